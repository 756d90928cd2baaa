package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateHomeInfoTrafficConfigurationMessage extends OutgoingMessage {

	/**
	 * This constant is not written to the parcel. The field initializer restores it for instances
	 * rebuilt from a parcel.
	 */
	public final String type = "UPDATE_HOME_INFO_TRAFFIC_CONFIGURATION";

	public UpdateHomeInfoTrafficConfigurationPayload payload;

	public UpdateHomeInfoTrafficConfigurationMessage() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order must stay paired with the constructor: the OutgoingMessage fields first, then
		// payload. Swapping the two would misread both.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.payload, flags);
	}

	public UpdateHomeInfoTrafficConfigurationMessage(Parcel in) {
		super(in);
		this.payload = in.readParcelable(UpdateHomeInfoTrafficConfigurationPayload.class.getClassLoader());
	}

	public static final Parcelable.Creator<UpdateHomeInfoTrafficConfigurationMessage> CREATOR = new Parcelable.Creator<UpdateHomeInfoTrafficConfigurationMessage>() {
		@Override
		public UpdateHomeInfoTrafficConfigurationMessage createFromParcel(Parcel source) {
			return new UpdateHomeInfoTrafficConfigurationMessage(source);
		}

		@Override
		public UpdateHomeInfoTrafficConfigurationMessage[] newArray(int size) {
			return new UpdateHomeInfoTrafficConfigurationMessage[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
