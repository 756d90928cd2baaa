package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounter;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * The whole 24 bits are one count, so 0..16777215.
 */
public final class IntercodeCounterStructure00 extends IntercodeAbstractCounter {

    @StructureDescription(index = 0, size = 24)
    private int counterCount;

    /**
     * previousCounterValue is passed unchanged to the base class along with the structure tag.
     */
    public IntercodeCounterStructure00(Integer previousCounterValue) {
        super(IntercodeCounterStructureEnum.STRUCTURE_00, previousCounterValue);
    }

    public int getCounterCount() {
        return counterCount;
    }

    public void setCounterCount(int counterCount) {
        this.counterCount = counterCount;
    }

}
