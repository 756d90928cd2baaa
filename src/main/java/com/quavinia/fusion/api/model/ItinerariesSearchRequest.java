package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Parcelable search request. Field order and the Parcel method used for each field must match
 * exactly between writeToParcel and the Parcel constructor.
 */
public class ItinerariesSearchRequest implements Parcelable
{

    /**
     * ORIGIN
     */
    public AutocompleteProposal origin;

    /**
     * Destination
     */
    public AutocompleteProposal destination;

    /**
     * Date
     */
    public DateTime date;

    /**
     * Activates the direct Itinerary option.
     */
    public boolean directItinerary = false;

    /**
     * Activates the search mode: Go to the destination with an alternative stopping point.
     */
    public Location via;

    /**
     * The type of the search. Two possible values:
     * - ALL: all itineraries.
     * - FASTEST: the fastest itinerary.
     * Default is ALL.
     */
    public SearchType searchType;

    /**
     * Filtered transport types
     */
    public List<TransportType> filteredTransportTypes;

    /**
     * Included transport types
     */
    public List<TransportType> includedTransportTypes;

    /**
     * The list of exclusions.
     */
    public List<Exclusion> exclusions;

    /**
     * The train station excluded.
     */
    public StationExclusion trainStationExclusion;

    /**
     * The list of urban stations to exclude.
     */
    public List<StationExclusion> urbanStationExclusions;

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
        dest.writeSerializable(date);
        // The primitive flag is written as 1 or 0, and reading treats only 1 as true.
        dest.writeInt(directItinerary ? 1 : 0);
        dest.writeParcelable(via, flags);
        dest.writeSerializable(searchType);
        // Transport type lists must be Serializable implementations such as ArrayList, or the cast
        // throws.
        dest.writeSerializable((Serializable) this.filteredTransportTypes);
        dest.writeSerializable((Serializable) this.includedTransportTypes);
        // A null exclusion list is written as a count of -1.
        dest.writeTypedList(exclusions);
        dest.writeParcelable(trainStationExclusion, flags);
        dest.writeTypedList(urbanStationExclusions);
    }

    /**
     * Instantiates a new ItinerariesSearchRequest, with data extracted from the Parcel.
     *
     * @param in The parcel to construct the instance from.
     */
    public ItinerariesSearchRequest(Parcel in)
    {
        origin = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        destination = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        date = (DateTime) in.readSerializable();
        directItinerary = in.readInt() == 1;
        // via is read with Location's loader, and a null via stays null.
        via = in.readParcelable(Location.class.getClassLoader());
        searchType = (SearchType) in.readSerializable();
        filteredTransportTypes = (List<TransportType>) in.readSerializable();
        includedTransportTypes = (List<TransportType>) in.readSerializable();
        // Both typed lists are rebuilt as fresh ArrayLists, so they are never null after
        // unparceling, even when written as null.
        exclusions = new ArrayList<>();
        in.readTypedList(exclusions, Exclusion.CREATOR);
        trainStationExclusion = in.readParcelable(StationExclusion.class.getClassLoader());
        urbanStationExclusions = new ArrayList<>();
        in.readTypedList(urbanStationExclusions, StationExclusion.CREATOR);
    }

    public ItinerariesSearchRequest()
    {
    }

    /**
     * Creator used to unparcel instances of this class.
     */
    public static final Creator<ItinerariesSearchRequest> CREATOR = new Creator<ItinerariesSearchRequest>()
    {

        @Override
        public ItinerariesSearchRequest createFromParcel(Parcel in)
        {
            return new ItinerariesSearchRequest(in);
        }

        @Override
        public ItinerariesSearchRequest[] newArray(int size)
        {
            return new ItinerariesSearchRequest[size];
        }
    };
}
