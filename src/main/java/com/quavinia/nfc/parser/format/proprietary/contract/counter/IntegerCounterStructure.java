package com.quavinia.nfc.parser.format.proprietary.contract.counter;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.proprietary.enums.ProprietaryCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/** Integer content counter */
public final class IntegerCounterStructure extends CounterStructure {

    /** counter value. */
    @StructureDescription(index = 0, size = 24)
    private int counterCount;

    /**
     * Binds this layout to STRUCTURE_INTEGER (key 9999). The single 24-bit field holds 0 to
     * 16,777,215, which fits an int.
     */
    public IntegerCounterStructure() {
        super(ProprietaryCounterStructureEnum.STRUCTURE_INTEGER);
    }

    public int getCounterCount() {
        return counterCount;
    }

    public void setCounterCount(final int pCounterCount) {
        this.counterCount = pCounterCount;
    }
}
