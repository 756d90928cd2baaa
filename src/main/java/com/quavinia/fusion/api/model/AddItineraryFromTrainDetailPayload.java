package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class AddItineraryFromTrainDetailPayload implements Parcelable {

    public String trainNumber;
    public DateTime departureDate;
    public Location origin;
    public Location destination;

    public AddItineraryFromTrainDetailPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly. Parcel carries no field names,
     * so a swap misreads every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(trainNumber);
        // The Joda DateTime goes through Java serialization, which keeps null.
        parcel.writeSerializable(departureDate);
        parcel.writeParcelable(origin, i);
        parcel.writeParcelable(destination, i);
    }

    public AddItineraryFromTrainDetailPayload(Parcel in) {
        trainNumber = in.readString();
        departureDate = (DateTime) in.readSerializable();
        // Origin and destination share one type, so their relative order is the only thing telling
        // them apart.
        origin = in.readParcelable(Location.class.getClassLoader());
        destination = in.readParcelable(Location.class.getClassLoader());
    }

    public static final Creator<AddItineraryFromTrainDetailPayload> CREATOR = new Creator<AddItineraryFromTrainDetailPayload>() {
        @Override
        public AddItineraryFromTrainDetailPayload createFromParcel(Parcel source) {
            return new AddItineraryFromTrainDetailPayload(source);
        }

        @Override
        public AddItineraryFromTrainDetailPayload[] newArray(int size) {
            return new AddItineraryFromTrainDetailPayload[size];
        }
    };
}
