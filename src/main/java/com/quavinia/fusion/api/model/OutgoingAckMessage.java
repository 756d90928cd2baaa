package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * OutgoingAckMessage
 */

public class OutgoingAckMessage extends OutgoingMessage {

    /**
     * These constants are not parcelled; every instance, including one read from a parcel, gets
     * them from its initializers.
     */
    public final String type = "MESSAGE_ACK";

    public final String payload = "ACK";

    public OutgoingAckMessageReplyTo replyTo;

    public OutgoingAckMessage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's uid is written first, so the reader calls super(in) before reading replyTo.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.replyTo, flags);
    }

    public OutgoingAckMessage(Parcel in) {
        super(in);
        this.replyTo = in.readParcelable(OutgoingAckMessageReplyTo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OutgoingAckMessage> CREATOR = new Creator<OutgoingAckMessage>() {
        @Override
        public OutgoingAckMessage createFromParcel(Parcel source) {
            return new OutgoingAckMessage(source);
        }

        @Override
        public OutgoingAckMessage[] newArray(int size) {
            return new OutgoingAckMessage[size];
        }
    };
}
