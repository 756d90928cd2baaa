package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a TER order identification
 */
public class TEROrderId implements Parcelable {

    /**
     * Sncf identifier
     */
    public String commandId;

    /**
     * Travel identifier
     */
    public String travelId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The command id is written before the travel id. The Parcel constructor reads them in
        // that order.
        dest.writeString(this.commandId);
        dest.writeString(this.travelId);
    }

    public TEROrderId() {
    }

    public TEROrderId(Parcel in) {
        // Null ids read back as null.
        this.commandId = in.readString();
        this.travelId = in.readString();
    }

    public static final Creator<TEROrderId> CREATOR = new Creator<TEROrderId>() {
        @Override
        public TEROrderId createFromParcel(Parcel source) {
            return new TEROrderId(source);
        }

        @Override
        public TEROrderId[] newArray(int size) {
            return new TEROrderId[size];
        }
    };
}
