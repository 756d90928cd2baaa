package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing event for a tap on the buy button, carrying the itinerary as its payload.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public class VoyagesBuyButtonClicEventMessage extends OutgoingMessage {
    // This constant is not parcelled. Every instance, including unparcelled ones, gets the same
    // value from this initializer.
    public final String type = "VOYAGES_BUY_BUTTON_CLIC";
    public Itinerary payload;

    public VoyagesBuyButtonClicEventMessage() {
    }

    public static final Parcelable.Creator<VoyagesBuyButtonClicEventMessage> CREATOR = new Parcelable.Creator<VoyagesBuyButtonClicEventMessage>() {
        @Override
        public VoyagesBuyButtonClicEventMessage createFromParcel(Parcel parcel) {
            return new VoyagesBuyButtonClicEventMessage(parcel);
        }

        @Override
        public VoyagesBuyButtonClicEventMessage[] newArray(int size) {
            return new VoyagesBuyButtonClicEventMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parent fields are written first to match super(parcel) in the Parcel constructor.
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(payload, i);
    }

    public VoyagesBuyButtonClicEventMessage(Parcel parcel) {
        super(parcel);
        payload = parcel.readParcelable(Itinerary.class.getClassLoader());
    }
}
