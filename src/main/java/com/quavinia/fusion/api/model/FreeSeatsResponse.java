package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FreeSeatsResponse implements Parcelable
{
	public List<Coach> coaches;


	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// A null list is written as a -1 count and comes back as an empty list, not null.
		dest.writeTypedList(coaches);
	}

	public FreeSeatsResponse() {}

	public static final Parcelable.Creator<FreeSeatsResponse> CREATOR
			= new Parcelable.Creator<FreeSeatsResponse>() {
		public FreeSeatsResponse createFromParcel(Parcel in)
		{
			return new FreeSeatsResponse(in);
		}

		public FreeSeatsResponse[] newArray(int size)
		{
			return new FreeSeatsResponse[size];
		}
	};

	public FreeSeatsResponse(Parcel in)
	{
		// readTypedList fills an existing list, so the list is created first.
		coaches = new ArrayList<>();
		in.readTypedList(coaches, Coach.CREATOR);
	}
}
