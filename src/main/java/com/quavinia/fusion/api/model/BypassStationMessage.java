package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BypassStationMessage extends IncomingMessage {

    /** Public attributes **/

    public BypassStationPayload payload;

    public BypassStationMessage() {
    }

    /** Creator **/

    public static final Parcelable.Creator<BypassStationMessage> CREATOR = new Parcelable.Creator<BypassStationMessage>() {
        public BypassStationMessage createFromParcel(Parcel in) {
            return new BypassStationMessage(in);
        }

        public BypassStationMessage[] newArray(int size) {
            return new BypassStationMessage[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Superclass state goes first, then the payload. The Parcel constructor relies on this order
     * because it calls super(in) before reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public BypassStationMessage(Parcel in) {
        super(in);
        // A null payload written above reads back as null.
        this.payload = in.readParcelable(BypassStationPayload.class.getClassLoader());
    }
}
