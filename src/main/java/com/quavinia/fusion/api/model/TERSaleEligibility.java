package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents TER sale eligibility
 */
public class TERSaleEligibility implements Parcelable {

    /**
     * Eligibility status
     */
    public boolean eligible;

    /**
     * Region if available (e.g. ida-ig)
     */
    public String region;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as 1 or 0, before the region.
        dest.writeInt(this.eligible ? 1 : 0);
        dest.writeString(this.region);
    }

    public TERSaleEligibility() {
    }

    public TERSaleEligibility(Parcel in) {
        // Only 1 reads as eligible. A null region reads back as null.
        this.eligible = in.readInt() == 1;
        this.region = in.readString();
    }

    public static final Creator<TERSaleEligibility> CREATOR = new Creator<TERSaleEligibility>() {
        @Override
        public TERSaleEligibility createFromParcel(Parcel source) {
            return new TERSaleEligibility(source);
        }

        @Override
        public TERSaleEligibility[] newArray(int size) {
            return new TERSaleEligibility[size];
        }
    };
}
