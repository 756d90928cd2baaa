package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable payload of three strings, any of which may be null.
 */
public class TftMessageEventPayload implements Parcelable {

    public String alertId;
    public String itineraryId;
    public String message;

    public TftMessageEventPayload() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alertId);
        dest.writeString(this.itineraryId);
        dest.writeString(this.message);
    }

    /**
     * Reads alertId, itineraryId and message in write order. All three are strings, so a swapped
     * pair would silently exchange their values.
     */
    public TftMessageEventPayload(Parcel in) {
        this.alertId = in.readString();
        this.itineraryId = in.readString();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<TftMessageEventPayload> CREATOR = new Parcelable.Creator<TftMessageEventPayload>() {
        @Override
        public TftMessageEventPayload createFromParcel(Parcel source) {
            return new TftMessageEventPayload(source);
        }

        @Override
        public TftMessageEventPayload[] newArray(int size) {
            return new TftMessageEventPayload[size];
        }
    };
}
