package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class TrainLayoutDoor implements Parcelable {

    public String car;
    public String door;
    public TrainLayoutDoorSide side;
    /**
     * This must hold a Serializable list such as ArrayList, because writeToParcel casts it.
     * readSerializable returns a list of the same class, or null.
     */
    public List<TrainLayoutDoorType> types;
    /**
     * This reuses TrainLayoutAdvisedPosition values instead of a separate door-level enum.
     */
    public TrainLayoutAdvisedPosition trainPartition;


    public TrainLayoutDoor() {

    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The read order in the Parcel constructor matches these five writes exactly.
        out.writeString(car);
        out.writeString(door);
        out.writeSerializable(side);
        out.writeSerializable((Serializable)types);
        out.writeSerializable(trainPartition);
    }


    public static final Parcelable.Creator<TrainLayoutDoor> CREATOR = new Parcelable.Creator<TrainLayoutDoor>() {

        public TrainLayoutDoor createFromParcel(Parcel in) {
            return new TrainLayoutDoor(in);
        }

        public TrainLayoutDoor[] newArray(int size) {
            return new TrainLayoutDoor[size];
        }
    };


    public TrainLayoutDoor(Parcel in) {
        car = in.readString();
        door = in.readString();
        side = (TrainLayoutDoorSide)in.readSerializable();
        types = (List<TrainLayoutDoorType>)in.readSerializable();
        trainPartition = (TrainLayoutAdvisedPosition)in.readSerializable();
    }

}
