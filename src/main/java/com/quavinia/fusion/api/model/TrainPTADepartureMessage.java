package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The superclass fields are written first, then the payload. The Parcel constructor must read them
 * in the same sequence.
 */
public class TrainPTADepartureMessage extends IncomingMessage {

    public TrainPTADeparturePayload payload;

    public TrainPTADepartureMessage() {
        super();
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(payload, flags);
    }

    public static final Parcelable.Creator<TrainPTADepartureMessage> CREATOR
            = new Parcelable.Creator<TrainPTADepartureMessage>() {
        public TrainPTADepartureMessage createFromParcel(Parcel in) {
            return new TrainPTADepartureMessage(in);
        }

        public TrainPTADepartureMessage[] newArray(int size) {
            return new TrainPTADepartureMessage[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public TrainPTADepartureMessage(Parcel in) {
        super(in);
        // The class loader lets readParcelable resolve the payload's CREATOR, and null round-trips
        // as null.
        payload = (TrainPTADeparturePayload)in.readParcelable(TrainPTADeparturePayload.class.getClassLoader());
    }

}
