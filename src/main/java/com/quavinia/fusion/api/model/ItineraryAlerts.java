package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Parcelable alert settings for an itinerary. ItinerariesSearchForAlertsResponse inherits this
 * exact parcel layout, so any change here changes both.
 */
public class ItineraryAlerts implements Parcelable
{

    /**
     * The UID of the itinerary.
     */
    public String serverUid;

    /**
     * The date of creation
     */
    public DateTime creationDate;

    /**
     * Origin
     */
    public Location origin;

    /**
     * Destination
     */
    public Location destination;

    /**
     * List of days of the week concerned.
     */
    public List<DayOfWeek> days;

    /**
     * List of segments (disruptions)
     */
    public List<Segment> segments;

    /**
     * True if the itinerary is active
     */
    public boolean active;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(serverUid);
        dest.writeSerializable(creationDate);
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
        // days must be a Serializable list such as ArrayList, or the cast throws.
        dest.writeSerializable((Serializable) this.days);
        dest.writeTypedList(segments);
        // active is primitive, written as 1 or 0, and only 1 reads back as true.
        dest.writeInt(active ? 1 : 0);
    }

    /**
     * Instantiates a new ItineraryAlerts, with data extracted from the Parcel.
     *
     * @param in The parcel to construct the instance from.
     */
    public ItineraryAlerts(Parcel in)
    {
        serverUid = in.readString();
        creationDate = (DateTime) in.readSerializable();
        origin = in.readParcelable(Location.class.getClassLoader());
        destination = in.readParcelable(Location.class.getClassLoader());
        days = (List<DayOfWeek>) in.readSerializable();
        // segments is always a non-null list after reading, because a list written as null reads
        // back empty.
        segments = new ArrayList<>();
        in.readTypedList(segments, Segment.CREATOR);
        active = in.readInt() == 1;
    }

    public ItineraryAlerts()
    {
    }

    /**
     * Creator used to unparcel instances of this class.
     */
    public static final Creator<ItineraryAlerts> CREATOR = new Creator<ItineraryAlerts>()
    {

        @Override
        public ItineraryAlerts createFromParcel(Parcel in)
        {
            return new ItineraryAlerts(in);
        }

        @Override
        public ItineraryAlerts[] newArray(int size)
        {
            return new ItineraryAlerts[size];
        }
    };
}
