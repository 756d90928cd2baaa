package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * type is a final field set at construction and never parcelled, so a rebuilt message still
 * carries REFRESH_ORDER.
 */
public class RefreshOrderMessage extends OutgoingMessage {
    public final String type = "REFRESH_ORDER";
    public OrderPayload payload;

    public RefreshOrderMessage() {

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // OutgoingMessage's fields are written first. The constructor calls super(in) first to
        // consume the same bytes before the payload.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public RefreshOrderMessage(Parcel in) {
        super(in);
        // A null payload reads back as null.
        this.payload = in.readParcelable(OrderPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RefreshOrderMessage> CREATOR = new Creator<RefreshOrderMessage>() {
        @Override
        public RefreshOrderMessage createFromParcel(Parcel source) {
            return new RefreshOrderMessage(source);
        }

        @Override
        public RefreshOrderMessage[] newArray(int size) {
            return new RefreshOrderMessage[size];
        }
    };
}
