package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Parcelable period with begin and end dates. Either may be null, and a null reads back as null.
 */
public class TerValidityPeriod implements Parcelable {

    public DateTime begin;
    public DateTime end;

    public TerValidityPeriod() {
    }

    /**
     * Reads begin before end, matching writeToParcel. Changing one side only would swap the dates.
     */
    public TerValidityPeriod(Parcel in) {
        this.begin = (DateTime) in.readSerializable();
        this.end = (DateTime) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.begin);
        dest.writeSerializable(this.end);
    }

    public static final Parcelable.Creator<TerValidityPeriod> CREATOR = new Parcelable.Creator<TerValidityPeriod>() {
        @Override
        public TerValidityPeriod createFromParcel(Parcel source) {
            return new TerValidityPeriod(source);
        }

        @Override
        public TerValidityPeriod[] newArray(int size) {
            return new TerValidityPeriod[size];
        }
    };
}
