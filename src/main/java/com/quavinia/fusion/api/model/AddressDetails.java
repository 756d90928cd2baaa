/*
 * Holds a customer's postal address as four strings and lets it travel between Android components
 * through a Parcel. The parcel constructor reads the fields back in the same order that
 * writeToParcel writes them, and the two must keep matching.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Postal address of a customer.
 */
public class AddressDetails implements Parcelable {

    public String address;
    public String city;
    public String country;
    public String postalCode;

    public AddressDetails() {
    }

    /**
     * Rebuilds an address from a parcel. readString gives back null for any field that was written
     * as null, so every field may be null afterwards.
     */
    public AddressDetails(Parcel in) {
        address = in.readString();
        city = in.readString();
        country = in.readString();
        postalCode = in.readString();
    }

    public static final Parcelable.Creator<AddressDetails> CREATOR = new Parcelable.Creator<AddressDetails>() {
        public AddressDetails createFromParcel(Parcel in) {
            return new AddressDetails(in);
        }

        public AddressDetails[] newArray(int size) {
            return new AddressDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(postalCode);
    }
}
