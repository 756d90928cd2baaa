package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled as the parent's fields followed by an OrderPayload. Reading must keep that order.
 */
public class RemoveOrderMessage extends OutgoingMessage {

    public static final Parcelable.Creator<RemoveOrderMessage> CREATOR = new Creator<RemoveOrderMessage>() {
        @Override
        public RemoveOrderMessage createFromParcel(Parcel source) {
            return new RemoveOrderMessage(source);
        }

        @Override
        public RemoveOrderMessage[] newArray(int size) {
            return new RemoveOrderMessage[size];
        }
    };

    /**
     * This is not parcelled. Every constructor sets it from the initializer.
     */
    public final String type = "REMOVE_ORDER";
    public OrderPayload payload;

    public RemoveOrderMessage() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    /**
     * Reads the parent first, then the payload, in the order written. A null payload stays null.
     */
    public RemoveOrderMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(OrderPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
