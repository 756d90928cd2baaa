package com.quavinia.fusion.common.card.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;

import org.joda.time.DateTime;

/**
 * Une card qui permet de matérialiser une {@link TEROrder} (et toutes ses composantes).
 */
public class TerOrderItineraryCard extends ItineraryCard implements Cloneable {

    public final static String ORDER_CARD = "order";

    /**
     * La commande (la commande marchande + tous les composants).
     */
    private TEROrder mTerOrder;

    /**
     * Both flags start true, so a freshly built card is new and outward.
     */
    private boolean mNew = true;

    /**
     * Ce que représente la card par rapport à la réservation : est-ce
     * aller ou retour par rapport à la commande.
     */
    private boolean mIsOutward = true;

    public TerOrderItineraryCard(long mDbId, final String serverId, final DateTime creationDate) {
        super(mDbId, serverId, ORDER_CARD, creationDate);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    /**
     * The outward flag is part of the id, so the outward and inward cards of one order get
     * distinct business ids.
     */
    @Override
    public String getBusinessId() {
        return OrderBusinessService.getCardBusinessId(getDBId(), isOutward());
    }

    @Override
    public Itinerary getItinerary() {
        return mTerOrder.itinerary;
    }

    public TEROrder getOrder() {
        return mTerOrder;
    }

    @Override
    public boolean isInward() {
        return !mIsOutward;
    }

    public boolean isNew() {
        return mNew;
    }

    @Override
    public boolean isOutward() {
        return mIsOutward;
    }

    /**
     * Returns false while no order is set.
     */
    @Override
    public boolean isPast() {
        return (mTerOrder != null) && mTerOrder.itinerary.arrivalDate.isBeforeNow();
    }

    public void setDbId(long dbId) {
        mIdCard = dbId;
    }

    public void setInward() {
        mIsOutward = false;
    }

    public void setNew(final boolean new1) {
        mNew = new1;
    }

    public void setOrder(final TEROrder terOrder) {
        mTerOrder = terOrder;
    }

    public void setOutward() {
        mIsOutward = true;
    }

    // region PARCELABLE MEMBER
    public TerOrderItineraryCard(Parcel parcel) {
        // Field order must mirror writeToParcel: parent fields, then the order, then mNew and
        // mIsOutward as one byte each.
        super(parcel);
        mTerOrder = parcel.readParcelable(TEROrder.class.getClassLoader());
        mNew = parcel.readByte() == 1;
        mIsOutward = parcel.readByte() == 1;
    }

    public static final Parcelable.Creator<TerOrderItineraryCard> CREATOR = new Parcelable.Creator<TerOrderItineraryCard>() {
        public TerOrderItineraryCard createFromParcel(Parcel source) {
            return new TerOrderItineraryCard(source);
        }

        public TerOrderItineraryCard[] newArray(int size) {
            return new TerOrderItineraryCard[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(mTerOrder, 0);
        dest.writeByte((byte) (mNew ? 1 : 0));
        dest.writeByte((byte) (mIsOutward ? 1 : 0));
    }
    //endregion

    @Override
    public TerOrderItineraryCard clone() throws CloneNotSupportedException {
        // The clone keeps the same TEROrder reference, so changes to the order show through both
        // cards.
        TerOrderItineraryCard cardClone = new TerOrderItineraryCard(getDBId(), getServerId(), getCreationDate());
        cardClone.setOrder(mTerOrder);
        cardClone.setNew(mNew);
        return cardClone;
    }

    /**
     * Assumes the dual card is a TerOrderItineraryCard. Any other type makes this cast throw
     * ClassCastException.
     */
    @Nullable
    @Override
    public TerOrderItineraryCard getDualCard() {
        return (TerOrderItineraryCard) super.getDualCard();
    }
}
