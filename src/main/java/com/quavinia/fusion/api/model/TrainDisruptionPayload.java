package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Fields are written and read one by one in a single fixed order. Adding, removing or moving a
 * field means editing writeToParcel and the Parcel constructor together, or every later field is
 * misread.
 */
public class TrainDisruptionPayload implements Parcelable {

    public DateTime departureDate;
    public DateTime arrivalDate;
    public String trainIdentifier;
    public String line;
    public String brandingLabel;
    public String trainType;
    public TransportationType transportationType;
    public String originId;
    public String destinationId;
    public List<Disruption> disruptions;
    public DisruptionScopeType disruptionScope;
    public TransportationInfo updatedTransportationInfo;
    /**
     * This is boxed so null stays distinct from false. writeSerializable carries that null across
     * the parcel.
     */
    public Boolean isAlert = null;
    public TransportationInfo transportationInfo;


    public TrainDisruptionPayload() {

    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(departureDate);
        out.writeSerializable(arrivalDate);
        out.writeString(trainIdentifier);
        out.writeString(line);
        out.writeString(brandingLabel);
        out.writeString(trainType);
        out.writeSerializable(transportationType);
        out.writeString(originId);
        out.writeString(destinationId);
        // writeTypedList accepts a null list. The Parcel constructor still ends up with a non-null
        // list.
        out.writeTypedList(disruptions);
        out.writeSerializable(disruptionScope);
        out.writeParcelable(updatedTransportationInfo, flags);
        out.writeSerializable(isAlert);
        out.writeParcelable(transportationInfo, flags);
    }

    public static final Parcelable.Creator<TrainDisruptionPayload> CREATOR = new Parcelable.Creator<TrainDisruptionPayload>() {

        public TrainDisruptionPayload createFromParcel(Parcel in) {
            return new TrainDisruptionPayload(in);
        }

        public TrainDisruptionPayload[] newArray(int size) {
            return new TrainDisruptionPayload[size];
        }
    };


    public TrainDisruptionPayload(Parcel in) {
        departureDate = (DateTime) in.readSerializable();
        arrivalDate = (DateTime) in.readSerializable();
        trainIdentifier = in.readString();
        line = in.readString();
        brandingLabel = in.readString();
        trainType = in.readString();
        transportationType = (TransportationType) in.readSerializable();
        originId = in.readString();
        destinationId = in.readString();
        // readTypedList fills an existing list, so it is created first. As a result disruptions is
        // never null after unparcelling, even if it was null when written.
        disruptions = new ArrayList<>();
        in.readTypedList(disruptions, Disruption.CREATOR);
        disruptionScope = (DisruptionScopeType) in.readSerializable();
        updatedTransportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
        isAlert = (Boolean) in.readSerializable();
        transportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
    }
}
