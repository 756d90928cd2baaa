package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainBoardsBulkResponseItem implements Parcelable {

	public String uic;
	public TrainBoardsResponse boards;
	/**
	 * Error must be Parcelable here because it is written with writeParcelable. So it is this
	 * package's type, not java.lang.Error.
	 */
	public Error error;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(uic);
		// Both boards and error may be null, and readParcelable returns null for a null written
		// here.
		dest.writeParcelable(boards, flags);
		dest.writeParcelable(error, flags);
	}

	public TrainBoardsBulkResponseItem() {
		super();
	}

	public TrainBoardsBulkResponseItem(Parcel in) {
		uic = in.readString();
		boards = in.readParcelable(TrainBoardsResponse.class.getClassLoader());
		error = in.readParcelable(Error.class.getClassLoader());
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TrainBoardsBulkResponseItem> CREATOR = new Parcelable.Creator<TrainBoardsBulkResponseItem>() {
		public TrainBoardsBulkResponseItem createFromParcel(Parcel in) {
			return new TrainBoardsBulkResponseItem(in);
		}

		public TrainBoardsBulkResponseItem[] newArray(int size) {
			return new TrainBoardsBulkResponseItem[size];
		}
	};

}
