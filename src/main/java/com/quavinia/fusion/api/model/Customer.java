/*
 * Models a customer account, including a phone validation status and a nested address, and
 * flattens it into a Parcel: five strings, then the status enum through serialization, then the
 * address as a nested Parcelable. The parcel constructor reads in that same order, and any
 * mismatch shifts every later field.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The MaaS customer account with its phone validation state.
 */
public class Customer implements Parcelable {

    public String email;
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String id;
    public PhoneValidationStatus status;
    public AddressDetails addressDetails;

    public Customer() {
    }

    public Customer(Parcel in) {
        email = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        phoneNumber = in.readString();
        id = in.readString();
        status = (PhoneValidationStatus) in.readSerializable();
        // Passing the address class's own loader lets readParcelable find its CREATOR. A null
        // address written by writeParcelable comes back as null.
        addressDetails = in.readParcelable(AddressDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<Customer> CREATOR = new Parcelable.Creator<Customer>() {
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(phoneNumber);
        dest.writeString(id);
        dest.writeSerializable(status);
        // The flags are passed on so that the nested address is written under the same conditions
        // as the customer.
        dest.writeParcelable(addressDetails, flags);
    }
}
