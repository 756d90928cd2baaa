/*
 * Holds a SAM event counter record of nine 24-bit counters, read in index order. Counter n sits at
 * index n − 1 and starts at bit 24 × (n − 1). Each value ranges from 0 to 16777215 and fits in an
 * Integer.
 */
package com.quavinia.nfc.parser.format.sam.structure;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * SAM event counter record: nine 24-bit counters, 216 bits (27 bytes) in all.
 */
public class EventCounter extends IntercodeAbstractStructureElement {

	@StructureDescription(size = 24, index = 0)
	private Integer eventCounter1;
	@StructureDescription(size = 24, index = 1)
	private Integer eventCounter2;
	@StructureDescription(size = 24, index = 2)
	private Integer eventCounter3;
	@StructureDescription(size = 24, index = 3)
	private Integer eventCounter4;
	@StructureDescription(size = 24, index = 4)
	private Integer eventCounter5;
	@StructureDescription(size = 24, index = 5)
	private Integer eventCounter6;
	@StructureDescription(size = 24, index = 6)
	private Integer eventCounter7;
	@StructureDescription(size = 24, index = 7)
	private Integer eventCounter8;
	/**
	 * Bits 192 to 215, the last 24 of the 216.
	 */
	@StructureDescription(size = 24, index = 8)
	private Integer eventCounter9;
}
