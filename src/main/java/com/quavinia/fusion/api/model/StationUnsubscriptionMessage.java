package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StationUnsubscriptionMessage extends OutgoingMessage {

    /**
     * Not parceled; the initializer runs in every constructor, so a rebuilt message always carries
     * this type.
     */
    public final String type = "UNSUBSCRIBE_STATION";

    /**
     * Reuses StationSubscriptionPayload, so this message differs from the subscribe one only in
     * class and type.
     */
    public StationSubscriptionPayload payload;

    public StationUnsubscriptionMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Superclass fields first, then payload, matching the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(payload, flags);
    }

    public StationUnsubscriptionMessage(Parcel parcel) {
        super(parcel);
        payload = parcel.readParcelable(StationSubscriptionPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<StationUnsubscriptionMessage> CREATOR = new Parcelable.Creator<StationUnsubscriptionMessage>() {
        @Override
        public StationUnsubscriptionMessage createFromParcel(Parcel parcel) {
            return new StationUnsubscriptionMessage(parcel);
        }

        @Override
        public StationUnsubscriptionMessage[] newArray(int i) {
            return new StationUnsubscriptionMessage[i];
        }
    };
}
