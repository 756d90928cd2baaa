package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcel layout is the full Poi layout followed by address, opening and appointment.
 */
public class PoiAgency extends Poi {
    public String address;
    public Opening opening;
    public boolean appointment = false;

    public PoiAgency(Parcel parcel) {
        // Base fields must be read first because super.writeToParcel writes them first.
        super(parcel);
        this.address = parcel.readString();
        this.opening = parcel.readParcelable(Opening.class.getClassLoader());
        // Any int other than 1 reads back as false.
        this.appointment = parcel.readInt() == 1;
    }

    public PoiAgency() {
    }

    public static final Creator<PoiAgency> CREATOR = new Creator<PoiAgency>() {
        @Override
        public PoiAgency createFromParcel(Parcel source) {
            return new PoiAgency(source);
        }

        @Override
        public PoiAgency[] newArray(int size) {
            return new PoiAgency[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.address);
        out.writeParcelable(this.opening, flags);
        out.writeInt(this.appointment ? 1 : 0);
    }
}
