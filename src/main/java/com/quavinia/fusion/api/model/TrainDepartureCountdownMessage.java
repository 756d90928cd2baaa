package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is the IncomingMessage fields first, then the payload. writeToParcel and the
 * Parcel constructor must keep that order or every later value is misread.
 */
public class TrainDepartureCountdownMessage extends IncomingMessage {

    public TrainCountdownPayload payload;

    public TrainDepartureCountdownMessage() {
        super();
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(payload, flags);
    }

    public static final Parcelable.Creator<TrainDepartureCountdownMessage> CREATOR
            = new Parcelable.Creator<TrainDepartureCountdownMessage>() {
        public TrainDepartureCountdownMessage createFromParcel(Parcel in) {
            return new TrainDepartureCountdownMessage(in);
        }

        public TrainDepartureCountdownMessage[] newArray(int size) {
            return new TrainDepartureCountdownMessage[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public TrainDepartureCountdownMessage(Parcel in) {
        super(in);
        // A null payload comes back as null. The class loader lets readParcelable find the
        // payload's CREATOR.
        payload = (TrainCountdownPayload) in.readParcelable(TrainCountdownPayload.class.getClassLoader());
    }

}
