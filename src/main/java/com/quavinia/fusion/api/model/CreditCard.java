/*
 * Carries a payment card's id, expiry, hint and brand through Android Parcels, with the strings
 * first and the brand enum last. The read order in the parcel constructor mirrors writeToParcel
 * exactly, so a new field has to go in at the same place in both.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A registered payment card: its id, expiry, masked hint and brand.
 */
public class CreditCard implements Parcelable {

    public String cardId;
    public String expirationDate;
    public String hint;
    public CreditCardType type;

    public CreditCard() {
    }

    public CreditCard(Parcel in) {
        cardId = in.readString();
        expirationDate = in.readString();
        hint = in.readString();
        // The brand enum goes through Java serialization, so a null type is restored as null and
        // any constant comes back as that same constant.
        type = (CreditCardType) in.readSerializable();
    }

    public static final Parcelable.Creator<CreditCard> CREATOR = new Parcelable.Creator<CreditCard>() {
        public CreditCard createFromParcel(Parcel in) {
            return new CreditCard(in);
        }

        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardId);
        dest.writeString(expirationDate);
        dest.writeString(hint);
        dest.writeSerializable(type);
    }
}
