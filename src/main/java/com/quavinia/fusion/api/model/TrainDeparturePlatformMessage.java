package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The superclass fields are written before the payload. The Parcel constructor reads them back in
 * the same sequence, so both sides must change together.
 */
public class TrainDeparturePlatformMessage extends IncomingMessage {

    public TrainPlatformPayload payload;

    public TrainDeparturePlatformMessage() {
        super();
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(payload, flags);
    }

    public static final Parcelable.Creator<TrainDeparturePlatformMessage> CREATOR
            = new Parcelable.Creator<TrainDeparturePlatformMessage>() {
        public TrainDeparturePlatformMessage createFromParcel(Parcel in) {
            return new TrainDeparturePlatformMessage(in);
        }

        public TrainDeparturePlatformMessage[] newArray(int size) {
            return new TrainDeparturePlatformMessage[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public TrainDeparturePlatformMessage(Parcel in) {
        super(in);
        // A null payload round-trips as null. The payload's class loader is needed to resolve its
        // CREATOR.
        payload = (TrainPlatformPayload) in.readParcelable(TrainPlatformPayload.class.getClassLoader());
    }

}
