/*
 * Holds a phone number and its label as two strings and parcels them number first. The parcel
 * constructor reads them back in the same order and keeps nulls.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A station service phone line: the number to call and its label.
 */
public class Phone implements Parcelable {

    public String number;
    public String label;

    public Phone() {
    }

    /**
     * Swapping these two reads would silently exchange number and label, since both are strings.
     */
    public Phone(Parcel in) {
        number = in.readString();
        label = in.readString();
    }

    public static final Parcelable.Creator<Phone> CREATOR = new Parcelable.Creator<Phone>() {
        public Phone createFromParcel(Parcel in) {
            return new Phone(in);
        }

        public Phone[] newArray(int size) {
            return new Phone[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(label);
    }
}
