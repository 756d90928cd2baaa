package com.quavinia.fusion.common.card.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;

import org.joda.time.DateTime;

/**
 * Classe qui permet de stocker des cards Itinéraire mais c'est différent de {@link TerOrderItineraryCard}.
 */
public class SimpleItineraryCard extends ItineraryCard {

    public final static String ITINERARY_CARD = "itinerary";

    private UserItinerary mItinerary;

    /**
     * Defaults to false, so a card reports itself as inward until setOutward(true) is called.
     */
    private boolean mIsOutward;

    public SimpleItineraryCard(long id, final String serverId, final DateTime creationDate) {
        super(id, serverId, ITINERARY_CARD, creationDate);
    }

    /**
     * Requires the exact same class, so a TerOrderItineraryCard with matching base fields is never
     * equal to this card; the remaining comparison is left to the parent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @Override
    public String getBusinessId() {
        return ItineraryBusinessService.getCardBusinessId(getDBId());
    }

    @Override
    public UserItinerary getItinerary() {
        return mItinerary;
    }

    @Override
    public boolean isInward() {
        return !mIsOutward;
    }

    @Override
    public boolean isOutward() {
        return mIsOutward;
    }

    public void setItinerary(UserItinerary itinerary) {
        mItinerary = itinerary;
    }

    public void setOutward(final boolean outward) {
        mIsOutward = outward;
    }

    // region PARCELABLE MEMBER
    public SimpleItineraryCard(Parcel parcel) {
        // Reads in the same order writeToParcel writes: parent fields, then the itinerary, then
        // the outward flag as an int (1 or 0).
        super(parcel);
        mItinerary = parcel.readParcelable(UserItinerary.class.getClassLoader());
        mIsOutward = parcel.readInt() > 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(mItinerary, 0);
        dest.writeInt(mIsOutward ? 1 : 0);
    }

    public static final Parcelable.Creator<SimpleItineraryCard> CREATOR = new Parcelable.Creator<SimpleItineraryCard>() {
        public SimpleItineraryCard createFromParcel(Parcel source) {
            return new SimpleItineraryCard(source);
        }

        public SimpleItineraryCard[] newArray(int size) {
            return new SimpleItineraryCard[size];
        }
    };
    //endregion
}
