package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AlternateItineraries implements Parcelable {

    public Location origin;
    public Location destination;
    /**
     * distance and duration are primitives and always present, while actualDuration is boxed so it
     * can be absent.
     */
    public int distance;
    public int duration;
    public Integer actualDuration;
    public AlternateItineraryCarTrafficStatus carTrafficStatus;
    public List<AlternateItinerary> itineraries;
    public Shape shape;

    public AlternateItineraries() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.origin, flags);
        dest.writeParcelable(this.destination, flags);
        dest.writeInt(this.distance);
        dest.writeInt(this.duration);
        // Written as Serializable rather than with writeInt so a null actualDuration survives the
        // round trip; writeInt would have to unbox it and would throw on null.
        dest.writeSerializable(this.actualDuration);
        dest.writeSerializable(this.carTrafficStatus);
        dest.writeTypedList(this.itineraries);
        dest.writeParcelable(this.shape, flags);
    }

    public AlternateItineraries(Parcel in) {
        // Read order mirrors writeToParcel field for field. Origin and destination share a type,
        // so swapping them would go unnoticed.
        this.origin = in.readParcelable(Location.class.getClassLoader());
        this.destination = in.readParcelable(Location.class.getClassLoader());
        this.distance = in.readInt();
        this.duration = in.readInt();
        this.actualDuration = (Integer) in.readSerializable();
        this.carTrafficStatus = (AlternateItineraryCarTrafficStatus) in.readSerializable();
        // Never null afterward, because a null itineraries list reads back empty.
        this.itineraries = new ArrayList<AlternateItinerary>();
        in.readTypedList(this.itineraries, AlternateItinerary.CREATOR);
        this.shape = in.readParcelable(Shape.class.getClassLoader());
    }

    public static final Creator<AlternateItineraries> CREATOR = new Creator<AlternateItineraries>() {
        @Override
        public AlternateItineraries createFromParcel(Parcel source) {
            return new AlternateItineraries(source);
        }

        @Override
        public AlternateItineraries[] newArray(int size) {
            return new AlternateItineraries[size];
        }
    };
}
