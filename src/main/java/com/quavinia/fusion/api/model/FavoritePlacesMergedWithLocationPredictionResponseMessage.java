package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Incoming reply carrying the merged favourite places. Its parcel layout is the base fields, then
 * the payload.
 */
public class FavoritePlacesMergedWithLocationPredictionResponseMessage extends IncomingMessage {
    public FavoritePlacesResponsePayload payload;

    public FavoritePlacesMergedWithLocationPredictionResponseMessage() {
        super();
    }

    public FavoritePlacesMergedWithLocationPredictionResponseMessage(Parcel parcel) {
        // Read order must match writeToParcel: superclass fields before the payload.
        super(parcel);
        // The class loader lets Parcel locate FavoritePlacesResponsePayload. A null payload comes
        // back null.
        payload = parcel.readParcelable(FavoritePlacesResponsePayload.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(payload, i);
    }

    public static final Parcelable.Creator<FavoritePlacesMergedWithLocationPredictionResponseMessage> CREATOR =
            new Parcelable.Creator<FavoritePlacesMergedWithLocationPredictionResponseMessage>() {
                public FavoritePlacesMergedWithLocationPredictionResponseMessage createFromParcel(Parcel parcel) {
                    return new FavoritePlacesMergedWithLocationPredictionResponseMessage(parcel);
                }

                public FavoritePlacesMergedWithLocationPredictionResponseMessage[] newArray(int i) {
                    return new FavoritePlacesMergedWithLocationPredictionResponseMessage[i];
                }
            };

    public int describeContents() {
        return 0;
    }
}
