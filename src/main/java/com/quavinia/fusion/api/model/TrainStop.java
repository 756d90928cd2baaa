package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * One stop of a train run. The parcel order differs from the field declaration order. Keep the
 * constructor and writeToParcel in step with each other, not with the field list.
 */
public class TrainStop implements Parcelable {
    public String stationUic;
    public Double latitude;
    public Double longitude;
    public String stationLabel;
    public DateTime departureDate;
    public DateTime actualDepartureDate;
    public DateTime ptaDepartureDate;
    public DateTime arrivalDate;
    public DateTime actualArrivalDate;
    public DateTime ptaArrivalDate;
    public String platformNumber;
    /**
     * This default only holds for the no-arg constructor. The Parcel constructor overwrites it
     * with whatever was written, null included.
     */
    public TrainStopStatus status = TrainStopStatus.THEORIC;
    public SubstitutionStop substitutionStop;
    public List<UserReport> usersReports;
    public List<TransportReplacement> transportReplacements;
    public List<String> linkedStops;
    public StopType stopType;
    public TrainStopComposition composition;
    public Disruption disruption;
    public TrainStopMetadata metadata;

    public TrainStop() {
    }

    public int describeContents() {
        return 0;
    }

    // Parcelling part
    public TrainStop(Parcel in) {
        this.stationUic = in.readString();
        // Boxed coordinates are written as Serializable, so a missing position comes back as null
        // rather than 0.
        this.latitude = (Double) in.readSerializable();
        this.longitude = (Double) in.readSerializable();
        this.stationLabel = in.readString();
        this.departureDate = (DateTime) in.readSerializable();
        this.actualDepartureDate = (DateTime) in.readSerializable();
        this.ptaDepartureDate = (DateTime) in.readSerializable();
        this.arrivalDate = (DateTime) in.readSerializable();
        this.actualArrivalDate = (DateTime) in.readSerializable();
        this.ptaArrivalDate = (DateTime) in.readSerializable();
        this.platformNumber = in.readString();
        // Enums are serialized by constant name, so renaming a TrainStopStatus constant changes
        // how it is written.
        this.status = (TrainStopStatus) in.readSerializable();
        this.stopType = (StopType) in.readSerializable();
        this.disruption = in.readParcelable(Disruption.class.getClassLoader());
        // Each list is created before reading because readTypedList and readStringList fill an
        // existing list. A null list written on the other side comes back as an empty list, not
        // null.
        this.usersReports = new ArrayList<>();
        in.readTypedList(this.usersReports, UserReport.CREATOR);
        this.linkedStops = new ArrayList<>();
        in.readStringList(this.linkedStops);
        this.metadata = in.readParcelable(TrainStopMetadata.class.getClassLoader());
        this.composition = in.readParcelable(TrainStopComposition.class.getClassLoader());
        this.substitutionStop = in.readParcelable(SubstitutionStop.class.getClassLoader());
        this.transportReplacements = new ArrayList<>();
        in.readTypedList(transportReplacements, TransportReplacement.CREATOR);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationUic);
        dest.writeSerializable(this.latitude);
        dest.writeSerializable(this.longitude);
        dest.writeString(this.stationLabel);
        dest.writeSerializable(this.departureDate);
        dest.writeSerializable(this.actualDepartureDate);
        dest.writeSerializable(this.ptaDepartureDate);
        dest.writeSerializable(this.arrivalDate);
        dest.writeSerializable(this.actualArrivalDate);
        dest.writeSerializable(this.ptaArrivalDate);
        dest.writeString(this.platformNumber);
        dest.writeSerializable(this.status);
        dest.writeSerializable(this.stopType);
        dest.writeParcelable(this.disruption, flags);
        dest.writeTypedList(this.usersReports);
        dest.writeStringList(this.linkedStops);
        dest.writeParcelable(this.metadata, flags);
        dest.writeParcelable(this.composition, flags);
        dest.writeParcelable(this.substitutionStop, flags);
        dest.writeTypedList(this.transportReplacements);
    }
    public static final Parcelable.Creator<TrainStop> CREATOR = new Parcelable.Creator<TrainStop>() {
        @Override
        public TrainStop createFromParcel(Parcel parcel) {
            return new TrainStop(parcel);
        }

        public TrainStop[] newArray(int size) {
            return new TrainStop[size];
        }
    };

}
