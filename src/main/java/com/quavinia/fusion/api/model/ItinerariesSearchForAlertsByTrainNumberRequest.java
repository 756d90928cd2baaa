package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Search by train number.
 */
public class ItinerariesSearchForAlertsByTrainNumberRequest implements Parcelable
{

    /**
     * The name of the train.
     * Example: "TGV2092"
     */
    public String trainNumber;

    /**
     * The dates to fetch.
     * Works only for station boards.
     */
    public List<DateTime> dates;

    /**
     * The date to fetch
     */
    public DateTime date;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Write order is trainNumber, dates, date, and the Parcel constructor reads in the same
        // order.
        dest.writeString(trainNumber);
        // dates must be a Serializable list such as ArrayList, or the cast throws. Null is written
        // and read back as null.
        dest.writeSerializable((Serializable) this.dates);
        dest.writeSerializable(date);
    }

    /**
     * Instantiates a new ItinerariesSearchForAlertsByTrainNumberRequest, with data extracted from the Parcel.
     *
     * @param in The parcel to construct the instance from.
     */
    public ItinerariesSearchForAlertsByTrainNumberRequest(Parcel in)
    {
        trainNumber = in.readString();
        // Unchecked cast: the DateTime element type is not checked on reading.
        dates = (List<DateTime>) in.readSerializable();
        date = (DateTime) in.readSerializable();
    }

    public ItinerariesSearchForAlertsByTrainNumberRequest()
    {
    }

    /**
     * Creator used to unparcel instances of this class.
     */
    public static final Creator<ItinerariesSearchForAlertsByTrainNumberRequest> CREATOR = new Creator<ItinerariesSearchForAlertsByTrainNumberRequest>()
    {

        @Override
        public ItinerariesSearchForAlertsByTrainNumberRequest createFromParcel(Parcel in)
        {
            return new ItinerariesSearchForAlertsByTrainNumberRequest(in);
        }

        @Override
        public ItinerariesSearchForAlertsByTrainNumberRequest[] newArray(int size)
        {
            return new ItinerariesSearchForAlertsByTrainNumberRequest[size];
        }
    };
}
