package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StationSubscriptionMessage extends OutgoingMessage {

    /**
     * Not parceled; the initializer runs in every constructor, so messages rebuilt from a Parcel
     * get this value too.
     */
    public final String type = "SUBSCRIBE_STATION";
    public StationSubscriptionPayload payload;

    public StationSubscriptionMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * OutgoingMessage's fields come first, then payload; the Parcel constructor reads them in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(payload, flags);
    }

    public StationSubscriptionMessage(Parcel parcel) {
        super(parcel);
        payload = parcel.readParcelable(StationSubscriptionPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<StationSubscriptionMessage> CREATOR = new Parcelable.Creator<StationSubscriptionMessage>() {
        @Override
        public StationSubscriptionMessage createFromParcel(Parcel parcel) {
            return new StationSubscriptionMessage(parcel);
        }

        @Override
        public StationSubscriptionMessage[] newArray(int i) {
            return new StationSubscriptionMessage[i];
        }
    };
}
