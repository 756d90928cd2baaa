package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing message carrying one FavoritePlace, parceled as the superclass fields followed by the
 * payload.
 */
public class AddFavoritePlaceMessage extends OutgoingMessage {

    /**
     * Not parceled; every instance gets this same tag on construction.
     */
    public final String type = "ADD_FAVORITE_PLACE";
    public FavoritePlace payload;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the Parcel constructor calls super(in) before reading the
        // payload.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public AddFavoritePlaceMessage() {
    }

    public AddFavoritePlaceMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(FavoritePlace.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddFavoritePlaceMessage> CREATOR = new Parcelable.Creator<AddFavoritePlaceMessage>() {
        @Override
        public AddFavoritePlaceMessage createFromParcel(Parcel source) {
            return new AddFavoritePlaceMessage(source);
        }

        @Override
        public AddFavoritePlaceMessage[] newArray(int size) {
            return new AddFavoritePlaceMessage[size];
        }
    };
}
