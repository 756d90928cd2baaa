package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserTEROrderMessage extends IncomingMessage {
    public UserTEROrder payload;

    public UserTEROrderMessage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The payload is a single UserTEROrder, written with its class name after
        // IncomingMessage's fields. A null payload stays null.
        dest.writeParcelable(this.payload, flags);
    }

    public UserTEROrderMessage(Parcel in) {
        super(in);
        // This read must follow super(in), and the class loader resolves the recorded class name.
        this.payload = in.readParcelable(UserTEROrder.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserTEROrderMessage> CREATOR = new Parcelable.Creator<UserTEROrderMessage>() {
        @Override
        public UserTEROrderMessage createFromParcel(Parcel source) {
            return new UserTEROrderMessage(source);
        }

        @Override
        public UserTEROrderMessage[] newArray(int size) {
            return new UserTEROrderMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
