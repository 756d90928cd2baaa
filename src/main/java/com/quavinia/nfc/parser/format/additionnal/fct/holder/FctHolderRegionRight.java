package com.quavinia.nfc.parser.format.additionnal.fct.holder;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * FCT holder regional right.
 * 
 */
public class FctHolderRegionRight extends IntercodeAbstractStructureElement {

	/**
	 * A region right is a single element at index 0. Its size of 240 is six times the size of 40
	 * used for each journey endpoint.
	 */
	@StructureDescription(index = 0, paddedBefore = false, size = 240, standard = 6)
	private String holderRegionRight;

	public FctHolderRegionRight() {

	}

	public String getHolderRegionRight() {
		return holderRegionRight;
	}

	public void setHolderRegionRight(String pHolderRegionRight) {
		holderRegionRight = pHolderRegionRight;
	}

	@Override
	public String toString() {
		return "FctHolderRegionRight{" + "holderRegionRight='" + holderRegionRight + '\'' + '}';
	}

}
