package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Search by origin and destination.
 */
public class ItinerariesSearchForAlertsByODRequest implements Parcelable
{

    /**
     * Origin
     */
    public AutocompleteProposal origin;

    /**
     * Destination
     */
    public AutocompleteProposal destination;

    /**
     * The dates to fetch.
     * Works only for station boards.
     */
    public List<DateTime> dates;

    /**
     * The type of the search. Two possible values:
     * - ALL: all itineraries.
     * - FASTEST: the fastest itinerary.
     * Default is ALL.
     */
    public SearchType searchType;

    /**
     * The date to fetch
     */
    public DateTime date;

    /**
     * True to search only for direct itineraries.
     */
    public Boolean directItinerary = null;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
        // dates must be a Serializable list such as ArrayList, or the cast throws.
        dest.writeSerializable((Serializable) this.dates);
        dest.writeSerializable(searchType);
        dest.writeSerializable(date);
        // The Boolean goes through serialization instead of writeInt, so null (unset) survives
        // alongside true and false.
        dest.writeSerializable(directItinerary);
    }

    /**
     * Instantiates a new ItinerariesSearchForAlertsByODRequest, with data extracted from the Parcel.
     *
     * @param in The parcel to construct the instance from.
     */
    public ItinerariesSearchForAlertsByODRequest(Parcel in)
    {
        // Reads mirror the writes one for one. Adding or moving a field on only one side shifts
        // every later read.
        origin = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        destination = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        dates = (List<DateTime>) in.readSerializable();
        // searchType may be null here, since no default value is applied when reading.
        searchType = (SearchType) in.readSerializable();
        date = (DateTime) in.readSerializable();
        directItinerary = (Boolean) in.readSerializable();
    }

    public ItinerariesSearchForAlertsByODRequest()
    {
    }

    /**
     * Creator used to unparcel instances of this class.
     */
    public static final Creator<ItinerariesSearchForAlertsByODRequest> CREATOR = new Creator<ItinerariesSearchForAlertsByODRequest>()
    {

        @Override
        public ItinerariesSearchForAlertsByODRequest createFromParcel(Parcel in)
        {
            return new ItinerariesSearchForAlertsByODRequest(in);
        }

        @Override
        public ItinerariesSearchForAlertsByODRequest[] newArray(int size)
        {
            return new ItinerariesSearchForAlertsByODRequest[size];
        }
    };
}
