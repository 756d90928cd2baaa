package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Place numérotée dans un train.
 */
public class Seat implements Parcelable {

    /**
     * Numéro de la place.
     */
    public int number;

    /**
     * Indique si la place est disponible (sous-entendu à la réservation).
     */
    public boolean available;

    public static final Creator<Seat> CREATOR = new Creator<Seat>() {
        @Override
        public Seat createFromParcel(Parcel source) {
            return new Seat(source);
        }

        @Override
        public Seat[] newArray(int size) {
            return new Seat[size];
        }
    };

    /**
     * The no-argument constructor leaves number at 0 and available false.
     */
    public Seat() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // number goes first, then the availability flag as 1 or 0; any other int reads back as
        // false.
        dest.writeInt(this.number);
        dest.writeInt(this.available ? 1 : 0);
    }

    public Seat(Parcel in) {
        this.number = in.readInt();
        this.available = in.readInt() == 1;
    }
}
