package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Adds no fields to ItineraryAlerts, so its parcel layout is exactly the parent's.
 */
public class ItinerariesSearchForAlertsResponse extends ItineraryAlerts implements Parcelable
{
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Pure delegation: any change to the parent's write order applies here too.
        super.writeToParcel(dest, flags);
    }

    /**
     * Instantiates a new ItinerariesSearchForAlertsResponse, with data extracted from the Parcel.
     *
     * @param in The parcel to construct the instance from.
     */
    public ItinerariesSearchForAlertsResponse(Parcel in)
    {
        super(in);
    }

    public ItinerariesSearchForAlertsResponse()
    {
    }

    /**
     * Creator used to unparcel instances of this class.
     */
    public static final Creator<ItinerariesSearchForAlertsResponse> CREATOR = new Creator<ItinerariesSearchForAlertsResponse>()
    {

        // A separate CREATOR makes unparceling yield this subclass rather than an ItineraryAlerts.
        @Override
        public ItinerariesSearchForAlertsResponse createFromParcel(Parcel in)
        {
            return new ItinerariesSearchForAlertsResponse(in);
        }

        @Override
        public ItinerariesSearchForAlertsResponse[] newArray(int size)
        {
            return new ItinerariesSearchForAlertsResponse[size];
        }
    };
}
