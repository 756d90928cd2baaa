package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TrainLayoutExit implements Parcelable {

    public String number;
    public String label;
    /**
     * This is primitive, so it is never null. It is parcelled as an int, where 1 reads back as
     * true and any other value as false.
     */
    public boolean selected = false;
    public List<TrainLayoutDoor> doors;


    public TrainLayoutExit() {

    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(number);
        out.writeString(label);
        out.writeInt(selected ? 1 : 0);
        out.writeTypedList(doors);
    }


    public static final Parcelable.Creator<TrainLayoutExit> CREATOR = new Parcelable.Creator<TrainLayoutExit>() {

        public TrainLayoutExit createFromParcel(Parcel in) {
            return new TrainLayoutExit(in);
        }

        public TrainLayoutExit[] newArray(int size) {
            return new TrainLayoutExit[size];
        }
    };


    public TrainLayoutExit(Parcel in) {
        number = in.readString();
        label = in.readString();
        selected = (in.readInt() == 1);
        // The list is filled in place, so doors is never null after unparcelling.
        doors = new ArrayList<>();
        in.readTypedList(doors, TrainLayoutDoor.CREATOR);
    }
}
