package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Latitude and longitude as primitive doubles, so an unset point parcels as 0.0, 0.0.
 */
public class PolyLinePoint implements Parcelable {

    public double lat;
    public double lng;

    public PolyLinePoint(Parcel parcel) {
        // lat must be read before lng, the order writeToParcel uses.
        this.lat = parcel.readDouble();
        this.lng = parcel.readDouble();
    }

    public PolyLinePoint() {
    }

    public static final Creator<PolyLinePoint> CREATOR = new Creator<PolyLinePoint>() {
        @Override
        public PolyLinePoint createFromParcel(Parcel source) {
            return new PolyLinePoint(source);
        }

        @Override
        public PolyLinePoint[] newArray(int size) {
            return new PolyLinePoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(this.lat);
        out.writeDouble(this.lng);
    }

}
