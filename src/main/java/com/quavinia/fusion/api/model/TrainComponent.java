package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainComponent implements Parcelable {

    public String affectationNumber;
    public String commercialName;
    public int coaches;
    public int passengersCapacity;
    public String livery;
    public TrainComponentType trainComponentType;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(affectationNumber);
        dest.writeString(commercialName);
        // Primitive ints cannot be null. Unset counts are parcelled as 0 and read back as 0,
        // unlike the nullable fields of the other models.
        dest.writeInt(coaches);
        dest.writeInt(passengersCapacity);
        dest.writeString(livery);
        dest.writeSerializable(trainComponentType);
    }

    public TrainComponent() {
        super();
    }

    /**
     * The two ints sit between the strings, and the read order must match writeToParcel. A shift
     * here misreads every later field.
     */
    public TrainComponent(Parcel in) {
        affectationNumber = in.readString();
        commercialName = in.readString();
        coaches = in.readInt();
        passengersCapacity = in.readInt();
        livery = in.readString();
        trainComponentType = (TrainComponentType) in.readSerializable();
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrainComponent> CREATOR = new Parcelable.Creator<TrainComponent>() {
        public TrainComponent createFromParcel(Parcel in) {
            return new TrainComponent(in);
        }

        public TrainComponent[] newArray(int size) {
            return new TrainComponent[size];
        }
    };
}
