package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainBoardsResponse extends TypedTrainBoardsPayload {

	public String stationUIC;
	public String stationName;
	public Boolean stationInfoAvailable;

	/**
	 * The inherited payload is written first, then the station fields. The constructor calls
	 * super(in) first to match.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(stationUIC);
		dest.writeString(stationName);
		// writeSerializable keeps a null stationInfoAvailable distinct from false.
		dest.writeSerializable(stationInfoAvailable);
	}

	public TrainBoardsResponse() {
		super();
	}

	public TrainBoardsResponse(Parcel in) {
		super(in);
		stationUIC = in.readString();
		stationName = in.readString();
		stationInfoAvailable = (Boolean) in.readSerializable();
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TrainBoardsResponse> CREATOR = new Parcelable.Creator<TrainBoardsResponse>() {
		public TrainBoardsResponse createFromParcel(Parcel in) {
			return new TrainBoardsResponse(in);
		}

		public TrainBoardsResponse[] newArray(int size) {
			return new TrainBoardsResponse[size];
		}
	};

}
