package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Incoming message whose payload wraps a single UserFidInformation.
 */
public class UserFidInformationsMessage extends IncomingMessage {

    public static final Parcelable.Creator<UserFidInformationsMessage> CREATOR = new Parcelable.Creator<UserFidInformationsMessage>() {

        @Override
        public UserFidInformationsMessage createFromParcel(Parcel src) {
            return new UserFidInformationsMessage(src);
        }

        @Override
        public UserFidInformationsMessage[] newArray(int size) {
            return new UserFidInformationsMessage[size];
        }
    };

    public UserFidInformationsPayload payload;

    public UserFidInformationsMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields, then payload; the Parcel constructor reads them in this order, and a null
        // payload reads back as null.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    public UserFidInformationsMessage(Parcel src) {
        super(src);
        payload = src.readParcelable(UserFidInformationsPayload.class.getClassLoader());
    }
}
