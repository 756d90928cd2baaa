package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is the superclass fields, then the payload. Writing and reading must follow that
 * identical sequence.
 */
public class TrainDisruptionMessage extends IncomingMessage {

    public TrainDisruptionPayload payload;

    public TrainDisruptionMessage() {
        super();
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(payload, flags);
    }

    public static final Parcelable.Creator<TrainDisruptionMessage> CREATOR
            = new Parcelable.Creator<TrainDisruptionMessage>() {
        public TrainDisruptionMessage createFromParcel(Parcel in) {
            return new TrainDisruptionMessage(in);
        }

        public TrainDisruptionMessage[] newArray(int size) {
            return new TrainDisruptionMessage[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public TrainDisruptionMessage(Parcel in) {
        super(in);
        // The class loader lets readParcelable locate TrainDisruptionPayload's CREATOR, and a null
        // payload reads back null.
        payload = (TrainDisruptionPayload) in.readParcelable(TrainDisruptionPayload.class.getClassLoader());
    }

}
