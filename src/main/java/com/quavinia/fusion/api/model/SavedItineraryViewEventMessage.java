package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedItineraryViewEventMessage extends OutgoingMessage {
    /**
     * Constant tag, not written to the parcel; instances created from a Parcel get it from this
     * initializer.
     */
    public final String type = "SAVED_ITINERARY_VIEW";
    public SavedItineraryViewEventPayload payload;


    public static final Parcelable.Creator<SavedItineraryViewEventMessage> CREATOR = new Parcelable.Creator<SavedItineraryViewEventMessage>() {
        @Override
        public SavedItineraryViewEventMessage createFromParcel(Parcel source) {
            return new SavedItineraryViewEventMessage(source);
        }

        @Override
        public SavedItineraryViewEventMessage[] newArray(int size) {
            return new SavedItineraryViewEventMessage[size];
        }
    };

    public SavedItineraryViewEventMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data first, payload second; a null payload is written as null and reads back
        // as null.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public SavedItineraryViewEventMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(SavedItineraryViewEventPayload.class.getClassLoader());
    }
}
