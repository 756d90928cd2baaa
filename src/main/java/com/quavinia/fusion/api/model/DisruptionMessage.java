package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pairs a message type with its details; either may be null and is parcelled as null.
 */
public class DisruptionMessage implements Parcelable {
    public DisruptionMessageType type;
    public DisruptionDetails details;

    public DisruptionMessage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the parcel order. The Parcel constructor must read type first, then details, or
        // both fields get the wrong data.
        dest.writeSerializable(this.type);
        dest.writeParcelable(this.details, flags);
    }


    public static final Creator<DisruptionMessage> CREATOR = new Creator<DisruptionMessage>() {
        @Override
        public DisruptionMessage createFromParcel(Parcel source) {
            return new DisruptionMessage(source);
        }

        @Override
        public DisruptionMessage[] newArray(int size) {
            return new DisruptionMessage[size];
        }
    };

    public DisruptionMessage(Parcel in) {
        this.type = (DisruptionMessageType) in.readSerializable();
        // The class loader is needed to find DisruptionDetails; the default loader may not see app
        // classes.
        this.details = in.readParcelable(DisruptionDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
