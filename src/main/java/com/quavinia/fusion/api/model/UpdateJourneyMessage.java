package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing journey update. The type tag is fixed here and is not parcelled, so both constructors
 * must assign the same constant.
 */
public class UpdateJourneyMessage extends OutgoingMessage {

    public final String type;

    public UpdateJourneyMessage() {
        this.type = "UPDATE_JOURNEY";
    }


    public UserJourney payload;

    public static final Parcelable.Creator<UpdateJourneyMessage> CREATOR = new Parcelable.Creator<UpdateJourneyMessage>() {

        @Override
        public UpdateJourneyMessage createFromParcel(Parcel src) {
            return new UpdateJourneyMessage(src);
        }

        @Override
        public UpdateJourneyMessage[] newArray(int size) {
            return new UpdateJourneyMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first, then the payload; the Parcel constructor reads them in this
        // same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    public UpdateJourneyMessage(Parcel src) {
        super(src);
        type = "UPDATE_JOURNEY";
        payload = src.readParcelable(UserJourney.class.getClassLoader());
    }
}
