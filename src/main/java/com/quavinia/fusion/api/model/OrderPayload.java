package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * OrderPayload
 */
public class OrderPayload implements Parcelable {

    /**
     * Single-field payload. The no-arg constructor leaves orderId null, and a null orderId
     * round-trips through the parcel as null.
     */
    public OrderPayload() {
    }

    /**
     * Identifiant de la commande
     **/
    public String orderId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
    }

    public OrderPayload(Parcel in) {
        this.orderId = in.readString();
    }

    public static final Creator<OrderPayload> CREATOR = new Creator<OrderPayload>() {
        @Override
        public OrderPayload createFromParcel(Parcel source) {
            return new OrderPayload(source);
        }

        @Override
        public OrderPayload[] newArray(int size) {
            return new OrderPayload[size];
        }
    };
}
