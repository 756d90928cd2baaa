package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Message whose parcel holds the IncomingMessage fields followed by one payload.
 */
public class TftMessageEventMessage extends IncomingMessage implements Parcelable {

    public TftMessageEventPayload payload;

    public TftMessageEventMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields must be written first, because the parcel constructor calls super(in)
        // before reading the payload.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public TftMessageEventMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(TftMessageEventPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<TftMessageEventMessage> CREATOR = new Parcelable.Creator<TftMessageEventMessage>() {
        @Override
        public TftMessageEventMessage createFromParcel(Parcel source) {
            return new TftMessageEventMessage(source);
        }

        @Override
        public TftMessageEventMessage[] newArray(int size) {
            return new TftMessageEventMessage[size];
        }
    };
}
