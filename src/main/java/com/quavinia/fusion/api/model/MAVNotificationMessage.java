package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MAVNotificationMessage extends IncomingMessage {

    public MAVNotificationPayload payload;

    public MAVNotificationMessage () {
        super();
    }

    public static final Parcelable.Creator<MAVNotificationMessage> CREATOR = new Parcelable.Creator<MAVNotificationMessage>() {
        public MAVNotificationMessage createFromParcel(Parcel in) {
            return new MAVNotificationMessage(in);
        }

        public MAVNotificationMessage[] newArray(int size) {
            return new MAVNotificationMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base fields go first, then payload. This matches the constructor, which calls super(in)
     * before reading payload.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    public MAVNotificationMessage(Parcel in) {
        super(in);
        // The payload type's class loader is needed to resolve it from the parcel.
        payload = in.readParcelable(MAVNotificationPayload.class.getClassLoader());
    }
}
