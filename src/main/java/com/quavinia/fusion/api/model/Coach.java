package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel layout is number, serviceClass, bookableCoach, compartments. This differs from the field
 * order, and the parcel constructor must read in exactly this sequence.
 */
public class Coach implements Parcelable {
    public String number;
    public boolean bookableCoach; // Is the coach bookable
    public String serviceClass;
    public List<Compartment> compartments;

    public Coach() {
        // NOP
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(serviceClass);
        // The boolean travels as an int: 1 for true, 0 for false.
        dest.writeInt(bookableCoach ? 1 : 0);
        dest.writeTypedList(compartments);
    }

    public Coach(Parcel parcel) {
        number = parcel.readString();
        serviceClass = parcel.readString();
        bookableCoach = (parcel.readInt() == 1);
        // Reading into a fresh list means a null compartments list comes back empty rather than
        // null.
        compartments = new ArrayList<>();
        parcel.readTypedList(compartments, Compartment.CREATOR);
    }

    public static final Creator<Coach> CREATOR = new Creator<Coach>() {
        public Coach createFromParcel(Parcel in) {
            return new Coach(in);
        }

        public Coach[] newArray(int size) {
            return new Coach[size];
        }
    };
}
