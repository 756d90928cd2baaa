package com.quavinia.fusion.common.card.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryWrapper;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;

import org.joda.time.DateTime;

@ExcludeFromProguard
public abstract class ItineraryCard extends Card implements Parcelable {

	/**
	 * The outward and inward cards of one trip point at each other.
	 */
	private ItineraryCard mDualCard;

	private boolean parcelMaster = false;

	protected ItineraryCard(final long _id, final String serverId, final String type, final DateTime paramCreationDate) {
		super(_id, serverId, type, paramCreationDate);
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
	public int describeContents() {
		return 0;
	}

	@Nullable
	public ItineraryCard getDualCard() {
		return mDualCard;
	}

	public abstract Itinerary getItinerary();

	@Nullable
	public SalesInfo getItinerarySalesInfo() {
		// Returns null when the wrapper finds no fare.
		ItineraryWrapper iti = new ItineraryWrapper(getItinerary());
		return iti.getItineraryFare();
	}

	public abstract boolean isInward();

	public abstract boolean isOutward();

	public boolean isPast() {
		// Needs a non-null itinerary.
		return getItinerary().arrivalDate.isBeforeNow();
	}

	public void setDualCard(@Nullable final ItineraryCard paramDualCard) {
		this.mDualCard = paramDualCard;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The first card of the pair to be written becomes master and writes its dual. The dual
		// then sees the master flag and does not write back, which stops endless recursion. The
		// flag is cleared once the write is done.
		if (mDualCard == null || !mDualCard.parcelMaster) {
			parcelMaster = true;
		}
		dest.writeInt(parcelMaster ? 1 : 0);
		if (parcelMaster) {
			dest.writeParcelable(this.mDualCard, 0);
		}
		parcelMaster = false;
	}

	protected ItineraryCard(Parcel source) {
		super(source);
		// Only the master rebuilds its dual and restores the back-reference. A non-master read
		// alone has no dual.
		boolean master = source.readInt() > 0;
		if (master) {
			this.mDualCard = source.readParcelable(ItineraryCard.class.getClassLoader());
			if (this.mDualCard != null) {
				this.mDualCard.mDualCard = this;
			}
		}
	}
}
