package com.quavinia.nfc.parser.format.intercode.v2.contract.event;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeSpecialEventList;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * <p>
 * IntercodeSpecialEventList class.
 * </p>
 */
public class IntercodeSpecialEventListV2 extends IntercodeAbstractStructureElement implements IIntercodeSpecialEventList {

    /**
     * 4 bits, so at most 15 entries. It starts at 0, so a list never filled reports no entries
     * while specialEvents is still null.
     */
    @StructureDescription(size = 4, index = 0)
    private Integer specialEventNumber = 0;

    /**
     * nbLineIndex = 0 ties the number of entries to the field at index 0.
     */
    @StructureDescription(index = 1, nbLineIndex = 0, usePreviousBitmapId = true)
    private IntercodeSpecialEventDataV2[] specialEvents;

    /**
     * <p>
     * Getter for the field <code>specialEventNumber</code>.
     * </p>
     *
     * @return Integer {@link #specialEventNumber}
     */
    public Integer getSpecialEventNumber() {
        return specialEventNumber;
    }

    /**
     * <p>
     * Getter for the field <code>specialEvents</code>.
     * </p>
     *
     * @return {@link IntercodeSpecialEventDataV2}
     */
    public IntercodeSpecialEventDataV2[] getSpecialEvents() {
        return specialEvents;
    }

    /**
     * <p>
     * Setter for the field <code>specialEventNumber</code>.
     * </p>
     *
     * @param specialEventNumber Integer {@link #specialEventNumber}
     */
    public void setSpecialEventNumber(Integer specialEventNumber) {
        this.specialEventNumber = specialEventNumber;
    }

    /**
     * <p>
     * Setter for the field <code>specialEvents</code>.
     * </p>
     *
     * @param specialEvents {@link IntercodeSpecialEventDataV2}
     */
    public void setSpecialEvents(IntercodeSpecialEventDataV2[] specialEvents) {
        // Neither setter adjusts the other field, so callers must keep the count and the array
        // length equal.
        this.specialEvents = specialEvents;
    }
}
