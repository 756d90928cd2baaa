package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RemovedDisruption implements Parcelable {

    public static final Parcelable.Creator<RemovedDisruption> CREATOR = new Creator<RemovedDisruption>() {
        @Override
        public RemovedDisruption createFromParcel(Parcel source) {
            return new RemovedDisruption(source);
        }

        @Override
        public RemovedDisruption[] newArray(int size) {
            return new RemovedDisruption[size];
        }
    };

    public String id;
    public DisruptionType type;
    public String line;

    public RemovedDisruption() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The enum goes through Java serialization, so a null type round-trips as null.
        dest.writeSerializable(this.type);
        dest.writeString(this.line);
    }

    /**
     * Field order must match writeToParcel: id, type, line. Reading out of order shifts every
     * later field.
     */
    public RemovedDisruption(Parcel in) {
        this.id = in.readString();
        this.type = (DisruptionType) in.readSerializable();
        this.line = in.readString();
    }
}
