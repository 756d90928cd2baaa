package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HeartBeatResponseMessage extends OutgoingMessage {

    public static final Parcelable.Creator<HeartBeatResponseMessage> CREATOR = new Parcelable.Creator<HeartBeatResponseMessage>() {
        @Override
        public HeartBeatResponseMessage createFromParcel(Parcel in) {
            return new HeartBeatResponseMessage(in);
        }

        @Override
        public HeartBeatResponseMessage[] newArray(int size) {
            return new HeartBeatResponseMessage[size];
        }
    };

    /**
     * Set at construction and never parcelled, so it is always "HEARTBEAT", including after
     * unparcelling.
     */
    public final String                   type = "HEARTBEAT";
    public       HeartBeatResponsePayload payload;

    public HeartBeatResponseMessage() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first; the Parcel constructor must read them in the same order before
        // payload.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public HeartBeatResponseMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(HeartBeatResponsePayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
