package com.quavinia.fusion.api.model;

import android.os.Parcel;

public class UserTEROrdersMessage extends IncomingMessage {
    public UserTEROrdersPayload payload;

    public UserTEROrdersMessage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The payload goes after IncomingMessage's fields, with its class name recorded, so null
        // round-trips as null.
        dest.writeParcelable(this.payload, flags);
    }

    public UserTEROrdersMessage(Parcel in) {
        super(in);
        // The read order mirrors writeToParcel, with super(in) first and then the payload.
        this.payload = in.readParcelable(UserTEROrdersPayload.class.getClassLoader());
    }

    public static final Creator<UserTEROrdersMessage> CREATOR = new Creator<UserTEROrdersMessage>() {
        @Override
        public UserTEROrdersMessage createFromParcel(Parcel source) {
            return new UserTEROrdersMessage(source);
        }

        @Override
        public UserTEROrdersMessage[] newArray(int size) {
            return new UserTEROrdersMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
