package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing message with a fixed type. Its parcel layout is the base fields, then the payload.
 */
public class FavoritePlacesMergedWithLocationPredictionMessage extends OutgoingMessage {
    /**
     * Never parcelled. The initializer restores it on every instance, including one rebuilt from a
     * parcel.
     */
    public final String type = "FAVORITE_PLACES_WITH_PREDICTIONS";
    public FavoritePlacesMergedWithLocationPredictionPayload payload;

    public FavoritePlacesMergedWithLocationPredictionMessage() {
        super();
    }

    public FavoritePlacesMergedWithLocationPredictionMessage(Parcel parcel) {
        // Base fields are read first, matching the write order below.
        super(parcel);
        payload = parcel.readParcelable(FavoritePlacesMergedWithLocationPredictionPayload.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // A null payload is kept and reads back as null.
        parcel.writeParcelable(payload, i);
    }

    public static final Parcelable.Creator<FavoritePlacesMergedWithLocationPredictionMessage> CREATOR =
            new Parcelable.Creator<FavoritePlacesMergedWithLocationPredictionMessage>() {
                public FavoritePlacesMergedWithLocationPredictionMessage createFromParcel(Parcel parcel) {
                    return new FavoritePlacesMergedWithLocationPredictionMessage(parcel);
                }

                public FavoritePlacesMergedWithLocationPredictionMessage[] newArray(int i) {
                    return new FavoritePlacesMergedWithLocationPredictionMessage[i];
                }
            };

    public int describeContents() {
        return 0;
    }
}
