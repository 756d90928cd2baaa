package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Field order in writeToParcel and in the Parcel constructor must match exactly. A new field goes
 * at the same position in both.
 */
public class ItineraryStep implements Parcelable {

    public String id;

    public Location origin;

    public Location destination;

    public DateTime departureDate;

    public DateTime arrivalDate;

    public int duration;

    public DateTime actualDepartureDate;

    public DateTime ptaDepartureDate;

    public DateTime actualArrivalDate;

    public DateTime ptaArrivalDate;

    public String direction;

    public ItineraryStepType type;

    public PurchasesItineraryStep purchases;

    public TransportationInfo transportationInfo;

    public Affluence affluence;

    public List<TrainStop> stops;

    public TransportationInfo alternativeTransportationInfo;

    public List<Disruption> disruptionsList;

    public String externalCode;

    public Boolean sameZone = null;

    public Boolean cancelled = null;

    public String platform;

    public String hallName;

    public List<ComfortLevelClass> availableConfortLevels;

    public Integer travelClass;

    public ODSMention odsMention;

    public Boolean securityCheck = null;

    public List<DoorToDoorAcceptActionFlag> doorToDoorAcceptActionFlags;

    /**
     * This default holds only for the no-arg constructor. The Parcel constructor overwrites it
     * with whatever was written, null included.
     */
    public DoorToDoorCategory doorToDoorCategory = DoorToDoorCategory.MAIN;

    public String externalReservationId;

    public TERSaleTransportationGroup terSaleTransportationGroup;

    public Location wayOut;

    public Boolean userCanReportDisruption;

    public List<UserReport> usersReports;

    public List<String> borderPoints;

    public List<PolyLineStyleElement> style;

    public G30Eligibility g30Eligibility;

    public ItineraryStep() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeParcelable(this.origin, flags);
        dest.writeParcelable(this.destination, flags);
        dest.writeSerializable(this.departureDate);
        dest.writeSerializable(this.arrivalDate);
        // duration is a primitive, so writeInt is enough; a step that was never set parcels as 0.
        dest.writeInt(this.duration);
        dest.writeSerializable(this.actualDepartureDate);
        dest.writeSerializable(this.ptaDepartureDate);
        dest.writeSerializable(this.actualArrivalDate);
        dest.writeSerializable(this.ptaArrivalDate);
        dest.writeString(this.direction);
        dest.writeSerializable(this.type);
        dest.writeParcelable(this.purchases, flags);
        dest.writeParcelable(this.transportationInfo, flags);
        dest.writeParcelable(this.affluence, flags);
        // A null list is written as length -1, and the reading side turns that into an empty list.
        // Null does not survive the round trip.
        dest.writeTypedList(this.stops);
        dest.writeParcelable(this.alternativeTransportationInfo, flags);
        dest.writeTypedList(this.disruptionsList);
        dest.writeString(this.externalCode);
        dest.writeSerializable(this.sameZone);
        dest.writeSerializable(this.cancelled);
        dest.writeString(this.platform);
        dest.writeString(this.hallName);
        // These lists are cast to Serializable, so a list type that is not Serializable throws
        // ClassCastException here.
        dest.writeSerializable((Serializable) this.availableConfortLevels);
        dest.writeSerializable(this.travelClass);
        dest.writeSerializable(this.odsMention);
        dest.writeSerializable(this.securityCheck);
        dest.writeSerializable((Serializable) doorToDoorAcceptActionFlags);
        dest.writeSerializable(this.doorToDoorCategory);
        dest.writeString(this.externalReservationId);
        dest.writeSerializable(this.terSaleTransportationGroup);
        dest.writeParcelable(this.wayOut, flags);
        dest.writeSerializable(this.userCanReportDisruption);
        dest.writeTypedList(usersReports);
        dest.writeStringList(borderPoints);
        dest.writeTypedList(style);
        dest.writeParcelable(g30Eligibility, flags);
    }

    public ItineraryStep(Parcel in) {
        this.id = in.readString();
        // Each nested Parcelable is read with its own class loader. readParcelable returns null
        // when null was written.
        this.origin = in.readParcelable(Location.class.getClassLoader());
        this.destination = in.readParcelable(Location.class.getClassLoader());
        this.departureDate = (DateTime) in.readSerializable();
        this.arrivalDate = (DateTime) in.readSerializable();
        this.duration = in.readInt();
        this.actualDepartureDate = (DateTime) in.readSerializable();
        this.ptaDepartureDate = (DateTime) in.readSerializable();
        this.actualArrivalDate = (DateTime) in.readSerializable();
        this.ptaArrivalDate = (DateTime) in.readSerializable();
        this.direction = in.readString();
        // Enums parcel through Java serialization by constant name, so a renamed constant cannot
        // be read from a parcel written before the rename.
        this.type = (ItineraryStepType) in.readSerializable();
        this.purchases = in.readParcelable(PurchasesItineraryStep.class.getClassLoader());
        this.transportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
        this.affluence = in.readParcelable(Affluence.class.getClassLoader());
        // readTypedList fills an existing list, so one must be created first. A parcelled null
        // ends up as this empty list.
        this.stops = new ArrayList<>();
        in.readTypedList(this.stops, TrainStop.CREATOR);
        this.alternativeTransportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
        this.disruptionsList = new ArrayList<>();
        in.readTypedList(this.disruptionsList, Disruption.CREATOR);
        this.externalCode = in.readString();
        this.sameZone = (Boolean) in.readSerializable();
        this.cancelled = (Boolean) in.readSerializable();
        this.platform = in.readString();
        this.hallName = in.readString();
        this.availableConfortLevels = (List<ComfortLevelClass>) in.readSerializable();
        this.travelClass = (Integer) in.readSerializable();
        this.odsMention = (ODSMention) in.readSerializable();
        this.securityCheck = (Boolean) in.readSerializable();
        this.doorToDoorAcceptActionFlags = (List<DoorToDoorAcceptActionFlag>) in.readSerializable();
        this.doorToDoorCategory = (DoorToDoorCategory) in.readSerializable();
        this.externalReservationId = in.readString();
        this.terSaleTransportationGroup = (TERSaleTransportationGroup) in.readSerializable();
        this.wayOut = in.readParcelable(Location.class.getClassLoader());
        this.userCanReportDisruption = (Boolean) in.readSerializable();
        this.usersReports = new ArrayList<>();
        in.readTypedList(this.usersReports, UserReport.CREATOR);
        this.borderPoints = new ArrayList<>();
        in.readStringList(borderPoints);
        this.style = new ArrayList<>();
        in.readTypedList(style, PolyLineStyleElement.CREATOR);
        this.g30Eligibility = in.readParcelable(G30Eligibility.class.getClassLoader());
    }

    public static final Parcelable.Creator<ItineraryStep> CREATOR = new Parcelable.Creator<ItineraryStep>() {
        @Override
        public ItineraryStep createFromParcel(Parcel source) {
            return new ItineraryStep(source);
        }

        @Override
        public ItineraryStep[] newArray(int size) {
            return new ItineraryStep[size];
        }
    };
}
