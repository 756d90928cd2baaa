package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel layout is step, passengers, placements, which differs from the field order; writeToParcel
 * and the Parcel constructor must change together.
 */
public class RestaurantEligibilityRequest implements Parcelable {

    public List<Passenger> passengers;
    public ItineraryStep step;
    public List<Placement> placements;

    public static final Creator<RestaurantEligibilityRequest> CREATOR = new Creator<RestaurantEligibilityRequest>() {
        @Override
        public RestaurantEligibilityRequest createFromParcel(Parcel source) {
            return new RestaurantEligibilityRequest(source);
        }

        @Override
        public RestaurantEligibilityRequest[] newArray(int size) {
            return new RestaurantEligibilityRequest[size];
        }
    };

    public RestaurantEligibilityRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.step, flags);
        dest.writeTypedList(this.passengers);
        dest.writeTypedList(this.placements);
    }

    public RestaurantEligibilityRequest(Parcel in) {
        this.step = in.readParcelable(ItineraryStep.class.getClassLoader());
        // Each list starts empty and readTypedList fills it, so a list written as null reads back
        // as an empty list, never null.
        this.passengers = new ArrayList<>();
        in.readTypedList(passengers, Passenger.CREATOR);
        this.placements = new ArrayList<>();
        in.readTypedList(placements, Placement.CREATOR);
    }
}
