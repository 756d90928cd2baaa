package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * The DateTime fields go through writeSerializable, so null dates survive the parcel. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them.
 */
public class TrainPTAArrivalPayload implements Parcelable {

    public DateTime theoricalDepartureDate;
    public DateTime departureDate;
    public DateTime arrivalDate;
    public String trainIdentifier;
    public DateTime actualArrivalDate;
    public String line;
    public String brandingLabel;
    public String trainType;
    public TransportationType transportationType;
    public String originId;
    public String destinationId;
    public TransportationInfo transportationInfo;


    public TrainPTAArrivalPayload() {

    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(theoricalDepartureDate);
        out.writeSerializable(departureDate);
        out.writeSerializable(arrivalDate);
        out.writeString(trainIdentifier);
        // actualArrivalDate sits between trainIdentifier and line in the stream. Moving it on only
        // one side misreads every later field.
        out.writeSerializable(actualArrivalDate);
        out.writeString(line);
        out.writeString(brandingLabel);
        out.writeString(trainType);
        out.writeSerializable(transportationType);
        out.writeString(originId);
        out.writeString(destinationId);
        out.writeParcelable(transportationInfo, flags);
    }

    public static final Parcelable.Creator<TrainPTAArrivalPayload> CREATOR = new Parcelable.Creator<TrainPTAArrivalPayload>() {

        public TrainPTAArrivalPayload createFromParcel(Parcel in) {
            return new TrainPTAArrivalPayload(in);
        }

        public TrainPTAArrivalPayload[] newArray(int size) {
            return new TrainPTAArrivalPayload[size];
        }
    };


    public TrainPTAArrivalPayload(Parcel in) {
        theoricalDepartureDate = (DateTime) in.readSerializable();
        departureDate = (DateTime) in.readSerializable();
        arrivalDate = (DateTime) in.readSerializable();
        trainIdentifier = in.readString();
        actualArrivalDate = (DateTime) in.readSerializable();
        line = in.readString();
        brandingLabel = in.readString();
        trainType = in.readString();
        transportationType = (TransportationType) in.readSerializable();
        originId = in.readString();
        destinationId = in.readString();
        // TransportationInfo's class loader is needed to find its CREATOR. A null value written by
        // writeToParcel reads back as null.
        transportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
    }
}
