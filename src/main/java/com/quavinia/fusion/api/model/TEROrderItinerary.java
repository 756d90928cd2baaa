package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a ter order itinerary
 */
public class TEROrderItinerary implements Parcelable {

    /**
     * Origin location
     */
    public Location origin;

    /**
     * Destination location
     */
    public Location destination;

    /**
     * Vias locations
     */
    public List<Location> vias;

    /**
     * Zone prices letters limiting the authorized travel (e.g. "CDEF") or map identifier for free seating
     */
    public String zones;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Origin and destination may be null. The vias list comes next, then zones, and reading
        // must follow this order.
        dest.writeParcelable(this.origin, flags);
        dest.writeParcelable(this.destination, flags);
        dest.writeTypedList(this.vias);
        dest.writeString(this.zones);
    }

    public TEROrderItinerary() {
    }

    public TEROrderItinerary(Parcel in) {
        this.origin = in.readParcelable(Location.class.getClassLoader());
        this.destination = in.readParcelable(Location.class.getClassLoader());
        // Vias is never null after unparcelling. A null list sent from the writer arrives as an
        // empty list.
        this.vias = new ArrayList<>();
        in.readTypedList(this.vias, Location.CREATOR);
        this.zones = in.readString();
    }

    public static final Creator<TEROrderItinerary> CREATOR = new Creator<TEROrderItinerary>() {
        @Override
        public TEROrderItinerary createFromParcel(Parcel source) {
            return new TEROrderItinerary(source);
        }

        @Override
        public TEROrderItinerary[] newArray(int size) {
            return new TEROrderItinerary[size];
        }
    };
}
