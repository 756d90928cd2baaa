/*
 * Wraps a Transilien crisis payload as a dashboard card of type "transilien_crisis", kept apart
 * from the national crisis card by its own type and id.
 */
package com.quavinia.fusion.common.card.bo;

import com.quavinia.fusion.api.model.TransilienCrisisInformationPayload;

import org.joda.time.DateTime;

/**
 * A Transilien crisis message shown on top of the dashboard.
 */
public class TransilienCrisisCard extends Card {
	public static final String TRANSILIEN_CRISIS_CARD = "transilien_crisis";
	public static final String TRANSILIEN_CRISIS_BUSINESS_ID = "TRANSILIEN_CRISIS_BUSINESS_ID";

	private final TransilienCrisisInformationPayload crisisContents;

	public TransilienCrisisCard(final TransilienCrisisInformationPayload crisisContents) {
		// The card's date comes from construction time, not from the payload.
		super(TRANSILIEN_CRISIS_CARD, DateTime.now());
		this.crisisContents = crisisContents;
	}

	public TransilienCrisisInformationPayload getCrisisContents() {
		return crisisContents;
	}

	@Override
	public String getBusinessId() {
		// Every Transilien crisis card returns this one constant, whatever its payload.
		return TRANSILIEN_CRISIS_BUSINESS_ID;
	}
}
