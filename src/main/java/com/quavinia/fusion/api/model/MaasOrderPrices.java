/*
 * Holds two full breakdowns of an order price, an estimated one and a real one, and parcels each
 * as a nested MaasOrderPrice, estimated first.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Estimated and real prices of a MaaS order.
 */
public class MaasOrderPrices implements Parcelable {

    public MaasOrderPrice estimated;
    /**
     * Either breakdown may be null. writeParcelable stores a null marker and readParcelable turns
     * it back into null, so one can be present without the other.
     */
    public MaasOrderPrice real;

    public MaasOrderPrices() {
    }

    public MaasOrderPrices(Parcel in) {
        estimated = in.readParcelable(MaasOrderPrice.class.getClassLoader());
        real = in.readParcelable(MaasOrderPrice.class.getClassLoader());
    }

    public static final Parcelable.Creator<MaasOrderPrices> CREATOR = new Parcelable.Creator<MaasOrderPrices>() {
        public MaasOrderPrices createFromParcel(Parcel in) {
            return new MaasOrderPrices(in);
        }

        public MaasOrderPrices[] newArray(int size) {
            return new MaasOrderPrices[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(estimated, flags);
        dest.writeParcelable(real, flags);
    }
}
