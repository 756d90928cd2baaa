/*
 * Describes one stop of an order itinerary: a location plus departure and arrival times as Joda
 * DateTime values. The location goes through the Parcel as a nested Parcelable and the two times
 * through Java serialization, in the same order that the parcel constructor reads them back.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * An intermediate stop of a MaaS order itinerary.
 */
public class MaasOrderItineraryStop implements Parcelable {

    public Location location;
    public DateTime departureDate;
    public DateTime arrivalDate;

    public MaasOrderItineraryStop() {
    }

    public MaasOrderItineraryStop(Parcel in) {
        location = in.readParcelable(Location.class.getClassLoader());
        // DateTime is sent as a serialized object, so a null date stays null. The cast needs the
        // written value to be a DateTime.
        departureDate = (DateTime) in.readSerializable();
        arrivalDate = (DateTime) in.readSerializable();
    }

    public static final Parcelable.Creator<MaasOrderItineraryStop> CREATOR = new Parcelable.Creator<MaasOrderItineraryStop>() {
        public MaasOrderItineraryStop createFromParcel(Parcel in) {
            return new MaasOrderItineraryStop(in);
        }

        public MaasOrderItineraryStop[] newArray(int size) {
            return new MaasOrderItineraryStop[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(location, flags);
        dest.writeSerializable(departureDate);
        dest.writeSerializable(arrivalDate);
    }
}
