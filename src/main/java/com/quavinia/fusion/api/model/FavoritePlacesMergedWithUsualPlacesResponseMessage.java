package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Same parcel layout as the location-prediction response: base fields, then a
 * FavoritePlacesResponsePayload.
 */
public class FavoritePlacesMergedWithUsualPlacesResponseMessage extends IncomingMessage {
    public FavoritePlacesResponsePayload payload;

    public FavoritePlacesMergedWithUsualPlacesResponseMessage() {
        super();
    }

    public FavoritePlacesMergedWithUsualPlacesResponseMessage(Parcel parcel) {
        // Superclass fields precede the payload. Reading them in another order would misread every
        // later field.
        super(parcel);
        payload = parcel.readParcelable(FavoritePlacesResponsePayload.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // A null payload is allowed and is restored as null.
        parcel.writeParcelable(payload, i);
    }

    public static final Parcelable.Creator<FavoritePlacesMergedWithUsualPlacesResponseMessage> CREATOR =
            new Parcelable.Creator<FavoritePlacesMergedWithUsualPlacesResponseMessage>() {
                public FavoritePlacesMergedWithUsualPlacesResponseMessage createFromParcel(Parcel parcel) {
                    return new FavoritePlacesMergedWithUsualPlacesResponseMessage(parcel);
                }

                public FavoritePlacesMergedWithUsualPlacesResponseMessage[] newArray(int i) {
                    return new FavoritePlacesMergedWithUsualPlacesResponseMessage[i];
                }
            };

    public int describeContents() {
        return 0;
    }
}
