package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Vehicle for a ride: a free-text description, a licence plate and a GPS position.
 */
@SuppressWarnings("unused")
public class VTCVehicle implements Parcelable {
    public String description;
    public String licensePlate;
    public GpsLocation position;

    public VTCVehicle() {

    }

    public static final Parcelable.Creator<VTCVehicle> CREATOR = new Parcelable.Creator<VTCVehicle>() {
        @Override
        public VTCVehicle createFromParcel(Parcel parcel) {
            return new VTCVehicle(parcel);
        }

        @Override
        public VTCVehicle[] newArray(int size) {
            return new VTCVehicle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two strings, then the position. The Parcel constructor reads them in the same order, so a
     * new field must go at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(description);
        parcel.writeString(licensePlate);
        parcel.writeParcelable(position, i);
    }

    public VTCVehicle(Parcel parcel) {
        description = parcel.readString();
        licensePlate = parcel.readString();
        position = parcel.readParcelable(GpsLocation.class.getClassLoader());
    }
}
