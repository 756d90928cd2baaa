package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A TER order parcelled field by field. Write and read order must match exactly, because no field
 * carries a tag.
 */
public class TEROrder implements Parcelable {

    /**
     * Sncf identifier
     */
    public String commandId;

    /**
     * Travel identifier
     */
    public String travelId;

    /**
     * Offer identifier
     */
    public String offerId;

    /**
     * Order owner
     */
    public TEROwner owner;

    /**
     * External reference
     */
    public TEROrderReference ref;

    /**
     * Order itinerary
     * Transportation info for the itinerary
     */
    public Itinerary itinerary;

    /**
     * TER travel seat info
     * Distance of the journey in kilometers (only if direction = 'inward')
     */
    public Long distanceKm;

    /**
     * TER order itinerary
     * Stops
     */
    public TEROrderItinerary terOrderItinerary;

    /**
     * Tickets list
     * All associated tickets
     */
    public List<TERTicket> tickets;

    /**
     * Direction of the associated itinerary
     * Direction of the associated itinerary
     */
    public TERItineraryDirection direction;

    /**
     * Type of order
     * Type of order
     */
    public TEROrderType type = TEROrderType.DEMAT;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commandId);
        dest.writeString(travelId);
        dest.writeString(offerId);
        dest.writeParcelable(owner, flags);
        dest.writeParcelable(ref, flags);
        dest.writeParcelable(itinerary, flags);
        // The boxed distance and the two enums go through writeSerializable, so a null distance,
        // direction or type survives the round trip.
        dest.writeSerializable(distanceKm);
        dest.writeParcelable(terOrderItinerary, flags);
        // A null ticket list is written as a -1 count and reads back as an empty list.
        dest.writeTypedList(tickets);
        dest.writeSerializable(direction);
        dest.writeSerializable(type);
    }

    public TEROrder() { }

    public TEROrder(Parcel in) {
        commandId = in.readString();
        travelId = in.readString();
        offerId = in.readString();
        owner = in.readParcelable(TEROwner.class.getClassLoader());
        ref = in.readParcelable(TEROrderReference.class.getClassLoader());
        itinerary = in.readParcelable(Itinerary.class.getClassLoader());
        distanceKm = (Long) in.readSerializable();
        terOrderItinerary = in.readParcelable(TEROrderItinerary.class.getClassLoader());
        tickets = new ArrayList<>();
        in.readTypedList(tickets, TERTicket.CREATOR);
        direction = (TERItineraryDirection) in.readSerializable();
        // This overwrites the DEMAT default, so an order whose type was written as null reads back
        // with a null type.
        type = (TEROrderType) in.readSerializable();
    }

    public static final Creator<TEROrder> CREATOR = new Creator<TEROrder>() {
        @Override
        public TEROrder createFromParcel(Parcel source) {
            return new TEROrder(source);
        }

        @Override
        public TEROrder[] newArray(int size) {
            return new TEROrder[size];
        }
    };
}
