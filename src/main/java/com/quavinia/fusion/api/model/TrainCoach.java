package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TrainCoach implements Parcelable {

    public List<TrainCoachDoor> doors;
    public String number;
    public String coachRank;
    public String length;
    public String category;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Doors come first, then the four strings, and the constructor mirrors this order. length
        // is a String and is passed through as text.
        dest.writeTypedList(doors);
        dest.writeString(number);
        dest.writeString(coachRank);
        dest.writeString(length);
        dest.writeString(category);
    }

    public TrainCoach() {
        super();
    }

    public TrainCoach(Parcel in) {
        // A null doors list is read back as empty.
        doors = new ArrayList<>();
        in.readTypedList(doors, TrainCoachDoor.CREATOR);
        number = in.readString();
        coachRank = in.readString();
        length = in.readString();
        category = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrainCoach> CREATOR = new Parcelable.Creator<TrainCoach>() {
        public TrainCoach createFromParcel(Parcel in) {
            return new TrainCoach(in);
        }

        public TrainCoach[] newArray(int size) {
            return new TrainCoach[size];
        }
    };
}
