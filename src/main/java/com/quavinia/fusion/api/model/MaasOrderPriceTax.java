/*
 * Pairs a pre-tax amount with a tax rate, both boxed Integers, and parcels them with writeValue so
 * that a missing value stays null instead of turning into zero. The two are read back in the order
 * written, pre-tax price first.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A price before tax, with its tax rate.
 */
public class MaasOrderPriceTax implements Parcelable {

    public Integer preTaxPrice;
    public Integer taxRate;

    public MaasOrderPriceTax() {
    }

    public MaasOrderPriceTax(Parcel in) {
        // readValue gives back the Integer, or the null, that was written for each slot.
        preTaxPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        taxRate = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<MaasOrderPriceTax> CREATOR = new Parcelable.Creator<MaasOrderPriceTax>() {
        public MaasOrderPriceTax createFromParcel(Parcel in) {
            return new MaasOrderPriceTax(in);
        }

        public MaasOrderPriceTax[] newArray(int size) {
            return new MaasOrderPriceTax[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(preTaxPrice);
        dest.writeValue(taxRate);
    }
}
