package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class MaasOrderItinerary implements Parcelable {

    public Location  origin;
    public Location  destination;
    public DateTime departureDate;
    public DateTime arrivalDate;
    public TransportationInfo transportationInfo;
    public VTCInfo vtcInfo;
    public List<MaasOrderItineraryStop> stops;

    public MaasOrderItinerary () {
        super();
    }

    public static final Parcelable.Creator<MaasOrderItinerary> CREATOR = new Parcelable.Creator<MaasOrderItinerary>() {
        public MaasOrderItinerary createFromParcel(Parcel in) {
            return new MaasOrderItinerary(in);
        }

        public MaasOrderItinerary[] newArray(int size) {
            return new MaasOrderItinerary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested Parcelables are written with their class names, so readParcelable needs the
        // matching class loader.
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
        dest.writeSerializable(departureDate);
        dest.writeSerializable(arrivalDate);
        // stops is written before vtcInfo and transportationInfo, unlike the field order; the
        // constructor follows this sequence.
        dest.writeTypedList(stops);
        dest.writeParcelable(vtcInfo, flags);
        dest.writeParcelable(transportationInfo, flags);
    }

    public MaasOrderItinerary(Parcel in) {
        origin = in.readParcelable(Location.class.getClassLoader());
        destination = in.readParcelable(Location.class.getClassLoader());
        departureDate = (DateTime) in.readSerializable();
        arrivalDate = (DateTime) in.readSerializable();
        // stops is rebuilt as a new list; a list written as null comes back empty.
        stops = new ArrayList<>();
        in.readTypedList(stops, MaasOrderItineraryStop.CREATOR);
        vtcInfo = in.readParcelable(VTCInfo.class.getClassLoader());
        transportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
    }

}
