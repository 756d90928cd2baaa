/*
 * Groups the map data of a train: a current position as a Point, the track points and the stops.
 * Each of the three is written as a nested Parcelable with the caller's flags and read back in the
 * same order.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Positions of a train for its map: current position, track points and stops.
 */
public class MapResponse implements Parcelable {

    public Point current;
    public Points points;
    public Stops stops;

    public MapResponse() {
    }

    public MapResponse(Parcel in) {
        // Each class loader lets readParcelable find the matching CREATOR. A slot written as null
        // by writeParcelable reads back as null, so any of the three may be missing.
        current = in.readParcelable(Point.class.getClassLoader());
        points = in.readParcelable(Points.class.getClassLoader());
        stops = in.readParcelable(Stops.class.getClassLoader());
    }

    public static final Parcelable.Creator<MapResponse> CREATOR = new Parcelable.Creator<MapResponse>() {
        public MapResponse createFromParcel(Parcel in) {
            return new MapResponse(in);
        }

        public MapResponse[] newArray(int size) {
            return new MapResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(current, flags);
        dest.writeParcelable(points, flags);
        dest.writeParcelable(stops, flags);
    }
}
