package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class BypassItinerarySearchPayload implements Parcelable {

    /** Public attributes **/

    public UserItinerary itinerary;
    public DateTime date;

    public BypassItinerarySearchPayload() {
    }

    /** Creator **/

    public static final Parcelable.Creator<BypassItinerarySearchPayload> CREATOR = new Parcelable.Creator<BypassItinerarySearchPayload>() {
        public BypassItinerarySearchPayload createFromParcel(Parcel in) {
            return new BypassItinerarySearchPayload(in);
        }

        public BypassItinerarySearchPayload[] newArray(int size) {
            return new BypassItinerarySearchPayload[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.itinerary, flags);
        // Joda DateTime is not Parcelable, so it travels through Java serialization. A null date
        // stays null.
        dest.writeSerializable(this.date);
    }

    public BypassItinerarySearchPayload(Parcel in) {
        // The itinerary is read before the date, the same order as writeToParcel. The cast must
        // match the type written.
        this.itinerary = in.readParcelable(UserItinerary.class.getClassLoader());
        this.date = (DateTime) in.readSerializable();
    }
}
