/*
 * Extends the realtime incoming message with an order payload. The base class fields are parcelled
 * first and the payload after them.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Realtime message telling of a MaaS order change; the payload is the order.
 */
public class MaasOrderMessage extends IncomingMessage {

    public MaasOrderResponse payload;

    public MaasOrderMessage() {
    }

    public MaasOrderMessage(Parcel in) {
        // The base fields are read before the payload because writeToParcel calls super first.
        // Swapping either order would misread the parcel.
        super(in);
        payload = in.readParcelable(MaasOrderResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<MaasOrderMessage> CREATOR = new Parcelable.Creator<MaasOrderMessage>() {
        public MaasOrderMessage createFromParcel(Parcel in) {
            return new MaasOrderMessage(in);
        }

        public MaasOrderMessage[] newArray(int size) {
            return new MaasOrderMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null payload is written as a null marker and read back as null.
        dest.writeParcelable(payload, flags);
    }
}
