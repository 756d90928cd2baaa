package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * type is a final field initializer, so construction rebuilds it and it is never written to the
 * parcel.
 */
public class ItinerarySearchResultViewEventMessage extends OutgoingMessage {

    public final String type = "ITINERARY_SEARCH_RESULT_VIEW";

    public  Itinerary payload;

    public ItinerarySearchResultViewEventMessage() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields come first. The Parcel constructor calls super(in) before reading
        // payload, which keeps both sides in step.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public ItinerarySearchResultViewEventMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(Itinerary.class.getClassLoader());
    }

    public static final Parcelable.Creator<ItinerarySearchResultViewEventMessage> CREATOR = new Parcelable.Creator<ItinerarySearchResultViewEventMessage>() {
        @Override
        public ItinerarySearchResultViewEventMessage createFromParcel(Parcel source) {
            return new ItinerarySearchResultViewEventMessage(source);
        }

        @Override
        public ItinerarySearchResultViewEventMessage[] newArray(int size) {
            return new ItinerarySearchResultViewEventMessage[size];
        }
    };
}
