package com.quavinia.nfc.parser.format.proprietary.contract.counter;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.proprietary.enums.ProprietaryCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/** Unknown structure content metacounter */
public final class UnknownCounterStructure extends CounterStructure {

    /** counter value. */
    @StructureDescription(index = 0, size = 24, readHexa = true)
    private String counterValue;

    /**
     * Used for STRUCTURE_UNKNOWN. The 24 bits are kept as a hex string of six digits rather than
     * interpreted, so no field meaning is assumed.
     */
    public UnknownCounterStructure() {
        super(ProprietaryCounterStructureEnum.STRUCTURE_UNKNOWN);
    }

    public String getCounterValue() {
        return counterValue;
    }

    public void setCounterValue(final String pCounterValue) {
        this.counterValue = pCounterValue;
    }
}
