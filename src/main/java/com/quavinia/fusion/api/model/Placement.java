package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Seat or berth data for one passenger on one segment. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
public class Placement implements Parcelable {

    public String passengerId;
    public String segmentId;
    public Integer coachNumber;
    public Integer placeNumber;
    public String coach;
    public String place;
    public boolean isBusinessSpace = false;
    public String spaceType;
    public String position;
    public PlacementType type;

    public Placement(Parcel parcel) {
        this.passengerId = parcel.readString();
        this.segmentId = parcel.readString();
        // Boxed Integers go through Serializable, so a missing coach or place number stays null
        // instead of becoming 0.
        this.coachNumber = (Integer) parcel.readSerializable();
        this.placeNumber = (Integer) parcel.readSerializable();
        this.coach = parcel.readString();
        this.place = parcel.readString();
        // The flag is stored as an int, and any value other than 1 reads back as false.
        this.isBusinessSpace = parcel.readInt() == 1;
        this.spaceType = parcel.readString();
        this.position = parcel.readString();
        this.type = (PlacementType) parcel.readSerializable();
    }

    public Placement() {
    }

    public static final Creator<Placement> CREATOR = new Creator<Placement>() {
        @Override
        public Placement createFromParcel(Parcel source) {
            return new Placement(source);
        }

        @Override
        public Placement[] newArray(int size) {
            return new Placement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.passengerId);
        out.writeString(this.segmentId);
        out.writeSerializable(this.coachNumber);
        out.writeSerializable(this.placeNumber);
        out.writeString(this.coach);
        out.writeString(this.place);
        out.writeInt(this.isBusinessSpace ? 1 : 0);
        out.writeString(this.spaceType);
        out.writeString(this.position);
        out.writeSerializable(this.type);
    }

}
