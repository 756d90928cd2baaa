package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Three Point lists, parceled in a fixed order: before, during, after.
 */
public class Points implements Parcelable {

    public List<Point> before;
    public List<Point> during;
    public List<Point> after;

    public Points(Parcel parcel) {
        // Lists are created fresh for readTypedList to fill, so a null list written out comes back
        // empty rather than null.
        this.before = new ArrayList<>();
        parcel.readTypedList(this.before, Point.CREATOR);
        this.during = new ArrayList<>();
        parcel.readTypedList(this.during, Point.CREATOR);
        this.after = new ArrayList<>();
        parcel.readTypedList(this.after, Point.CREATOR);
    }

    public Points() {
    }

    public static final Creator<Points> CREATOR = new Creator<Points>() {
        @Override
        public Points createFromParcel(Parcel source) {
            return new Points(source);
        }

        @Override
        public Points[] newArray(int size) {
            return new Points[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.before);
        out.writeTypedList(this.during);
        out.writeTypedList(this.after);
    }

}
