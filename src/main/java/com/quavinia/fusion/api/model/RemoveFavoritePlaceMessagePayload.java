package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only the id of the favourite place to remove, as a nullable string.
 */
public class RemoveFavoritePlaceMessagePayload implements Parcelable {
    public String favoritePlaceId;

    public RemoveFavoritePlaceMessagePayload() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A single string is the whole parcel layout. Adding a field means updating the
        // constructor in the same order.
        dest.writeString(this.favoritePlaceId);
    }

    public RemoveFavoritePlaceMessagePayload(Parcel in) {
        this.favoritePlaceId = in.readString();
    }

    public static final Creator<RemoveFavoritePlaceMessagePayload> CREATOR = new Creator<RemoveFavoritePlaceMessagePayload>() {
        @Override
        public RemoveFavoritePlaceMessagePayload createFromParcel(Parcel source) {
            return new RemoveFavoritePlaceMessagePayload(source);
        }

        @Override
        public RemoveFavoritePlaceMessagePayload[] newArray(int size) {
            return new RemoveFavoritePlaceMessagePayload[size];
        }
    };
}
