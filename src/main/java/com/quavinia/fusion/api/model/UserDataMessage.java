package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Incoming message carrying the user data snapshot in its payload.
 */
public class UserDataMessage extends IncomingMessage {

    public static final Parcelable.Creator<UserDataMessage> CREATOR = new Parcelable.Creator<UserDataMessage>() {

        @Override
        public UserDataMessage createFromParcel(Parcel src) {
            return new UserDataMessage(src);
        }

        @Override
        public UserDataMessage[] newArray(int size) {
            return new UserDataMessage[size];
        }
    };

    public UserDataPayload payload;

    public UserDataMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields first, then payload, in the same order the Parcel constructor reads
        // them.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    public UserDataMessage(Parcel src) {
        super(src);
        payload = src.readParcelable(UserDataPayload.class.getClassLoader());

    }
}
