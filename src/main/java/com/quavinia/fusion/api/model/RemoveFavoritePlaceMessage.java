package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * type is final and never parcelled; the field initializer restores REMOVE_FAVORITE_PLACE on every
 * instance.
 */
public class RemoveFavoritePlaceMessage extends OutgoingMessage {
    public final String type = "REMOVE_FAVORITE_PLACE";
    public RemoveFavoritePlaceMessagePayload payload;

    public RemoveFavoritePlaceMessage() {

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // OutgoingMessage's fields come first. The constructor reads them through super(in) before
        // the payload, and both sides must keep that order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public RemoveFavoritePlaceMessage(Parcel in) {
        super(in);
        // A null payload reads back as null.
        this.payload = in.readParcelable(RemoveFavoritePlaceMessagePayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RemoveFavoritePlaceMessage> CREATOR = new Creator<RemoveFavoritePlaceMessage>() {
        @Override
        public RemoveFavoritePlaceMessage createFromParcel(Parcel source) {
            return new RemoveFavoritePlaceMessage(source);
        }

        @Override
        public RemoveFavoritePlaceMessage[] newArray(int size) {
            return new RemoveFavoritePlaceMessage[size];
        }
    };
}
