package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainCoachDoor implements Parcelable {

    /**
     * position is the only field, so the parcel holds just this one string, which may be null.
     */
    public String position;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(position);
    }

    public TrainCoachDoor() {
        super();
    }

    public TrainCoachDoor(Parcel in) {
        position = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrainCoachDoor> CREATOR = new Parcelable.Creator<TrainCoachDoor>() {
        public TrainCoachDoor createFromParcel(Parcel in) {
            return new TrainCoachDoor(in);
        }

        public TrainCoachDoor[] newArray(int size) {
            return new TrainCoachDoor[size];
        }
    };
}
