package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable request for one board. Its parcel holds the two station codes and then the board
 * type.
 */
public class TrainBoardRequest implements Parcelable {

	public TrainBoardType trainBoardType;
	public String departureUicStationCode;
	public String arrivalUicStationCode;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(departureUicStationCode);
		dest.writeString(arrivalUicStationCode);
		// writeSerializable keeps a null type as null when it is read back.
		dest.writeSerializable(trainBoardType);
	}

	public TrainBoardRequest() {
		super();
	}

	public TrainBoardRequest(Parcel in) {
		departureUicStationCode = in.readString();
		arrivalUicStationCode = in.readString();
		trainBoardType = (TrainBoardType) in.readSerializable();
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TrainBoardRequest> CREATOR = new Parcelable.Creator<TrainBoardRequest>() {
		public TrainBoardRequest createFromParcel(Parcel in) {
			return new TrainBoardRequest(in);
		}

		public TrainBoardRequest[] newArray(int size) {
			return new TrainBoardRequest[size];
		}
	};

}
