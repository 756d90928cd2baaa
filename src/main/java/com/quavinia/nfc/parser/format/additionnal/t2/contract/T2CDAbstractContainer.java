package com.quavinia.nfc.parser.format.additionnal.t2.contract;

import com.quavinia.nfc.parser.format.additionnal.t2.T2AbstractStructureElement;

/**
 * Base structure for a CD container.
 */
public abstract class T2CDAbstractContainer extends T2AbstractStructureElement {

	/**
	 * The default size of the CD container.
	 */
	public static final int DEFAULT_SIZE = 328;

}
