package com.quavinia.fusion.common.card.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;

import org.joda.time.DateTime;

@ExcludeFromProguard
public class OrderItineraryCard extends ItineraryCard implements Cloneable {

	public static final String ORDER_CARD = "order";
	private Order mOrder;
	private boolean mOutward = true;
	private boolean mNew = true;

	public OrderItineraryCard(final long _id, final String serverId, final DateTime paramCreationDate) {
		super(_id, serverId, ORDER_CARD, paramCreationDate);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		return super.equals(o);
	}

	@Override
	public String getBusinessId() {
		// The direction is part of the id, so the two legs of one order get different business
		// ids.
		return OrderBusinessService.getCardBusinessId(this.getDBId(), this.isOutward());
	}

	@Nullable
	@Override
	public OrderItineraryCard getDualCard() {
		// Assumes the dual card is always an OrderItineraryCard, otherwise the cast throws.
		return (OrderItineraryCard) super.getDualCard();
	}

	@Override
	public Itinerary getItinerary() {
		// mOrder must be set before this is called.
		return this.isOutward() ? mOrder.outwardItinerary : mOrder.inwardItinerary;
	}

	public Order getOrder() {
		return mOrder;
	}

	@Override
	public boolean isInward() {
		return !mOutward;
	}

	public boolean isNew() {
		return mNew;
	}

	@Override
	public boolean isOutward() {
		return mOutward;
	}

	@Override
	public boolean isPast() {
		// Returns false instead of throwing when the order or the selected leg is missing.
		if (mOrder == null) {
			return false;
		}
		Itinerary iti = this.getItinerary();
		if (iti == null) {
			return false;
		}
		return iti.arrivalDate.isBeforeNow();
	}

	public void setDbId(long mIdCard) {
		this.mIdCard = mIdCard;
	}

	public void setInward() {
		this.mOutward = false;
	}

	public void setNew(boolean paramOrderUpdated) {
		this.mNew = paramOrderUpdated;
	}

	public void setOrder(final Order paramOrder) {
		this.mOrder = paramOrder;
	}

	public void setOutward() {
		this.mOutward = true;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.mOrder, 0);
		// The booleans are written as bytes and read back as "== 1".
		dest.writeByte(mOutward ? (byte) 1 : (byte) 0);
		dest.writeByte(mNew ? (byte) 1 : (byte) 0);
	}

	@Override
	public OrderItineraryCard clone() throws CloneNotSupportedException {
		// The copy shares the same Order reference. It goes back to the outward default and has no
		// dual card.
		OrderItineraryCard card = new OrderItineraryCard(getDBId(), getServerId(), getCreationDate());
		card.setOrder(this.mOrder);
		card.setNew(this.mNew);
		return card;
	}

	public enum ItineraryStatus {
		ROUNDTRIP_OUTWARD_INWARD,
		ROUNDTRIP_OUTWARD,
		ROUNDTRIP_INWARD,
		SIMPLE
	}

	/**
	 * The read order must match writeToParcel: order, outward byte, new byte.
	 */
	public OrderItineraryCard(Parcel source) {
		super(source);
		this.mOrder = source.readParcelable(Order.class.getClassLoader());
		this.mOutward = source.readByte() == 1;
		this.mNew = source.readByte() == 1;
	}

	public static final Parcelable.Creator<OrderItineraryCard> CREATOR = new Parcelable.Creator<OrderItineraryCard>() {
		@Override
		public OrderItineraryCard createFromParcel(Parcel source) {return new OrderItineraryCard(source);}

		@Override
		public OrderItineraryCard[] newArray(int size) {return new OrderItineraryCard[size];}
	};
}
