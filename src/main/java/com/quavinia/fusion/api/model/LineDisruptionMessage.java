package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LineDisruptionMessage extends IncomingMessage {

    public LineDisruptionPayload payload;

    public LineDisruptionMessage() {
        super();
    }

    public static final Creator<LineDisruptionMessage> CREATOR = new Parcelable.Creator<LineDisruptionMessage>() {
        public LineDisruptionMessage createFromParcel(Parcel in) {
            return new LineDisruptionMessage(in);
        }

        public LineDisruptionMessage[] newArray(int size) {
            return new LineDisruptionMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base class fields go first and payload last. The constructor calls super(in) before reading
     * payload, so both must keep this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    public LineDisruptionMessage(Parcel in) {
        super(in);
        // The payload class's loader lets the parcel resolve it.
        payload = in.readParcelable(LineDisruptionPayload.class.getClassLoader());
    }
}
