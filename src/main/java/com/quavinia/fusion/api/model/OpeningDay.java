package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of three opening-hour sets. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
public class OpeningDay implements Parcelable {

    public OpeningDay() {
    }

    /* retrieve opening day for each type (lundi -> Dimanche; ferie; congé) */
    public DetailOpeningHours normalDay;
    public DetailOpeningHours holiDay;
    public DetailOpeningHours agencyHoliday;
    public boolean appointment = false;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.normalDay, flags);
        dest.writeParcelable(this.holiDay, flags);
        dest.writeParcelable(this.agencyHoliday, flags);
        // Stored as 1 or 0; the reader treats only 1 as true.
        dest.writeInt(appointment?1:0);
    }

    public OpeningDay(Parcel in) {
        // A null set is written as a null marker and comes back null.
        this.normalDay = in.readParcelable(DetailOpeningHours.class.getClassLoader());
        this.holiDay = in.readParcelable(DetailOpeningHours.class.getClassLoader());
        this.agencyHoliday = in.readParcelable(DetailOpeningHours.class.getClassLoader());
        this.appointment = in.readInt()==1;
    }

    public static final Parcelable.Creator<OpeningDay> CREATOR = new Parcelable.Creator<OpeningDay>() {
        @Override
        public OpeningDay createFromParcel(Parcel source) {
            return new OpeningDay(source);
        }

        @Override
        public OpeningDay[] newArray(int size) {
            return new OpeningDay[size];
        }
    };
}
