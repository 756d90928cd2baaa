package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable wrapper around a list of user itineraries.
 */
public class ItinerariesResponse implements Parcelable
{
    /**
     * List of itineraries
     */
    public List<UserItinerary> itineraries;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // A null list is written as a count of -1.
        dest.writeTypedList(itineraries);
    }

    /**
     * Instantiates a new ItinerariesResponse, with data extracted from the Parcel.
     *
     * @param in The parcel to construct the instance from.
     */
    public ItinerariesResponse(Parcel in)
    {
        // The list is always non-null after reading, because a list written as null comes back
        // empty rather than null.
        itineraries = new ArrayList<>();
        in.readTypedList(itineraries, UserItinerary.CREATOR);
    }

    public ItinerariesResponse()
    {
    }

    /**
     * Creator used to unparcel instances of this class.
     */
    public static final Creator<ItinerariesResponse> CREATOR = new Creator<ItinerariesResponse>()
    {

        @Override
        public ItinerariesResponse createFromParcel(Parcel in)
        {
            return new ItinerariesResponse(in);
        }

        @Override
        public ItinerariesResponse[] newArray(int size)
        {
            return new ItinerariesResponse[size];
        }
    };
}
