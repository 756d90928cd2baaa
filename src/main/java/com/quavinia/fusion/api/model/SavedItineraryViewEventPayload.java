package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedItineraryViewEventPayload implements Parcelable {
    public String pnr;
    public String terCommandId;
    public String terTravelId;
    public Itinerary itinerary;

    public static final Creator<SavedItineraryViewEventPayload> CREATOR = new Creator<SavedItineraryViewEventPayload>() {
        @Override
        public SavedItineraryViewEventPayload createFromParcel(Parcel source) {
            return new SavedItineraryViewEventPayload(source);
        }

        @Override
        public SavedItineraryViewEventPayload[] newArray(int size) {
            return new SavedItineraryViewEventPayload[size];
        }
    };

    public SavedItineraryViewEventPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings, then the itinerary; the Parcel constructor reads in the same order, and
        // any of them may be null.
        dest.writeString(this.pnr);
        dest.writeString(this.terCommandId);
        dest.writeString(this.terTravelId);
        dest.writeParcelable(this.itinerary, flags);
    }

    public SavedItineraryViewEventPayload(Parcel in) {
        this.pnr = in.readString();
        this.terCommandId = in.readString();
        this.terTravelId = in.readString();
        // The itinerary is nested as a Parcelable and loaded with Itinerary's class loader; null
        // stays null.
        this.itinerary = in.readParcelable(Itinerary.class.getClassLoader());
    }
}
