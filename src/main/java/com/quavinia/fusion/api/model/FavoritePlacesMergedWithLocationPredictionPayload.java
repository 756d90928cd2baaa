/*
 * Holds a latitude and longitude as boxed Doubles for a prediction request, and parcels them
 * latitude first.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Position sent to get destination predictions merged with favorite places.
 */
public class FavoritePlacesMergedWithLocationPredictionPayload implements Parcelable {

    /**
     * These are boxed rather than primitive, so either coordinate may be absent. writeValue and
     * readValue store a type tag with each value, so null survives the round trip, which
     * writeDouble could not store.
     */
    public Double latitude;
    public Double longitude;

    public FavoritePlacesMergedWithLocationPredictionPayload() {
    }

    public FavoritePlacesMergedWithLocationPredictionPayload(Parcel in) {
        // The cast relies on this slot having been written by writeValue as a Double or as null.
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<FavoritePlacesMergedWithLocationPredictionPayload> CREATOR = new Parcelable.Creator<FavoritePlacesMergedWithLocationPredictionPayload>() {
        public FavoritePlacesMergedWithLocationPredictionPayload createFromParcel(Parcel in) {
            return new FavoritePlacesMergedWithLocationPredictionPayload(in);
        }

        public FavoritePlacesMergedWithLocationPredictionPayload[] newArray(int size) {
            return new FavoritePlacesMergedWithLocationPredictionPayload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(latitude);
        dest.writeValue(longitude);
    }
}
