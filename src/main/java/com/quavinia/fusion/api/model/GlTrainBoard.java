package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GlTrainBoard implements Parcelable
{
	public TrainBoard departures;
	public TrainBoard arrivals;

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags)
	{
		// departures is written before arrivals, and the reader relies on that order. Either one
		// may be null.
		dest.writeParcelable(departures, flags);
		dest.writeParcelable(arrivals, flags);
	}

	public GlTrainBoard() {}

	public static final Parcelable.Creator<GlTrainBoard> CREATOR
			= new Parcelable.Creator<GlTrainBoard>() {
		public GlTrainBoard createFromParcel(Parcel in)
		{
			return new GlTrainBoard(in);
		}

		public GlTrainBoard[] newArray(int size)
		{
			return new GlTrainBoard[size];
		}
	};

	public GlTrainBoard(Parcel in)
	{
		departures = in.readParcelable(TrainBoard.class.getClassLoader());
		arrivals = in.readParcelable(TrainBoard.class.getClassLoader());
	}
}
