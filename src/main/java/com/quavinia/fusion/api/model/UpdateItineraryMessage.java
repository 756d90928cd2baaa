package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateItineraryMessage extends OutgoingMessage {

	/**
	 * This fixed type string is not parcelled and is restored by the initializer.
	 */
	public final String type = "UPDATE_ITINERARY";
	public UserItinerary payload;

	public UpdateItineraryMessage() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// OutgoingMessage fields precede payload here and in the constructor. A null payload stays
		// null on read.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.payload, flags);
	}

	public UpdateItineraryMessage(Parcel in) {
		super(in);
		this.payload = in.readParcelable(UserItinerary.class.getClassLoader());
	}

	public static final Parcelable.Creator<UpdateItineraryMessage> CREATOR = new Parcelable.Creator<UpdateItineraryMessage>() {
		@Override
		public UpdateItineraryMessage createFromParcel(Parcel source) {
			return new UpdateItineraryMessage(source);
		}

		@Override
		public UpdateItineraryMessage[] newArray(int size) {
			return new UpdateItineraryMessage[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
