package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainBoardViewEventMessage extends OutgoingMessage {

	/**
	 * This field is never parcelled, so every instance, including one read from a parcel, carries
	 * this value.
	 */
	public final String type = "TRAIN_BOARD_VIEW";
	public TrainBoardViewEventPayload payload;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base-class fields are written first, and the Parcel constructor calls super(in) first to
		// match.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(payload, flags);
	}

	public TrainBoardViewEventMessage() {
		super();
	}

	public TrainBoardViewEventMessage(Parcel in) {
		super(in);
		payload = in.readParcelable(TrainBoardViewEventPayload.class.getClassLoader());
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TrainBoardViewEventMessage> CREATOR = new Parcelable.Creator<TrainBoardViewEventMessage>() {
		public TrainBoardViewEventMessage createFromParcel(Parcel in) {
			return new TrainBoardViewEventMessage(in);
		}

		public TrainBoardViewEventMessage[] newArray(int size) {
			return new TrainBoardViewEventMessage[size];
		}
	};

}
