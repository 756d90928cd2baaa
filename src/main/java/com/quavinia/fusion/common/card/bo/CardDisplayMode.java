package com.quavinia.fusion.common.card.bo;

/**
 * The two ways a card can be shown.
 */
public enum CardDisplayMode {
	CARD, CONSULT
}
