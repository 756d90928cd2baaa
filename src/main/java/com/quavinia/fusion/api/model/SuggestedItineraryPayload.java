package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a suggested itinerary message payload
 */
public class SuggestedItineraryPayload implements Parcelable {

    public List<JourneySuggestion> journeySuggestions;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 count.
        dest.writeTypedList(journeySuggestions);
    }

    public SuggestedItineraryPayload() {
    }

    public SuggestedItineraryPayload(Parcel in) {
        // The list is always created here, so a payload written with null suggestions reads back
        // with an empty list.
        this.journeySuggestions = new ArrayList<JourneySuggestion>();
        in.readTypedList(journeySuggestions, JourneySuggestion.CREATOR);
    }

    public static final Creator<SuggestedItineraryPayload> CREATOR = new Creator<SuggestedItineraryPayload>() {
        @Override
        public SuggestedItineraryPayload createFromParcel(Parcel source) {
            return new SuggestedItineraryPayload(source);
        }

        @Override
        public SuggestedItineraryPayload[] newArray(int size) {
            return new SuggestedItineraryPayload[size];
        }
    };
}
