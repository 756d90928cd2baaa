package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TrainBoardsBulkResponse implements Parcelable {

	public List<TrainBoardsBulkResponseItem> boards;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null boards list is read back as empty. Each item carries its own uic together with
		// either boards or an error.
		dest.writeTypedList(boards);
	}

	public TrainBoardsBulkResponse() {
		super();
	}

	public TrainBoardsBulkResponse(Parcel in) {
		boards = new ArrayList<>();
		in.readTypedList(boards, TrainBoardsBulkResponseItem.CREATOR);
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TrainBoardsBulkResponse> CREATOR = new Parcelable.Creator<TrainBoardsBulkResponse>() {
		public TrainBoardsBulkResponse createFromParcel(Parcel in) {
			return new TrainBoardsBulkResponse(in);
		}

		public TrainBoardsBulkResponse[] newArray(int size) {
			return new TrainBoardsBulkResponse[size];
		}
	};
}
