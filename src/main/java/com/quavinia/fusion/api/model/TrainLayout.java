package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrainLayout implements Parcelable {
    /**
     * The counts are boxed Integers parcelled with writeSerializable, so a null count stays null
     * rather than becoming zero.
     */
    public Integer nbCars;
    public Integer nbDoorsByCar;
    public List<TrainLayoutConnection> connections;
    public List<TrainLayoutExit> exits;
    public List<TrainLayoutAdvisedPosition> advisedPositions;


    public TrainLayout() {

    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(nbCars);
        out.writeSerializable(nbDoorsByCar);
        out.writeTypedList(connections);
        out.writeTypedList(exits);
        // The list must be a Serializable implementation such as ArrayList, or this cast fails.
        // Unlike the typed lists, it is read back with readSerializable.
        out.writeSerializable((Serializable)advisedPositions);
    }


    public static final Parcelable.Creator<TrainLayout> CREATOR = new Parcelable.Creator<TrainLayout>() {

        public TrainLayout createFromParcel(Parcel in) {
            return new TrainLayout(in);
        }

        public TrainLayout[] newArray(int size) {
            return new TrainLayout[size];
        }
    };


    public TrainLayout(Parcel in) {
        nbCars = (Integer)in.readSerializable();
        nbDoorsByCar = (Integer)in.readSerializable();

        // readTypedList fills these fresh lists in place, so connections and exits are never null
        // after unparcelling.
        connections = new ArrayList<>();
        in.readTypedList(connections, TrainLayoutConnection.CREATOR);

        exits = new ArrayList<>();
        in.readTypedList(exits, TrainLayoutExit.CREATOR);

        advisedPositions = (List<TrainLayoutAdvisedPosition>)in.readSerializable();
    }
}
