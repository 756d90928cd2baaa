package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries an ItinerariesSearchRequest payload. The final type string is not parcelled; its
 * initializer restores it.
 */
public class ItinerarySearchResultsViewEventMessage extends OutgoingMessage {

    public final String type = "ITINERARY_SEARCH_RESULTS_VIEW";

    public  ItinerariesSearchRequest payload;

    public ItinerarySearchResultsViewEventMessage() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public ItinerarySearchResultsViewEventMessage(Parcel in) {
        super(in);
        // Runs after super(in), so the parent's fields are read first and the order matches
        // writeToParcel.
        this.payload = in.readParcelable(ItinerariesSearchRequest.class.getClassLoader());
    }

    public static final Parcelable.Creator<ItinerarySearchResultsViewEventMessage> CREATOR = new Parcelable.Creator<ItinerarySearchResultsViewEventMessage>() {
        @Override
        public ItinerarySearchResultsViewEventMessage createFromParcel(Parcel source) {
            return new ItinerarySearchResultsViewEventMessage(source);
        }

        @Override
        public ItinerarySearchResultsViewEventMessage[] newArray(int size) {
            return new ItinerarySearchResultsViewEventMessage[size];
        }
    };
}
