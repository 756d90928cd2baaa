package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Represents a ter owner
 */
public class TEROwner implements Parcelable {

    /**
     * Holder firstname
     */
    public String firstname;

    /**
     * Holder lastname
     */
    public String lastname;

    /**
     * Holder birth date
     */
    public DateTime birthDate;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstname);
        dest.writeString(this.lastname);
        // DateTime is sent through Java serialization. A null birth date stays null.
        dest.writeSerializable(this.birthDate);
    }

    public TEROwner() {
    }

    public TEROwner(Parcel in) {
        // Read order must stay first name, last name, birth date.
        this.firstname = in.readString();
        this.lastname = in.readString();
        this.birthDate = (DateTime) in.readSerializable();
    }

    public static final Creator<TEROwner> CREATOR = new Creator<TEROwner>() {
        @Override
        public TEROwner createFromParcel(Parcel source) {
            return new TEROwner(source);
        }

        @Override
        public TEROwner[] newArray(int size) {
            return new TEROwner[size];
        }
    };
}
