package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateItineraryAlerts extends ItineraryAlerts {

	public String alertId;

	public UpdateItineraryAlerts() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent's fields are written first and alertId last. The constructor reads super(in)
		// and then alertId, so both orders must stay paired.
		super.writeToParcel(dest, flags);
		dest.writeString(this.alertId);
	}

	public UpdateItineraryAlerts(Parcel in) {
		super(in);
		this.alertId = in.readString();
	}

	public static final Parcelable.Creator<UpdateItineraryAlerts> CREATOR = new Parcelable.Creator<UpdateItineraryAlerts>() {
		@Override
		public UpdateItineraryAlerts createFromParcel(Parcel source) {
			return new UpdateItineraryAlerts(source);
		}

		@Override
		public UpdateItineraryAlerts[] newArray(int size) {
			return new UpdateItineraryAlerts[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
