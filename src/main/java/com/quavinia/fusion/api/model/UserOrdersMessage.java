package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserOrdersMessage extends IncomingMessage {
    public UserOrdersPayload payload;

    public UserOrdersMessage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name first, so a null payload comes back as null and a
        // subclass keeps its type.
        dest.writeParcelable(this.payload, flags);
    }

    public UserOrdersMessage(Parcel in) {
        super(in);
        // The class loader lets the recorded class name resolve. This read must follow super(in),
        // to match the write order.
        this.payload = in.readParcelable(UserOrdersPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserOrdersMessage> CREATOR = new Parcelable.Creator<UserOrdersMessage>() {
        @Override
        public UserOrdersMessage createFromParcel(Parcel source) {
            return new UserOrdersMessage(source);
        }

        @Override
        public UserOrdersMessage[] newArray(int size) {
            return new UserOrdersMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
