package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a payload response to get a TER order
 */
public class TEROrderPayload implements Parcelable {

    /**
     * Order id
     */
    public String orderId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A single string. A null order id is written and read back as null.
        dest.writeString(this.orderId);
    }

    public TEROrderPayload() {
    }

    public TEROrderPayload(Parcel in) {
        // Mirrors writeToParcel.
        this.orderId = in.readString();
    }

    public static final Creator<TEROrderPayload> CREATOR = new Creator<TEROrderPayload>() {
        @Override
        public TEROrderPayload createFromParcel(Parcel source) {
            return new TEROrderPayload(source);
        }

        @Override
        public TEROrderPayload[] newArray(int size) {
            return new TEROrderPayload[size];
        }
    };
}
