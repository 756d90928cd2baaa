/*
 * Ties one extra charge kind, EXPENSE or EXTRA, to its price. The kind goes through the Parcel by
 * Java serialization and the price as a nested MaasOrderPriceTax, so a null in either slot
 * survives a round trip. The parcel constructor reads them in that same order.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One extra charge of a MaaS price.
 */
public class MaasOrderPriceTaxDetail implements Parcelable {

    public MaasOrderPriceTaxDetailType type;
    public MaasOrderPriceTax price;

    public MaasOrderPriceTaxDetail() {
    }

    public MaasOrderPriceTaxDetail(Parcel in) {
        type = (MaasOrderPriceTaxDetailType) in.readSerializable();
        // The nested class loader lets readParcelable find the MaasOrderPriceTax CREATOR.
        price = in.readParcelable(MaasOrderPriceTax.class.getClassLoader());
    }

    public static final Parcelable.Creator<MaasOrderPriceTaxDetail> CREATOR = new Parcelable.Creator<MaasOrderPriceTaxDetail>() {
        public MaasOrderPriceTaxDetail createFromParcel(Parcel in) {
            return new MaasOrderPriceTaxDetail(in);
        }

        public MaasOrderPriceTaxDetail[] newArray(int size) {
            return new MaasOrderPriceTaxDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(type);
        dest.writeParcelable(price, flags);
    }
}
