package com.quavinia.fusion.common.card.bo;

import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;

import org.joda.time.DateTime;

/**
 * Card of type "favorite". The journey and the suggested flag are not constructor arguments and
 * must be set afterwards.
 */
public class FavoriteCard extends Card {

	private static final String FAVORITE_CARD = "favorite";
	private Journey mJourney;
	private boolean mIsSuggestedItinerary;

	public FavoriteCard(long _id, String serverId, final DateTime paramCreationDate) {
		super(_id, serverId, FAVORITE_CARD, paramCreationDate);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// The exact class must match, so a card of another type with the same server id is not
		// equal.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		return super.equals(o);
	}

	@Override
	public String getBusinessId() {
		return FavoriteBusinessService.getCardBusinessId(this.getDBId());
	}

	public Journey getJourney() {
		return mJourney;

	}
	public boolean isSuggestedItinerary() {
		return mIsSuggestedItinerary;
	}

	public void setIsSuggestedItinerary(final boolean paramIsSuggestedItinerary) {
		this.mIsSuggestedItinerary = paramIsSuggestedItinerary;
	}

	public void setJourney(final Journey paramJourney) {
		this.mJourney = paramJourney;
	}

	@Override
	public String toString() {
		return "FavoriteCard{" +
				"mIdCard=" + mIdCard +
				", mJourney=" + mJourney +
				'}';
	}
}
