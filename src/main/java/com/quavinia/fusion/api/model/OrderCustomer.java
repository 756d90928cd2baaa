package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three string fields are parcelled in declaration order. A mismatch between writer and reader
 * would not fail; names and email would swap silently.
 */
public class OrderCustomer implements Parcelable {

    public OrderCustomer() {
    }

    /**
     * Prénom du client
     */
    public String firstName;

    /**
     * Nom du client
     */
    public String lastName;

    /**
     * Adresse mail du client
     */
    public String email;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written and read back as null.
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
    }

    public OrderCustomer(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
    }

    public static final Parcelable.Creator<OrderCustomer> CREATOR = new Parcelable.Creator<OrderCustomer>() {
        @Override
        public OrderCustomer createFromParcel(Parcel source) {
            return new OrderCustomer(source);
        }

        @Override
        public OrderCustomer[] newArray(int size) {
            return new OrderCustomer[size];
        }
    };
}
