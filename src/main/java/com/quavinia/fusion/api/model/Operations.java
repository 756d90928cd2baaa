package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * The Parcel constructor must mirror writeToParcel: three strings, then the date.
 */
public class Operations implements Parcelable {

    public Operations() {
    }

    public String id;
    public String agency;
    public String cityCode;
    public DateTime date;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.agency);
        dest.writeString(this.cityCode);
        // Joda DateTime goes through Java serialization; a null date is kept as null.
        dest.writeSerializable(this.date);
    }

    public Operations(Parcel in) {
        this.id = in.readString();
        this.agency = in.readString();
        this.cityCode = in.readString();
        this.date = (DateTime) in.readSerializable();
    }

    public static final Parcelable.Creator<Operations> CREATOR = new Parcelable.Creator<Operations>() {
        @Override
        public Operations createFromParcel(Parcel source) {
            return new Operations(source);
        }

        @Override
        public Operations[] newArray(int size) {
            return new Operations[size];
        }
    };
}
