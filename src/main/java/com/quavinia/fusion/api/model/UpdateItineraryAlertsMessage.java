package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateItineraryAlertsMessage extends OutgoingMessage {

	/**
	 * This constant is not parcelled. It comes back from the field initializer on every instance.
	 */
	public final String type = "UPDATE_ITINERARY_ALERT";
	public UpdateItineraryAlerts payload;

	public UpdateItineraryAlertsMessage() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass writes first, and payload is written as a Parcelable with its class name.
		// The constructor must read it after super(in).
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.payload, flags);
	}

	public UpdateItineraryAlertsMessage(Parcel in) {
		super(in);
		this.payload = in.readParcelable(UpdateItineraryAlerts.class.getClassLoader());
	}

	public static final Parcelable.Creator<UpdateItineraryAlertsMessage> CREATOR = new Parcelable.Creator<UpdateItineraryAlertsMessage>() {
		@Override
		public UpdateItineraryAlertsMessage createFromParcel(Parcel source) {
			return new UpdateItineraryAlertsMessage(source);
		}

		@Override
		public UpdateItineraryAlertsMessage[] newArray(int size) {
			return new UpdateItineraryAlertsMessage[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
