package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The IncomingMessage fields come first, then the payload. The write and read sequences must stay
 * identical.
 */
public class TrainPTAArrivalMessage extends IncomingMessage {

    public TrainPTAArrivalPayload payload;

    public TrainPTAArrivalMessage() {
        super();
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(payload, flags);
    }

    public static final Parcelable.Creator<TrainPTAArrivalMessage> CREATOR
            = new Parcelable.Creator<TrainPTAArrivalMessage>() {
        public TrainPTAArrivalMessage createFromParcel(Parcel in) {
            return new TrainPTAArrivalMessage(in);
        }

        public TrainPTAArrivalMessage[] newArray(int size) {
            return new TrainPTAArrivalMessage[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public TrainPTAArrivalMessage(Parcel in) {
        super(in);
        // The payload class loader resolves its CREATOR, and a null payload comes back as null.
        payload = (TrainPTAArrivalPayload)in.readParcelable(TrainPTAArrivalPayload.class.getClassLoader());
    }

}
