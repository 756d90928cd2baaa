package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled as the parent's fields and then the payload. Reading and writing must use the same
 * order.
 */
public class RemoveLineAlertMessage extends OutgoingMessage {

    public static final Parcelable.Creator<RemoveLineAlertMessage> CREATOR = new Creator<RemoveLineAlertMessage>() {
        @Override
        public RemoveLineAlertMessage createFromParcel(Parcel source) {
            return new RemoveLineAlertMessage(source);
        }

        @Override
        public RemoveLineAlertMessage[] newArray(int size) {
            return new RemoveLineAlertMessage[size];
        }
    };

    /**
     * This is never parcelled. The field initializer sets it in every constructor, including the
     * Parcel one.
     */
    public final String type = "REMOVE_LINE_ALERT";
    public RemoveLineAlertPayload payload;

    public RemoveLineAlertMessage() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    /**
     * The parent is read first, then the payload. A null payload comes back as null.
     */
    public RemoveLineAlertMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(RemoveLineAlertPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
