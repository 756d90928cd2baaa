package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Incoming message carrying the user's saved itineraries in its payload.
 */
public class UserItinerariesMessage extends IncomingMessage {

    public static final Parcelable.Creator<UserItinerariesMessage> CREATOR = new Parcelable.Creator<UserItinerariesMessage>() {

        @Override
        public UserItinerariesMessage createFromParcel(Parcel src) {
            return new UserItinerariesMessage(src);
        }

        @Override
        public UserItinerariesMessage[] newArray(int size) {
            return new UserItinerariesMessage[size];
        }
    };

    public UserItinerariesPayload payload;

    public UserItinerariesMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state first, then payload; the Parcel constructor must read in the same
        // order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    public UserItinerariesMessage(Parcel src) {
        super(src);
        payload = src.readParcelable(UserItinerariesPayload.class.getClassLoader());
    }
}
