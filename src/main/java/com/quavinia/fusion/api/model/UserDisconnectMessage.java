package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing disconnect message. Its type tag "DISCONNECT" is set in both constructors and never
 * parcelled.
 */
public class UserDisconnectMessage extends OutgoingMessage {

    public final String type;

    public UserDisconnectMessage() {
        this.type = "DISCONNECT";
    }

    public UserDisconnectPayload payload;

    public static final Parcelable.Creator<UserDisconnectMessage> CREATOR = new Parcelable.Creator<UserDisconnectMessage>() {

        @Override
        public UserDisconnectMessage createFromParcel(Parcel src) {
            return new UserDisconnectMessage(src);
        }

        @Override
        public UserDisconnectMessage[] newArray(int size) {
            return new UserDisconnectMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields, then payload; swapping either side misaligns the read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    public UserDisconnectMessage(Parcel src) {
        super(src);
        type = "DISCONNECT";
        payload = src.readParcelable(UserDisconnectPayload.class.getClassLoader());
    }


}
