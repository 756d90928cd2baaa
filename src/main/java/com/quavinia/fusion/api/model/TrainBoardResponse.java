package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TrainBoardResponse implements Parcelable {

	public List<TrainBoardTrain> departures;
	public List<TrainBoardTrain> arrivals;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null list is read back as an empty list. After a round trip, departures and arrivals
		// are never null.
		dest.writeTypedList(departures);
		dest.writeTypedList(arrivals);
	}

	public TrainBoardResponse() {
		super();
	}

	/**
	 * Departures are read before arrivals, matching the write order. Swapping either side would
	 * exchange the two lists without any error.
	 */
	public TrainBoardResponse(Parcel in) {
		departures = new ArrayList<>();
		in.readTypedList(departures, TrainBoardTrain.CREATOR);
		arrivals = new ArrayList<>();
		in.readTypedList(arrivals, TrainBoardTrain.CREATOR);
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TrainBoardResponse> CREATOR = new Parcelable.Creator<TrainBoardResponse>() {
		public TrainBoardResponse createFromParcel(Parcel in) {
			return new TrainBoardResponse(in);
		}

		public TrainBoardResponse[] newArray(int size) {
			return new TrainBoardResponse[size];
		}
	};
}
