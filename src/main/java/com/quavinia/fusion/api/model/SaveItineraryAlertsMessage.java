package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveItineraryAlertsMessage extends OutgoingMessage {
    /**
     * The type tag is a constant set by the initializer, not parcelled; every instance, including
     * unparcelled ones, carries it.
     */
    public final String type = "SAVE_ITINERARY_ALERT";
    public ItineraryAlerts payload;

    public static final Parcelable.Creator<SaveItineraryAlertsMessage> CREATOR = new Parcelable.Creator<SaveItineraryAlertsMessage>() {
        @Override
        public SaveItineraryAlertsMessage createFromParcel(Parcel source) {
            return new SaveItineraryAlertsMessage(source);
        }

        @Override
        public SaveItineraryAlertsMessage[] newArray(int size) {
            return new SaveItineraryAlertsMessage[size];
        }
    };

    public SaveItineraryAlertsMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields precede payload, matching super(in) before the payload read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public SaveItineraryAlertsMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(ItineraryAlerts.class.getClassLoader());
    }
}
