package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RestaurantEligibilityResponse implements Parcelable {
    public boolean eligible;
    public String storeUrl;
    public Boolean seatDelivery;

    public static final Creator<RestaurantEligibilityResponse> CREATOR = new Creator<RestaurantEligibilityResponse>() {
        @Override
        public RestaurantEligibilityResponse createFromParcel(Parcel source) {
            return new RestaurantEligibilityResponse(source);
        }

        @Override
        public RestaurantEligibilityResponse[] newArray(int size) {
            return new RestaurantEligibilityResponse[size];
        }
    };

    public RestaurantEligibilityResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The primitive flag travels as 1 or 0, and any other int reads back as false.
        dest.writeInt(this.eligible ? 1 : 0);
        dest.writeString(this.storeUrl);
        // Written as a Serializable so a null Boolean survives; seatDelivery can come back true,
        // false or null.
        dest.writeSerializable(this.seatDelivery);
    }

    public RestaurantEligibilityResponse(Parcel in) {
        this.eligible = in.readInt() == 1;
        this.storeUrl = in.readString();
        this.seatDelivery = (Boolean) in.readSerializable();
    }
}
