package com.quavinia.nfc.parser.format.additionnal.fct.holder;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * FCT holder journey.
 * 
 */
public final class FctHolderJourney extends IntercodeAbstractStructureElement {

	@StructureDescription(index = 1, paddedBefore = false, size = 40, standard = 6)
	private String holderJourneyDestination;

	/**
	 * Origin has index 0 although it is declared after destination. The index values, not
	 * declaration order, are what the annotation records, so origin keeps 0 and destination keeps
	 * 1.
	 */
	@StructureDescription(index = 0, paddedBefore = false, size = 40, standard = 6)
	private String holderJourneyOrigin;

	public FctHolderJourney() {

	}

	public String getHolderJourneyDestination() {
		return holderJourneyDestination;
	}

	public String getHolderJourneyOrigin() {
		return holderJourneyOrigin;
	}

	public void setHolderJourneyDestination(String pHolderJourneyDestination) {
		holderJourneyDestination = pHolderJourneyDestination;
	}

	public void setHolderJourneyOrigin(String pHolderJourneyOrigin) {
		holderJourneyOrigin = pHolderJourneyOrigin;
	}

	@Override
	public String toString() {
		return "FctHolderJourney{" + "holderJourneyOrigin='" + holderJourneyOrigin
				+ '\'' + ", holderJourneyDestination='" + holderJourneyDestination
				+ '\'' + '}';
	}

}
