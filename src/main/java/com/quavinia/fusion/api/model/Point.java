/*
 * Holds a position as two boxed Doubles and parcels x before y with writeValue, so either
 * coordinate can be null.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A map position: x is the longitude and y the latitude.
 */
public class Point implements Parcelable {

    public Double x;
    public Double y;

    public Point() {
    }

    public Point(Parcel in) {
        // readValue gives back exactly what writeValue stored for each slot, a Double or null.
        // Reading y before x would silently swap longitude and latitude.
        x = (Double) in.readValue(Double.class.getClassLoader());
        y = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<Point> CREATOR = new Parcelable.Creator<Point>() {
        public Point createFromParcel(Parcel in) {
            return new Point(in);
        }

        public Point[] newArray(int size) {
            return new Point[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(x);
        dest.writeValue(y);
    }
}
