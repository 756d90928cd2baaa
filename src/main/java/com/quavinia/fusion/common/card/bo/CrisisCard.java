/*
 * Wraps a crisis payload as a dashboard card of type "crisis", stamped with the time the card is
 * built.
 */
package com.quavinia.fusion.common.card.bo;

import com.quavinia.fusion.api.model.CrisisInformationPayload;

import org.joda.time.DateTime;

/**
 * A national crisis message shown on top of the dashboard.
 */
public class CrisisCard extends Card {
	public static final String CRISIS_CARD = "crisis";
	public static final String CRISIS_BUSINESS_ID = "CRISIS_BUSINESS_ID";

	private final CrisisInformationPayload crisisContents;

	public CrisisCard(final CrisisInformationPayload crisisContents) {
		// The card's date comes from construction time, not from the payload.
		super(CRISIS_CARD, DateTime.now());
		this.crisisContents = crisisContents;
	}

	public CrisisInformationPayload getCrisisContents() {
		return crisisContents;
	}

	@Override
	public String getBusinessId() {
		// Every crisis card returns this one constant, whatever its payload.
		return CRISIS_BUSINESS_ID;
	}
}
