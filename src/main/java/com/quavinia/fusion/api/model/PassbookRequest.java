package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Four nested Parcelables are written in a fixed order. The constructor reads them back in that
 * same order, each with its own class loader.
 */
public class PassbookRequest implements Parcelable {

    public PassbookRequest() {
    }

    /**
     * Information du passager.
     */
    public Passenger passenger;

    /**
     * Information du placement.
     */
    public Placement placement;

    /**
     * Information du ticket mobile.
     */
    public MTicket mTicket;

    /**
     * Step soit de l'aller soit du retour.
     */
    public ItineraryStep itineraryStep;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the four may be null; each is read back as null. Nothing on the object records
        // whether itineraryStep is outward or inward.
        dest.writeParcelable(this.passenger, flags);
        dest.writeParcelable(this.placement, flags);
        dest.writeParcelable(this.mTicket, flags);
        dest.writeParcelable(this.itineraryStep, flags);
    }

    public PassbookRequest(Parcel in) {
        this.passenger = in.readParcelable(Passenger.class.getClassLoader());
        this.placement = in.readParcelable(Placement.class.getClassLoader());
        this.mTicket = in.readParcelable(MTicket.class.getClassLoader());
        this.itineraryStep = in.readParcelable(ItineraryStep.class.getClassLoader());
    }

    public static final Parcelable.Creator<PassbookRequest> CREATOR = new Parcelable.Creator<PassbookRequest>() {
        @Override
        public PassbookRequest createFromParcel(Parcel source) {
            return new PassbookRequest(source);
        }

        @Override
        public PassbookRequest[] newArray(int size) {
            return new PassbookRequest[size];
        }
    };
}
