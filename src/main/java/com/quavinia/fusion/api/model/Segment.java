package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Segment d'itinéraire d'un passager.
 */
public class Segment implements Parcelable {

    /**
     * Origine du trajet du segment.
     */
    public Location origin;

    /**
     * Destination du trajet du segment.
     */
    public Location destination;

    /**
     * Selected trains
     */
    public List<TrainAlert> trains;

    /**
     * Direct segment
     */
    public boolean direct = false;


    public static final Creator<Segment> CREATOR = new Creator<Segment>() {
        @Override
        public Segment createFromParcel(Parcel source) {
            return new Segment(source);
        }

        @Override
        public Segment[] newArray(int size) {
            return new Segment[size];
        }
    };

    public Segment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both ends use Location's class loader; either may be null and comes back null.
        dest.writeParcelable(this.origin, flags);
        dest.writeParcelable(this.destination, flags);
        // A null trains list is written as a null marker and read back as an empty list.
        dest.writeTypedList(this.trains);
        // direct goes last as 1 or 0; the Parcel constructor must read it after the trains list.
        dest.writeInt(this.direct ? 1 : 0);
    }

    public Segment(Parcel in) {
        this.origin = in.readParcelable(Location.class.getClassLoader());
        this.destination = in.readParcelable(Location.class.getClassLoader());
        this.trains = new ArrayList<>();
        in.readTypedList(trains, TrainAlert.CREATOR);
        this.direct = in.readInt() == 1;
    }
}
