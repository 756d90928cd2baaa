package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing order update. type is constant and is rebuilt on unparcelling rather than read from the
 * parcel.
 */
public class UpdateOrderMessage extends OutgoingMessage {

    public final String type;

    public UpdateOrderMessage() {
        this.type = "UPDATE_ORDER";
    }


    public UserOrder payload;

    public static final Parcelable.Creator<UpdateOrderMessage> CREATOR = new Parcelable.Creator<UpdateOrderMessage>() {

        @Override
        public UpdateOrderMessage createFromParcel(Parcel src) {
            return new UpdateOrderMessage(src);
        }

        @Override
        public UpdateOrderMessage[] newArray(int size) {
            return new UpdateOrderMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    public UpdateOrderMessage(Parcel src) {
        super(src);
        type = "UPDATE_ORDER";
        // super(src) has already consumed the base fields. The payload class's loader lets the
        // nested Parcelable be resolved.
        payload = src.readParcelable(UserOrder.class.getClassLoader());
    }
}
