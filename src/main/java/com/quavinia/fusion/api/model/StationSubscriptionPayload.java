package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only stationUIC and is used by both the subscribe and unsubscribe messages. A null value
 * round-trips as null.
 */
public class StationSubscriptionPayload implements Parcelable {
    public String stationUIC;

    public StationSubscriptionPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(stationUIC);
    }

    public StationSubscriptionPayload(Parcel parcel) {
        stationUIC = parcel.readString();
    }

    public static final Creator<StationSubscriptionPayload> CREATOR = new Creator<StationSubscriptionPayload>() {
        @Override
        public StationSubscriptionPayload createFromParcel(Parcel parcel) {
            return new StationSubscriptionPayload(parcel);
        }

        @Override
        public StationSubscriptionPayload[] newArray(int i) {
            return new StationSubscriptionPayload[i];
        }
    };
}
