package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Parcelable routing request. Parcel stores no field names, so the write order in writeToParcel
 * and the read order in the Parcel constructor must stay identical.
 */
public class ItinerariesRoutingSearchRequest implements Parcelable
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
     * The itinerary to send back
     */
    public Itinerary itinerary;

    /**
     * Filtered transport types
     */
    public List<TransportType> filteredTransportTypes;

    /**
     * Included transport types
     */
    public List<TransportType> includedTransportTypes;

    /**
     * The fid number (oui.sncf).
     */
    public String fidNumber;

    /**
     * The PNR ref
     */
    public String pnrRef;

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
        dest.writeParcelable(itinerary, flags);
        // Both transport type lists must be Serializable implementations such as ArrayList, or the
        // cast throws. A null list is written as null.
        dest.writeSerializable((Serializable) this.filteredTransportTypes);
        dest.writeSerializable((Serializable) this.includedTransportTypes);
        dest.writeString(fidNumber);
        dest.writeString(pnrRef);
    }

    /**
     * Instantiates a new ItinerariesRoutingSearchRequest, with data extracted from the Parcel.
     *
     * @param in The parcel to construct the instance from.
     */
    public ItinerariesRoutingSearchRequest(Parcel in)
    {
        // Each Parcelable is read with its own class's loader to resolve the class name that
        // writeParcelable stored. A null written above reads back as null.
        origin = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        destination = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        itinerary = in.readParcelable(Itinerary.class.getClassLoader());
        // Unchecked cast: the element type is not verified on reading.
        filteredTransportTypes = (List<TransportType>) in.readSerializable();
        includedTransportTypes = (List<TransportType>) in.readSerializable();
        fidNumber = in.readString();
        pnrRef = in.readString();
    }

    public ItinerariesRoutingSearchRequest()
    {
    }

    /**
     * Creator used to unparcel instances of this class.
     */
    public static final Creator<ItinerariesRoutingSearchRequest> CREATOR = new Creator<ItinerariesRoutingSearchRequest>()
    {

        @Override
        public ItinerariesRoutingSearchRequest createFromParcel(Parcel in)
        {
            return new ItinerariesRoutingSearchRequest(in);
        }

        @Override
        public ItinerariesRoutingSearchRequest[] newArray(int size)
        {
            return new ItinerariesRoutingSearchRequest[size];
        }
    };
}
