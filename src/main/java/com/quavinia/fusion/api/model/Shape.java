package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable wrapper for a list of PolyLine items; polylines stays null after the no-argument
 * constructor.
 */
public class Shape implements Parcelable {

    public List<PolyLine> polylines;

    public Shape() {
    }

    /**
     * The list is created before reading, so a null list written by writeTypedList comes back as
     * an empty list.
     */
    public Shape(Parcel in) {
        polylines = new ArrayList<>();
        in.readTypedList(polylines, PolyLine.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.polylines);
    }

    public static final Creator<Shape> CREATOR = new Creator<Shape>() {
        public Shape createFromParcel(Parcel in) {
            return new Shape(in);
        }

        public Shape[] newArray(int size) {
            return new Shape[size];
        }
    };
}
