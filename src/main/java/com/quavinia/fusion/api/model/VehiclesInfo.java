package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Availability record: free cars and parking slots, plus the general, rental and subscription
 * statuses.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public class VehiclesInfo implements Parcelable {
    public String id;
    public String name;
    public String comment;
    // Primitive counts default to 0 when never set, so 0 cannot be told apart from a missing
    // value.
    public int nbAvailableCars;
    public int nbAvailableParkingSlots;
    public VehiclesServiceStatus status;
    public VehiclesServiceStatus rentalStatus;
    public VehiclesServiceStatus subscriptionStatus;

    public VehiclesInfo() { }

    public static final Parcelable.Creator<VehiclesInfo> CREATOR = new Parcelable.Creator<VehiclesInfo>() {
        @Override
        public VehiclesInfo createFromParcel(Parcel parcel) {
            return new VehiclesInfo(parcel);
        }

        @Override
        public VehiclesInfo[] newArray(int size) {
            return new VehiclesInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(comment);
        parcel.writeInt(nbAvailableCars);
        parcel.writeInt(nbAvailableParkingSlots);
        parcel.writeSerializable(status);
        parcel.writeSerializable(rentalStatus);
        parcel.writeSerializable(subscriptionStatus);
    }

    public VehiclesInfo(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
        comment = parcel.readString();
        nbAvailableCars = parcel.readInt();
        nbAvailableParkingSlots = parcel.readInt();
        status = (VehiclesServiceStatus) parcel.readSerializable();
        rentalStatus = (VehiclesServiceStatus) parcel.readSerializable();
        subscriptionStatus = (VehiclesServiceStatus) parcel.readSerializable();
    }
}
