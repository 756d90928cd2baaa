package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pairs a step with a pnr string. Both are written and read in the same order.
 */
public class ItineraryVoucherViewPayload implements Parcelable {

    public ItineraryStep itineraryStep;

    public String pnr;

    public ItineraryVoucherViewPayload() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nests the whole ItineraryStep parcel, so any field added there also grows this payload.
        dest.writeParcelable(this.itineraryStep, flags);
        dest.writeString(this.pnr);
    }

    public ItineraryVoucherViewPayload(Parcel in) {
        this.itineraryStep = in.readParcelable(ItineraryStep.class.getClassLoader());
        this.pnr = in.readString();
    }

    public static final Parcelable.Creator<ItineraryVoucherViewPayload> CREATOR = new Parcelable.Creator<ItineraryVoucherViewPayload>() {
        @Override
        public ItineraryVoucherViewPayload createFromParcel(Parcel source) {
            return new ItineraryVoucherViewPayload(source);
        }

        @Override
        public ItineraryVoucherViewPayload[] newArray(int size) {
            return new ItineraryVoucherViewPayload[size];
        }
    };
}
