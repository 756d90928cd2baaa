package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounter;
import com.quavinia.nfc.parser.format.intercode.commons.counter.IIntercodeCounterContractCountStructure;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * An 8-bit contract count followed by a 16-bit count, for 24 bits in all.
 */
public final class IntercodeCounterStructure01 extends IntercodeAbstractCounter implements IIntercodeCounterContractCountStructure {

    /**
     * 8 bits, so 0..255.
     */
    @StructureDescription(index = 0, size = 8)
    private int counterContractCount;
    /**
     * 16 bits, so 0..65535. Index 1 places it after the contract count.
     */
    @StructureDescription(index = 1, size = 16)
    private int counterCount;

    /**
     * previousCounterValue goes unchanged to the base class.
     */
    public IntercodeCounterStructure01(Integer previousCounterValue) {
        super(IntercodeCounterStructureEnum.STRUCTURE_01, previousCounterValue);
    }

    public int getCounterContractCount() {
        return counterContractCount;
    }

    public int getCounterCount() {
        return counterCount;
    }

    public void setCounterContractCount(int counterContractCount) {
        this.counterContractCount = counterContractCount;
    }

    public void setCounterCount(int counterCount) {
        this.counterCount = counterCount;
    }
}
