package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Same parcel layout as FavoritePlacesResponsePayload: a single typed list of FavoritePlace.
 */
public class FavoritePlacesResponse implements Parcelable {
    public List<FavoritePlace> favoritePlaces;

    public FavoritePlacesResponse() {
    }

    public FavoritePlacesResponse(Parcel parcel) {
        // Pre-allocated, so the field is never null after unparcelling. A null list written below
        // comes back empty.
        favoritePlaces = new ArrayList<>();
        parcel.readTypedList(favoritePlaces, FavoritePlace.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(favoritePlaces);
    }

    public static final Creator<FavoritePlacesResponse> CREATOR = new Creator<FavoritePlacesResponse>() {
        public FavoritePlacesResponse createFromParcel(Parcel parcel) {
            return new FavoritePlacesResponse(parcel);
        }

        public FavoritePlacesResponse[] newArray(int i) {
            return new FavoritePlacesResponse[i];
        }
    };

    public int describeContents() {
        return 0;
    }
}
