package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a journey orders list of stops
 */
public class Stops implements Parcelable {

    /**
     * List of stops before the highlighted stop
     */
    public List<Location> before;

    /**
     * List of stops between the highlighted stop and the selected stop (or arrival)
     */
    public List<Location> during;

    /**
     * List of stops after the selected stop
     */
    public List<Location> after;

    /**
     * No file descriptors are written to the parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lists are written before, during, after, and the Parcel constructor must read them
        // in that same order. A null list is written as a -1 count.
        dest.writeTypedList(before);
        dest.writeTypedList(during);
        dest.writeTypedList(after);
    }

    public Stops() {
    }

    public Stops(Parcel in) {
        // Each list is created empty and filled in place, so none is null after unparcelling. A
        // list that was written as null comes back empty.
        before = new ArrayList<>();
        in.readTypedList(before, Location.CREATOR);
        during = new ArrayList<>();
        in.readTypedList(during, Location.CREATOR);
        after = new ArrayList<>();
        in.readTypedList(after, Location.CREATOR);
    }

    public static final Creator<Stops> CREATOR = new Creator<Stops>() {
        @Override
        public Stops createFromParcel(Parcel source) {
            return new Stops(source);
        }

        @Override
        public Stops[] newArray(int size) {
            return new Stops[size];
        }
    };
}
