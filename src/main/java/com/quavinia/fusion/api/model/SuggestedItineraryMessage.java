package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a suggested itinerary response
 */
public class SuggestedItineraryMessage extends IncomingMessage {

    public SuggestedItineraryPayload payload;

    public SuggestedItineraryMessage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields are written first. The Parcel constructor calls super(in) before reading
        // the payload, so both sides stay aligned.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public SuggestedItineraryMessage(Parcel in) {
        super(in);
        // Returns null when the payload was written as null. The payload class's loader is used to
        // resolve its type.
        this.payload = in.readParcelable(SuggestedItineraryPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SuggestedItineraryMessage> CREATOR = new Parcelable.Creator<SuggestedItineraryMessage>() {
        @Override
        public SuggestedItineraryMessage createFromParcel(Parcel source) {
            return new SuggestedItineraryMessage(source);
        }

        @Override
        public SuggestedItineraryMessage[] newArray(int size) {
            return new SuggestedItineraryMessage[size];
        }
    };
}
