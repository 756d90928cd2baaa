package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * type is final and never parcelled; the field initializer restores REMOVE_ALERT on every
 * instance.
 */
public class RemoveAlertMessage extends OutgoingMessage {
    public final String type = "REMOVE_ALERT";
    public RemoveAlertPayload payload;

    public RemoveAlertMessage() {

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part is written first. The constructor mirrors this by calling super(in)
        // before reading the payload.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public RemoveAlertMessage(Parcel in) {
        super(in);
        // A null payload reads back as null.
        this.payload = in.readParcelable(RemoveAlertPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RemoveAlertMessage> CREATOR = new Creator<RemoveAlertMessage>() {
        @Override
        public RemoveAlertMessage createFromParcel(Parcel source) {
            return new RemoveAlertMessage(source);
        }

        @Override
        public RemoveAlertMessage[] newArray(int size) {
            return new RemoveAlertMessage[size];
        }
    };
}
