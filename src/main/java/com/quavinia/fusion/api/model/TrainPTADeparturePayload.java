package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Every field is parcelled in one fixed sequence, and the DateTime values use writeSerializable so
 * nulls survive. The constructor below must mirror writeToParcel exactly.
 */
public class TrainPTADeparturePayload implements Parcelable {

    public DateTime theoricalDepartureDate;
    public DateTime departureDate;
    public String trainIdentifier;
    public DateTime actualDepartureDate;
    public String line;
    public String brandingLabel;
    public String trainType;
    public TransportationType transportationType;
    public String originId;
    public String destinationId;
    /**
     * This is boxed so null stays distinct from false. writeSerializable keeps that null across
     * the parcel.
     */
    public Boolean isAlert;
    public TransportationInfo transportationInfo;


    public TrainPTADeparturePayload() {

    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(theoricalDepartureDate);
        out.writeSerializable(departureDate);
        out.writeString(trainIdentifier);
        // actualDepartureDate follows trainIdentifier in the stream. Moving it on only one side
        // shifts every later field.
        out.writeSerializable(actualDepartureDate);
        out.writeString(line);
        out.writeString(brandingLabel);
        out.writeString(trainType);
        out.writeSerializable(transportationType);
        out.writeString(originId);
        out.writeString(destinationId);
        out.writeSerializable(isAlert);
        out.writeParcelable(transportationInfo, flags);
    }

    public static final Parcelable.Creator<TrainPTADeparturePayload> CREATOR = new Parcelable.Creator<TrainPTADeparturePayload>() {

        public TrainPTADeparturePayload createFromParcel(Parcel in) {
            return new TrainPTADeparturePayload(in);
        }

        public TrainPTADeparturePayload[] newArray(int size) {
            return new TrainPTADeparturePayload[size];
        }
    };


    public TrainPTADeparturePayload(Parcel in) {
        theoricalDepartureDate = (DateTime) in.readSerializable();
        departureDate = (DateTime) in.readSerializable();
        trainIdentifier = in.readString();
        actualDepartureDate = (DateTime) in.readSerializable();
        line = in.readString();
        brandingLabel = in.readString();
        trainType = in.readString();
        transportationType = (TransportationType) in.readSerializable();
        originId = in.readString();
        destinationId = in.readString();
        isAlert = (Boolean) in.readSerializable();
        transportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
    }
}
