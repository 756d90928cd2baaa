package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the outgoing messages here, this class declares no type constant. The parcel holds the
 * parent's fields followed by the payload.
 */
public class RemoveLineDisruptionMessage extends IncomingMessage {

    public static final Parcelable.Creator<RemoveLineDisruptionMessage> CREATOR = new Parcelable.Creator<RemoveLineDisruptionMessage>() {
        @Override
        public RemoveLineDisruptionMessage createFromParcel(Parcel source) {
            return new RemoveLineDisruptionMessage(source);
        }

        @Override
        public RemoveLineDisruptionMessage[] newArray(int size) {
            return new RemoveLineDisruptionMessage[size];
        }
    };

    public RemoveLineDisruptionPayload payload;

    public RemoveLineDisruptionMessage() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    /**
     * The parent's fields must be read before the payload, mirroring writeToParcel. A null payload
     * is read back as null.
     */
    public RemoveLineDisruptionMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(RemoveLineDisruptionPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
