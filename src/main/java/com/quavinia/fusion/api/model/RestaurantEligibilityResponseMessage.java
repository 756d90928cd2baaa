package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RestaurantEligibilityResponseMessage extends IncomingMessage {
    public RestaurantEligibilityResponsePayload payload;

    public static final Parcelable.Creator<RestaurantEligibilityResponseMessage> CREATOR = new Parcelable.Creator<RestaurantEligibilityResponseMessage>() {
        @Override
        public RestaurantEligibilityResponseMessage createFromParcel(Parcel source) {
            return new RestaurantEligibilityResponseMessage(source);
        }

        @Override
        public RestaurantEligibilityResponseMessage[] newArray(int size) {
            return new RestaurantEligibilityResponseMessage[size];
        }
    };

    public RestaurantEligibilityResponseMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The IncomingMessage fields go first; the Parcel constructor calls super(in) before
        // reading payload, so both must keep this order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public RestaurantEligibilityResponseMessage(Parcel in) {
        super(in);
        // Reads with the payload class's loader; a null payload written above comes back as null.
        this.payload = in.readParcelable(RestaurantEligibilityResponsePayload.class.getClassLoader());
    }
}
