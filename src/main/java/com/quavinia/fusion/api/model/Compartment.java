package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel layout is number, seats, serviceClass. The enum is written last and by serialization, so
 * the reads below have to match that order.
 */
public class Compartment implements Parcelable {
    public String number;
    public List<Seat> seats;
    public ServiceClass serviceClass;

    public Compartment() {
        // NOP
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeTypedList(seats);
        dest.writeSerializable(serviceClass);
    }

    public Compartment(Parcel parcel) {
        number = parcel.readString();

        // Seats start empty, so a null list written out comes back as an empty one.
        seats = new ArrayList<>();
        parcel.readTypedList(seats, Seat.CREATOR);

        serviceClass = (ServiceClass) parcel.readSerializable();
    }

    public static final Creator<Compartment> CREATOR = new Creator<Compartment>() {
        public Compartment createFromParcel(Parcel in) {
            return new Compartment(in);
        }

        public Compartment[] newArray(int size) {
            return new Compartment[size];
        }
    };
}
