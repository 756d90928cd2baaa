package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Message whose parcel holds the IncomingMessage fields, then the platform payload.
 */
public class TrainArrivalPlatformMessage extends IncomingMessage implements Parcelable {

    public TrainPlatformPayload payload;

    public TrainArrivalPlatformMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written before the payload because the parcel constructor reads the parent through
        // super(in) first. Both orders must change together.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public TrainArrivalPlatformMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(TrainPlatformPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<TrainArrivalPlatformMessage> CREATOR = new Parcelable.Creator<TrainArrivalPlatformMessage>() {
        @Override
        public TrainArrivalPlatformMessage createFromParcel(Parcel source) {
            return new TrainArrivalPlatformMessage(source);
        }

        @Override
        public TrainArrivalPlatformMessage[] newArray(int size) {
            return new TrainArrivalPlatformMessage[size];
        }
    };
}
