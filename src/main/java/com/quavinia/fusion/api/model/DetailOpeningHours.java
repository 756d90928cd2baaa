package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Opening state, hours as strings, and per-entry details; written and read in that order.
 */
public class DetailOpeningHours implements Parcelable {

    public static final Creator<DetailOpeningHours> CREATOR = new Creator<DetailOpeningHours>() {
        @Override
        public DetailOpeningHours createFromParcel(Parcel source) {
            return new DetailOpeningHours(source);
        }

        @Override
        public DetailOpeningHours[] newArray(int size) {
            return new DetailOpeningHours[size];
        }
    };

    public boolean open;
    public String openHour;
    public String closeHour;

    public List<OpeningHours> detail;

    public DetailOpeningHours () {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // The boolean goes as an int; only 1 reads back as true.
        dest.writeInt(this.open ? 1 : 0);
        dest.writeString(this.openHour);
        dest.writeString(this.closeHour);
        dest.writeTypedList(this.detail);
    }

    public DetailOpeningHours (Parcel in) {
        this.open = in.readInt() == 1;
        this.openHour = in.readString();
        this.closeHour = in.readString();
        // The detail list is never null after reading, since a fresh list is filled.
        this.detail = new ArrayList<OpeningHours>();
        in.readTypedList(this.detail, OpeningHours.CREATOR);
    }
}
