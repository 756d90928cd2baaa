package com.quavinia.nfc.parser.format.sam.structure.key;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.sam.enums.KeyApplicationEnum;
import com.quavinia.nfc.parser.format.sam.enums.KeyFunctionEnum;
import com.quavinia.nfc.parser.format.sam.enums.KeySystemEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Read by index as keySystem 1, keyApplication 2, keyFunction 5. These are offsets 0, 1 and 3
 * inside the 8-wide Kif slot.
 */
public class Kif extends IntercodeAbstractStructureElement {

	@StructureDescription(index = 1, size = 2)
	private KeyApplicationEnum keyApplication;

	@StructureDescription(index = 2, size = 5)
	private KeyFunctionEnum keyFunction;

	/**
	 * Widening any of these enums shifts every later field and breaks the 8-wide total the parents
	 * reserve.
	 */
	@StructureDescription(index = 0, size = 1)
	private KeySystemEnum keySystem;

	public KeyApplicationEnum getKeyApplication() {
		return this.keyApplication;
	}

	public KeyFunctionEnum getKeyFunction() {
		return this.keyFunction;
	}

	public KeySystemEnum getKeySystem() {
		return this.keySystem;
	}

	public void setKeyApplication(KeyApplicationEnum keyApplication) {
		this.keyApplication = keyApplication;
	}

	public void setKeyFunction(KeyFunctionEnum keyFunction) {
		this.keyFunction = keyFunction;
	}

	public void setKeySystem(KeySystemEnum keySystem) {
		this.keySystem = keySystem;
	}

}
