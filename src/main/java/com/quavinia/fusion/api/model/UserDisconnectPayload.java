package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Names the device to disconnect. deviceIdentifier is the only parcelled field, and null survives
 * the round trip.
 */
public class UserDisconnectPayload implements Parcelable {

    public String deviceIdentifier;

    public static final Creator<UserDisconnectPayload> CREATOR = new Creator<UserDisconnectPayload>() {

        @Override
        public UserDisconnectPayload createFromParcel(Parcel src) {
            return new UserDisconnectPayload(src);
        }

        @Override
        public UserDisconnectPayload[] newArray(int size) {
            return new UserDisconnectPayload[size];
        }
    };


    public UserDisconnectPayload() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceIdentifier);
    }

    public UserDisconnectPayload(Parcel src) {
        this();
        deviceIdentifier = src.readString();
    }
}
