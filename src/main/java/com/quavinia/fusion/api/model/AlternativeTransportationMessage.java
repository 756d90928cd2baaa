package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Incoming message carrying one AlternativeTransportationPayload after the IncomingMessage fields.
 */
public class AlternativeTransportationMessage extends IncomingMessage {

    public AlternativeTransportationPayload payload;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields come first because the Parcel constructor calls super(in) before
        // reading the payload, so these two orders must stay paired.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public AlternativeTransportationMessage() {
    }

    public AlternativeTransportationMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(AlternativeTransportationPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<AlternativeTransportationMessage> CREATOR = new Parcelable.Creator<AlternativeTransportationMessage>() {
        @Override
        public AlternativeTransportationMessage createFromParcel(Parcel source) {
            return new AlternativeTransportationMessage(source);
        }

        @Override
        public AlternativeTransportationMessage[] newArray(int size) {
            return new AlternativeTransportationMessage[size];
        }
    };
}
