package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TrainLayoutConnection implements Parcelable {

    public String line;
    public TrainLayoutConnectionType type;
    public List<TrainLayoutDoor> doors;
    /**
     * These are boxed Booleans, so null stays apart from false through writeSerializable.
     */
    public Boolean selected;
    public Boolean samePlatform;
    public String direction;

    public TrainLayoutConnection() {

    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The write order puts doors last, unlike the field declaration order. The Parcel constructor
     * mirrors this order, and the two must change together.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(line);
        out.writeSerializable(type);
        out.writeSerializable(selected);
        out.writeSerializable(samePlatform);
        out.writeString(direction);
        out.writeTypedList(doors);
    }


    public static final Parcelable.Creator<TrainLayoutConnection> CREATOR = new Parcelable.Creator<TrainLayoutConnection>() {

        public TrainLayoutConnection createFromParcel(Parcel in) {
            return new TrainLayoutConnection(in);
        }

        public TrainLayoutConnection[] newArray(int size) {
            return new TrainLayoutConnection[size];
        }
    };


    public TrainLayoutConnection(Parcel in) {
        line = in.readString();
        type = (TrainLayoutConnectionType)in.readSerializable();
        selected = (Boolean)in.readSerializable();
        samePlatform = (Boolean)in.readSerializable();
        direction = in.readString();
        // The list is filled in place, so doors is never null after unparcelling, even if it was
        // null when written.
        doors = new ArrayList<>();
        in.readTypedList(doors, TrainLayoutDoor.CREATOR);
    }
}
