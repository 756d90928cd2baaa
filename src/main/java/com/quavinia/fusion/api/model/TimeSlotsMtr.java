package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of ints. No range is checked, so any int round-trips unchanged.
 */
public class TimeSlotsMtr implements Parcelable {

    public int heureDebut;
    public int heureFin;

    public TimeSlotsMtr() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.heureDebut);
        dest.writeInt(this.heureFin);
    }

    /**
     * Reads heureDebut then heureFin, the write order. Both are ints, so a swap would go
     * unnoticed.
     */
    public TimeSlotsMtr(Parcel in) {
        this.heureDebut = in.readInt();
        this.heureFin = in.readInt();
    }

    public static final Parcelable.Creator<TimeSlotsMtr> CREATOR = new Parcelable.Creator<TimeSlotsMtr>() {
        @Override
        public TimeSlotsMtr createFromParcel(Parcel source) {
            return new TimeSlotsMtr(source);
        }

        @Override
        public TimeSlotsMtr[] newArray(int size) {
            return new TimeSlotsMtr[size];
        }
    };
}
