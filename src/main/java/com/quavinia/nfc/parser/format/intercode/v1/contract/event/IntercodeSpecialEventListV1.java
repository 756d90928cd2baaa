package com.quavinia.nfc.parser.format.intercode.v1.contract.event;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeSpecialEventList;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * This class represents an Intercode V1 Special Event List structure.
 */
public class IntercodeSpecialEventListV1 extends IntercodeAbstractStructureElement implements IIntercodeSpecialEventList {

    /** The special event number. */
    @StructureDescription(index = 0, size = Byte.SIZE / 2)
    private Integer specialEventNumber = 0;

    /** The special events. */
    @StructureDescription(index = 1, nbLineIndex = 0, usePreviousBitmapId = true)
    private IntercodeSpecialEventDataV1[] specialEvents;

    /**
     * Gets the special event number.
     * 
     * @return the special event number
     */
    public Integer getSpecialEventNumber() {
        // This is 4 bits (Byte.SIZE / 2), so 0..15. It starts at 0, not null, so a fresh list
        // reports no events. specialEvents names this field as its nbLineIndex, which ties the
        // number of entries read to this count.
        return specialEventNumber;
    }

    /**
     * Gets the special events.
     * 
     * @return the special events
     */
    public IntercodeSpecialEventDataV1[] getSpecialEvents() {
        // This is null until set or parsed, even though the count starts at 0.
        return specialEvents;
    }

    /**
     * Sets the special event number.
     * 
     * @param specialEventNumber
     *            the new special event number
     */
    public void setSpecialEventNumber(final Integer specialEventNumber) {
        // This does not resize specialEvents, so keep the count and the array length in step.
        this.specialEventNumber = specialEventNumber;
    }

    /**
     * Sets the special events.
     * 
     * @param specialEvents
     *            the new special events
     */
    public void setSpecialEvents(final IntercodeSpecialEventDataV1[] specialEvents) {
        this.specialEvents = specialEvents;
    }

}
