package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GpsLocation implements Parcelable
{
	public Double latitude;
	public Double longitude;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The boxed Doubles go through writeSerializable, so a missing coordinate stays null
		// rather than becoming 0.0.
		dest.writeSerializable(latitude);
		dest.writeSerializable(longitude);
	}

	public GpsLocation() {}

	public static final Parcelable.Creator<GpsLocation> CREATOR
			= new Parcelable.Creator<GpsLocation>() {
		public GpsLocation createFromParcel(Parcel in)
		{
			return new GpsLocation(in);
		}

		public GpsLocation[] newArray(int size)
		{
			return new GpsLocation[size];
		}
	};

	public GpsLocation(Parcel in)
	{
		latitude = (Double) in.readSerializable();
		longitude = (Double) in.readSerializable();
	}


}
