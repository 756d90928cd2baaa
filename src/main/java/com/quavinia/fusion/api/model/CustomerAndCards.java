package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel layout is the card list first, then customer. Reads must keep that order.
 */
public class CustomerAndCards implements Parcelable {

    public List<CreditCard> creditCards;
    public Customer customer;


    public CustomerAndCards() {
        // NOP
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(creditCards);
        dest.writeParcelable(customer, flags);
    }

    public CustomerAndCards(Parcel parcel) {
        // Reading into a fresh list means a null creditCards comes back empty, while a null
        // customer stays null.
        creditCards = new ArrayList<>();
        parcel.readTypedList(creditCards, CreditCard.CREATOR);
        customer = parcel.readParcelable(Customer.class.getClassLoader());
    }

    public static final Creator<CustomerAndCards> CREATOR = new Creator<CustomerAndCards>() {
        public CustomerAndCards createFromParcel(Parcel in) {
            return new CustomerAndCards(in);
        }

        public CustomerAndCards[] newArray(int size) {
            return new CustomerAndCards[size];
        }
    };
}
