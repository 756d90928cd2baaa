package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class G30Eligibility implements Parcelable
{
	public int eligibilityDelayMinutes;
	public String url;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The int is written before the string. Changing the order on only one side misreads both
		// fields.
		dest.writeInt(eligibilityDelayMinutes);
		dest.writeString(url);
	}


	public G30Eligibility() {}

	public static final Parcelable.Creator<G30Eligibility> CREATOR
			= new Parcelable.Creator<G30Eligibility>() {
		public G30Eligibility createFromParcel(Parcel in)
		{
			return new G30Eligibility(in);
		}

		public G30Eligibility[] newArray(int size)
		{
			return new G30Eligibility[size];
		}
	};

	public G30Eligibility(Parcel in)
	{
		eligibilityDelayMinutes = in.readInt();
		url = in.readString();
	}
}
