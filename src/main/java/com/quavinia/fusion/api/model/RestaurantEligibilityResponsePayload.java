package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Thirteen fields travel in declaration order; a field added, removed or moved must change at the
 * same place in both writeToParcel and the Parcel constructor.
 */
public class RestaurantEligibilityResponsePayload implements Parcelable {
    public String number;
    public String departureUIC;
    public DateTime departureDate;
    public Boolean eligible;
    public String storeUrl;
    public String menuUrl;
    public String ordersUrl;
    public Boolean seatDelivery;
    public Boolean barDelivery;
    public Boolean hasOrders;
    public String title;
    public String description;
    public String imageUrl;

    public static final Creator<RestaurantEligibilityResponsePayload> CREATOR = new Creator<RestaurantEligibilityResponsePayload>() {
        @Override
        public RestaurantEligibilityResponsePayload createFromParcel(Parcel source) {
            return new RestaurantEligibilityResponsePayload(source);
        }

        @Override
        public RestaurantEligibilityResponsePayload[] newArray(int size) {
            return new RestaurantEligibilityResponsePayload[size];
        }
    };

    public RestaurantEligibilityResponsePayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.number);
        dest.writeString(this.departureUIC);
        // Joda DateTime is Serializable, so it goes through Java serialization rather than as a
        // millisecond value; null stays null.
        dest.writeSerializable(this.departureDate);
        // Boolean wrappers use writeSerializable so that null is kept apart from false when the
        // payload is rebuilt.
        dest.writeSerializable(this.eligible);
        dest.writeString(this.storeUrl);
        dest.writeString(this.menuUrl);
        dest.writeString(this.ordersUrl);
        dest.writeSerializable(this.seatDelivery);
        dest.writeSerializable(this.barDelivery);
        dest.writeSerializable(this.hasOrders);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
    }

    public RestaurantEligibilityResponsePayload(Parcel in) {
        this.number = in.readString();
        this.departureUIC = in.readString();
        this.departureDate = (DateTime) in.readSerializable();
        this.eligible = (Boolean) in.readSerializable();
        this.storeUrl = in.readString();
        this.menuUrl = in.readString();
        this.ordersUrl = in.readString();
        this.seatDelivery = (Boolean) in.readSerializable();
        this.barDelivery = (Boolean) in.readSerializable();
        this.hasOrders = (Boolean) in.readSerializable();
        this.title = in.readString();
        this.description = in.readString();
        this.imageUrl = in.readString();
    }
}
