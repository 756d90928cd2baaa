package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Parcelable slot of two dates sent through Java serialization. Either may be null.
 */
public class TimeSlot implements Parcelable {

    public DateTime startTime;
    public DateTime stopTime;

    public TimeSlot() {
    }

    /**
     * startTime is read before stopTime, matching writeToParcel.
     */
    public TimeSlot(Parcel in) {
        this.startTime = (DateTime) in.readSerializable();
        this.stopTime = (DateTime) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.startTime);
        dest.writeSerializable(this.stopTime);
    }

    public static final Parcelable.Creator<TimeSlot> CREATOR = new Parcelable.Creator<TimeSlot>() {
        @Override
        public TimeSlot createFromParcel(Parcel source) {
            return new TimeSlot(source);
        }

        @Override
        public TimeSlot[] newArray(int size) {
            return new TimeSlot[size];
        }
    };
}
