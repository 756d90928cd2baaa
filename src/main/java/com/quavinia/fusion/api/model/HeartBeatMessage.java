package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Adds no fields, so its parcel layout is exactly IncomingMessage's.
 */
public class HeartBeatMessage extends IncomingMessage {

    /**
     * Its own CREATOR makes unparcelling yield a HeartBeatMessage, not the inherited
     * IncomingMessage result.
     */
    public static final Parcelable.Creator<HeartBeatMessage> CREATOR = new Parcelable.Creator<HeartBeatMessage>() {
        @Override
        public HeartBeatMessage createFromParcel(Parcel in) {
            return new HeartBeatMessage(in);
        }

        @Override
        public HeartBeatMessage[] newArray(int size) {
            return new HeartBeatMessage[size];
        }
    };

    public HeartBeatMessage() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public HeartBeatMessage(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
