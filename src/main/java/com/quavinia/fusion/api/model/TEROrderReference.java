package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a ter order reference
 */
public class TEROrderReference implements Parcelable {

    /**
     * External reference, if available
     */
    public String refDossier;

    /**
     * Holder name, if available
     */
    public String holderName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are optional strings. Null is kept, and the read order must stay reference
        // then holder name.
        dest.writeString(this.refDossier);
        dest.writeString(this.holderName);
    }

    public TEROrderReference() {
    }

    public TEROrderReference(Parcel in) {
        // Same order as writeToParcel.
        this.refDossier = in.readString();
        this.holderName = in.readString();
    }

    public static final Creator<TEROrderReference> CREATOR = new Creator<TEROrderReference>() {
        @Override
        public TEROrderReference createFromParcel(Parcel source) {
            return new TEROrderReference(source);
        }

        @Override
        public TEROrderReference[] newArray(int size) {
            return new TEROrderReference[size];
        }
    };
}
