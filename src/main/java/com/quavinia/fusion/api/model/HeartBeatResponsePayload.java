package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no fields: it writes and reads nothing, yet a non-null payload still round-trips as a fresh
 * empty instance.
 */
public class HeartBeatResponsePayload implements Parcelable {

    public static final Creator<HeartBeatResponsePayload> CREATOR = new Creator<HeartBeatResponsePayload>() {
        @Override
        public HeartBeatResponsePayload createFromParcel(Parcel in) {
            return new HeartBeatResponsePayload(in);
        }

        @Override
        public HeartBeatResponsePayload[] newArray(int size) {
            return new HeartBeatResponsePayload[size];
        }
    };

    public HeartBeatResponsePayload() {}

    /**
     * New fields need matching write and read calls in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {}

    public HeartBeatResponsePayload(Parcel in) {}

    @Override
    public int describeContents() {
        return 0;
    }
}
