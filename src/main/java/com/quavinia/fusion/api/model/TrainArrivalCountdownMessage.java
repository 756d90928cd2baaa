package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Message whose parcel holds the IncomingMessage fields, then the countdown payload.
 */
public class TrainArrivalCountdownMessage extends IncomingMessage implements Parcelable {

    public TrainCountdownPayload payload;

    public TrainArrivalCountdownMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first because the parcel constructor calls super(in) before reading the
        // payload. Both orders must stay in step.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public TrainArrivalCountdownMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(TrainCountdownPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<TrainArrivalCountdownMessage> CREATOR = new Parcelable.Creator<TrainArrivalCountdownMessage>() {
        @Override
        public TrainArrivalCountdownMessage createFromParcel(Parcel source) {
            return new TrainArrivalCountdownMessage(source);
        }

        @Override
        public TrainArrivalCountdownMessage[] newArray(int size) {
            return new TrainArrivalCountdownMessage[size];
        }
    };
}
