/*
 * Breaks an order price into a full amount, a base and a commission (each a price with tax), and a
 * list of extra charges. All four parts pass through the Parcel in a fixed order: the boxed total,
 * the two nested prices, then the typed charge list.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Full price of a MaaS order and its parts.
 */
public class MaasOrderPrice implements Parcelable {

    /**
     * This is a boxed Integer so that the total can be absent; writeValue keeps null through a
     * parcel round trip instead of turning it into zero.
     */
    public Integer fullPrice;
    public MaasOrderPriceTax base;
    public MaasOrderPriceTax commission;
    public List<MaasOrderPriceTaxDetail> charges;

    public MaasOrderPrice() {
    }

    public MaasOrderPrice(Parcel in) {
        fullPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        base = in.readParcelable(MaasOrderPriceTax.class.getClassLoader());
        commission = in.readParcelable(MaasOrderPriceTax.class.getClassLoader());
        // Gives back null if the charge list was null when written, and an empty list if it was
        // empty.
        charges = in.createTypedArrayList(MaasOrderPriceTaxDetail.CREATOR);
    }

    public static final Parcelable.Creator<MaasOrderPrice> CREATOR = new Parcelable.Creator<MaasOrderPrice>() {
        public MaasOrderPrice createFromParcel(Parcel in) {
            return new MaasOrderPrice(in);
        }

        public MaasOrderPrice[] newArray(int size) {
            return new MaasOrderPrice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(fullPrice);
        dest.writeParcelable(base, flags);
        dest.writeParcelable(commission, flags);
        dest.writeTypedList(charges);
    }
}
