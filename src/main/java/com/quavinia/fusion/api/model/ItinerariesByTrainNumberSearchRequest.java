package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Parcelable request holding a train number and a date. Both fields may be null, and each comes
 * back as null after a parcel round trip.
 */
public class ItinerariesByTrainNumberSearchRequest implements Parcelable
{
    /**
     * The name of the train.
     * Example: "TGV2092"
     */
    public String trainNumber;

    /**
     * The date to fetch
     */
    public DateTime date;

    @Override
    public int describeContents()
    {
        // 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Write order is trainNumber, then date. The Parcel constructor must read them in that
        // same order.
        dest.writeString(trainNumber);
        dest.writeSerializable(date);
    }

    /**
     * Instantiates a new ItinerariesByTrainNumberSearchRequest, with data extracted from the Parcel.
     *
     * @param in The parcel to construct the instance from.
     */
    public ItinerariesByTrainNumberSearchRequest(Parcel in)
    {
        trainNumber = in.readString();
        // Joda DateTime travels through Java serialization, and a null date reads back as null.
        date = (DateTime) in.readSerializable();
    }

    public ItinerariesByTrainNumberSearchRequest()
    {
    }

    /**
     * Creator used to unparcel instances of this class.
     */
    public static final Creator<ItinerariesByTrainNumberSearchRequest> CREATOR = new Creator<ItinerariesByTrainNumberSearchRequest>()
    {

        @Override
        public ItinerariesByTrainNumberSearchRequest createFromParcel(Parcel in)
        {
            return new ItinerariesByTrainNumberSearchRequest(in);
        }

        @Override
        public ItinerariesByTrainNumberSearchRequest[] newArray(int size)
        {
            return new ItinerariesByTrainNumberSearchRequest[size];
        }
    };
}
