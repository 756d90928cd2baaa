package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing event with a fixed type. Its parcel holds the base fields, then the payload.
 */
public class FreeSeatsClicEvent extends OutgoingMessage {
    /**
     * Not parcelled; the initializer restores it.
     */
    public final String type = "FREE_SEATS_CLIC";
    public FreeSeatsClicPayload payload;

    public FreeSeatsClicEvent() {
        super();
    }

    public FreeSeatsClicEvent(Parcel parcel) {
        super(parcel);
        payload = parcel.readParcelable(FreeSeatsClicPayload.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Superclass fields go first, matching the constructor's read order.
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(payload, i);
    }

    public static final Parcelable.Creator<FreeSeatsClicEvent> CREATOR = new Parcelable.Creator<FreeSeatsClicEvent>() {
        public FreeSeatsClicEvent createFromParcel(Parcel parcel) {
            return new FreeSeatsClicEvent(parcel);
        }

        public FreeSeatsClicEvent[] newArray(int i) {
            return new FreeSeatsClicEvent[i];
        }
    };

    public int describeContents() {
        return 0;
    }
}
