package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing message with no payload. Only the fixed type distinguishes it.
 */
public class FavoritePlacesMergedWithUsualPlacesMessage extends OutgoingMessage {
    /**
     * Not written to the parcel. The initializer sets it again when the object is rebuilt.
     */
    public final String type = "FAVORITE_PLACES_WITH_USUAL_PLACES";

    public FavoritePlacesMergedWithUsualPlacesMessage() {
        super();
    }

    public FavoritePlacesMergedWithUsualPlacesMessage(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Adds nothing, so the parcel layout is exactly that of OutgoingMessage.
        super.writeToParcel(parcel, i);
    }

    public static final Parcelable.Creator<FavoritePlacesMergedWithUsualPlacesMessage> CREATOR =
            new Parcelable.Creator<FavoritePlacesMergedWithUsualPlacesMessage>() {
                public FavoritePlacesMergedWithUsualPlacesMessage createFromParcel(Parcel parcel) {
                    return new FavoritePlacesMergedWithUsualPlacesMessage(parcel);
                }

                public FavoritePlacesMergedWithUsualPlacesMessage[] newArray(int i) {
                    return new FavoritePlacesMergedWithUsualPlacesMessage[i];
                }
            };

    public int describeContents() {
        return 0;
    }
}
