package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a TER beneficiary
 */
public class TERBeneficiary implements Parcelable {

    /**
     * Beneficiary type (AD, local code or international code, e.g. bicycle)
     */
    public String type;

    /**
     * Number of occurrences of the type for this beneficiary (> 0)
     */
    public int number;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // The count is written as a raw int. A zero or negative value passes through unchanged.
        dest.writeInt(this.number);
    }

    public TERBeneficiary() {
    }

    public TERBeneficiary(Parcel in) {
        // The type is read before the count, matching the write order.
        this.type = in.readString();
        this.number = in.readInt();
    }

    public static final Creator<TERBeneficiary> CREATOR = new Creator<TERBeneficiary>() {
        @Override
        public TERBeneficiary createFromParcel(Parcel source) {
            return new TERBeneficiary(source);
        }

        @Override
        public TERBeneficiary[] newArray(int size) {
            return new TERBeneficiary[size];
        }
    };
}
