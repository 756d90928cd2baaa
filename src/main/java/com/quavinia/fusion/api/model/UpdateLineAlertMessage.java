package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing line-alert update. type is not parcelled, so each constructor sets the same constant
 * itself.
 */
public class UpdateLineAlertMessage extends OutgoingMessage {

    public final String type;

    public UpdateLineAlertMessage() {
        this.type = "UPDATE_LINE_ALERT";
    }


    public LineAlert payload;

    public static final Parcelable.Creator<UpdateLineAlertMessage> CREATOR = new Parcelable.Creator<UpdateLineAlertMessage>() {

        @Override
        public UpdateLineAlertMessage createFromParcel(Parcel src) {
            return new UpdateLineAlertMessage(src);
        }

        @Override
        public UpdateLineAlertMessage[] newArray(int size) {
            return new UpdateLineAlertMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: superclass fields, then payload, matching the Parcel constructor. A null
        // payload is written as null and read back as null.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    public UpdateLineAlertMessage(Parcel src) {
        super(src);
        type = "UPDATE_LINE_ALERT";
        payload = src.readParcelable(LineAlert.class.getClassLoader());
    }
}
