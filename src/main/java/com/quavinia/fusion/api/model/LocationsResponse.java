package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Réponse à la recherche de gare
 */

public class LocationsResponse implements Parcelable {

    public List<Location> locations;

    public LocationsResponse() {
        super();
    }

    public static final Parcelable.Creator<LocationsResponse> CREATOR = new Parcelable.Creator<LocationsResponse>() {
        public LocationsResponse createFromParcel(Parcel in) {
            return new LocationsResponse(in);
        }

        public LocationsResponse[] newArray(int size) {
            return new LocationsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each Location is flattened inline without its class name, so reading needs Location.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(locations);
    }

    /**
     * A list written as null comes back as an empty list here.
     */
    public LocationsResponse(Parcel in) {
        locations = new ArrayList<>();
        in.readTypedList(locations, Location.CREATOR);
    }

}
