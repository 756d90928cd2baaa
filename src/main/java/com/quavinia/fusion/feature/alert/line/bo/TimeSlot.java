package com.quavinia.fusion.feature.alert.line.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.joda.time.LocalTime;

/**
 * TimeSlot is a class representing a time period in a day
 */
public class TimeSlot implements Parcelable, Comparable<TimeSlot>
{
    /**
     * Seconds and milliseconds are cleared so slots compare, hash and sort at minute precision.
     * For example, 08:15:42.300 is stored as 08:15.
     */
    public TimeSlot(@NonNull final LocalTime begin, @NonNull final LocalTime end)
    {
        this.begin = begin.withSecondOfMinute(0).withMillisOfSecond(0);
        this.end   = end.withSecondOfMinute(0).withMillisOfSecond(0);
    }

    @NonNull
    public final LocalTime begin;
    @NonNull
    public final LocalTime end;


    @Override
    public boolean equals(final Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        final TimeSlot timeSlot = (TimeSlot) o;

        return begin.isEqual(timeSlot.begin) && end.isEqual(timeSlot.end);

    }

    @Override
    public int hashCode()
    {
        // Encodes each bound as hour*100+minute, so 08:15 gives 815 and a slot 08:15–09:30 hashes
        // to 815*31+930 = 26195. This matches equals because both bounds carry no seconds.
        int result = begin.getHourOfDay() * 100 + begin.getMinuteOfHour();
        result = 31 * result + (end.getHourOfDay() * 100 + end.getMinuteOfHour());
        return result;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        dest.writeSerializable(this.begin);
        dest.writeSerializable(this.end);
    }

    @Override
    public int compareTo(@NonNull final TimeSlot another)
    {
        // Slots are ordered by begin, and slots with the same begin are ordered by end.
        int beginOrdering = begin.compareTo(another.begin);
        return beginOrdering != 0 ? beginOrdering : end.compareTo(another.end);
    }

    /**
     * Must read begin and then end, in the order writeToParcel writes them.
     */
    protected TimeSlot(final Parcel in)
    {
        this.begin = (LocalTime) in.readSerializable();
        this.end   = (LocalTime) in.readSerializable();
    }

    public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>()
    {
        @Override
        public TimeSlot createFromParcel(final Parcel source)
        {
            return new TimeSlot(source);
        }

        @Override
        public TimeSlot[] newArray(final int size)
        {
            return new TimeSlot[size];
        }
    };
}
