/*
 * Wraps a prompt's view model as a dashboard card of type "push", stamped with the time the card
 * is built.
 */
package com.quavinia.fusion.common.card.bo;

import com.quavinia.fusion.feature.dashboard.ui.PushInfoViewModel;

import org.joda.time.DateTime;

/**
 * A prompt of the dashboard (import, notifications...), shown through its view model.
 */
public class PushCard extends Card {
	public static final String PUSH_CARD = "push";
	public static final String PUSH_BUSINESS_ID = "PUSH_BUSINESS_ID";

	private final PushInfoViewModel pushViewModel;

	public PushCard(final PushInfoViewModel pushViewModel) {
		// The card's date comes from construction time, not from the view model.
		super(PUSH_CARD, DateTime.now());
		this.pushViewModel = pushViewModel;
	}

	public PushInfoViewModel getPushViewModel() {
		return pushViewModel;
	}

	@Override
	public String getBusinessId() {
		// Every push card returns this one constant, whatever its view model.
		return PUSH_BUSINESS_ID;
	}
}
