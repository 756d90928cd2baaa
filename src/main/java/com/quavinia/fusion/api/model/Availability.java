package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Availability implements Parcelable {

    /** Public attributes **/

    public Integer bikeStands;
    public Integer availableBikeStands;
    public Integer availableBikes;

    public Availability() {
    }

    /** Creator **/

    public static final Parcelable.Creator<Availability> CREATOR = new Parcelable.Creator<Availability>() {
        public Availability createFromParcel(Parcel in) {
            return new Availability(in);
        }

        public Availability[] newArray(int size) {
            return new Availability[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Counts are boxed Integers written with writeSerializable, so an unknown count stays null
     * rather than reading back as 0. Order must match the constructor: bikeStands,
     * availableBikeStands, availableBikes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.bikeStands);
        dest.writeSerializable(this.availableBikeStands);
        dest.writeSerializable(this.availableBikes);
    }

    public Availability(Parcel in) {
        this.bikeStands = (Integer) in.readSerializable();
        this.availableBikeStands = (Integer) in.readSerializable();
        this.availableBikes = (Integer) in.readSerializable();
    }
}
