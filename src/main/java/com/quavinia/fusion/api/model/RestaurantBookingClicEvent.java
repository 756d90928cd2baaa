package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is the parent's fields followed by the payload. Reading and writing must agree on
 * that order.
 */
public class RestaurantBookingClicEvent extends OutgoingMessage {

    public static final Parcelable.Creator<RestaurantBookingClicEvent> CREATOR = new Creator<RestaurantBookingClicEvent>() {
        @Override
        public RestaurantBookingClicEvent createFromParcel(Parcel source) {
            return new RestaurantBookingClicEvent(source);
        }

        @Override
        public RestaurantBookingClicEvent[] newArray(int size) {
            return new RestaurantBookingClicEvent[size];
        }
    };

    /**
     * This is not written to the parcel. Every constructor gets it from the field initializer.
     */
    public final String type = "RESTAURANT_BOOKING_CLIC";
    public RestaurantBookingClicPayload payload;

    public RestaurantBookingClicEvent() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    /**
     * The parent is read before the payload, mirroring writeToParcel. A payload written as null is
     * read back as null.
     */
    public RestaurantBookingClicEvent(Parcel in) {
        super(in);
        this.payload = in.readParcelable(RestaurantBookingClicPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
