package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Carries a train number and a departure date through a Parcel; the fields are written and read
 * back in the same order.
 */
public class FreeSeatsClicPayload implements Parcelable
{
	public String trainNumber;
	public DateTime departureDate;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(trainNumber);
		// A DateTime goes through Java serialization, so a null date comes back as null.
		dest.writeSerializable(departureDate);
	}

	public FreeSeatsClicPayload() {}

	public static final Parcelable.Creator<FreeSeatsClicPayload> CREATOR
			= new Parcelable.Creator<FreeSeatsClicPayload>() {
		public FreeSeatsClicPayload createFromParcel(Parcel in)
		{
			return new FreeSeatsClicPayload(in);
		}

		public FreeSeatsClicPayload[] newArray(int size)
		{
			return new FreeSeatsClicPayload[size];
		}
	};

	public FreeSeatsClicPayload(Parcel in)
	{
		trainNumber = in.readString();
		departureDate = (DateTime) in.readSerializable();
	}
}
