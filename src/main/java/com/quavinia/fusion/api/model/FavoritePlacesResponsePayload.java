package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel layout matches FavoritePlacesResponse: a single typed list of FavoritePlace.
 */
public class FavoritePlacesResponsePayload implements Parcelable {
    public List<FavoritePlace> favoritePlaces;

    public FavoritePlacesResponsePayload() {
    }

    public FavoritePlacesResponsePayload(Parcel parcel) {
        // readTypedList fills an existing list, so a null favoritePlaces written out is read back
        // as an empty list.
        favoritePlaces = new ArrayList<>();
        parcel.readTypedList(favoritePlaces, FavoritePlace.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(favoritePlaces);
    }

    public static final Creator<FavoritePlacesResponsePayload> CREATOR = new Creator<FavoritePlacesResponsePayload>() {
        public FavoritePlacesResponsePayload createFromParcel(Parcel parcel) {
            return new FavoritePlacesResponsePayload(parcel);
        }

        public FavoritePlacesResponsePayload[] newArray(int i) {
            return new FavoritePlacesResponsePayload[i];
        }
    };

    public int describeContents() {
        return 0;
    }
}
