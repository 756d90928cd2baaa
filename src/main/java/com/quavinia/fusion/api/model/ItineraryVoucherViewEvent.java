package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Event carrying an ItineraryVoucherViewPayload. type comes from its initializer and is not
 * parcelled.
 */
public class ItineraryVoucherViewEvent extends OutgoingMessage {

    public final String type = "ITINERARY_VOUCHER_VIEW";

    public ItineraryVoucherViewPayload payload;

    public ItineraryVoucherViewEvent(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields are written first, to match super(in) running before payload is read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public ItineraryVoucherViewEvent(Parcel in) {
        super(in);
        this.payload = in.readParcelable(ItineraryVoucherViewPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<ItineraryVoucherViewEvent> CREATOR = new Parcelable.Creator<ItineraryVoucherViewEvent>() {
        @Override
        public ItineraryVoucherViewEvent createFromParcel(Parcel source) {
            return new ItineraryVoucherViewEvent(source);
        }

        @Override
        public ItineraryVoucherViewEvent[] newArray(int size) {
            return new ItineraryVoucherViewEvent[size];
        }
    };
}
