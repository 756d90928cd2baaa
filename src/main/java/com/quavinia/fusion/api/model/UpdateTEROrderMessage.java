package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing TER order update. As in the other update messages, type is hard-coded in both
 * constructors and never parcelled.
 */
public class UpdateTEROrderMessage extends OutgoingMessage {

    public final String type;

    public UpdateTEROrderMessage() {
        this.type = "UPDATE_TER_ORDER";
    }


    public UserTEROrder payload;

    public static final Parcelable.Creator<UpdateTEROrderMessage> CREATOR = new Parcelable.Creator<UpdateTEROrderMessage>() {

        @Override
        public UpdateTEROrderMessage createFromParcel(Parcel src) {
            return new UpdateTEROrderMessage(src);
        }

        @Override
        public UpdateTEROrderMessage[] newArray(int size) {
            return new UpdateTEROrderMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields, then payload; the Parcel constructor depends on this order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    public UpdateTEROrderMessage(Parcel src) {
        super(src);
        type = "UPDATE_TER_ORDER";
        payload = src.readParcelable(UserTEROrder.class.getClassLoader());
    }

}
