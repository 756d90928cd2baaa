package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Incoming message that carries a TrainSubstitutionPayload.
 */
public class TrainSubstitutionMessage extends IncomingMessage {
    public TrainSubstitutionPayload payload;

    public TrainSubstitutionMessage() {
    }

    public int describeContents() {
        return 0;
    }

    // Parcelling part
    public TrainSubstitutionMessage(Parcel in) {
        // The superclass part must be read before payload, mirroring writeToParcel, which calls
        // super first.
        super(in);
        this.payload = in.readParcelable(TrainSubstitutionPayload.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }
    public static final Parcelable.Creator<TrainSubstitutionMessage> CREATOR = new Parcelable.Creator<TrainSubstitutionMessage>() {
        @Override
        public TrainSubstitutionMessage createFromParcel(Parcel parcel) {
            return new TrainSubstitutionMessage(parcel);
        }

        public TrainSubstitutionMessage[] newArray(int size) {
            return new TrainSubstitutionMessage[size];
        }
    };

}
