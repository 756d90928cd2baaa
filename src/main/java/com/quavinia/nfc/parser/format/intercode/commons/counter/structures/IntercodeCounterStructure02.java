package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounter;
import com.quavinia.nfc.parser.format.intercode.commons.counter.IIntercodeCounterContractCountStructure;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Same 8+16 split as structure 01, but the 16-bit part is held as counterCountZone.
 */
public final class IntercodeCounterStructure02 extends IntercodeAbstractCounter implements IIntercodeCounterContractCountStructure {

    /**
     * 8 bits, so 0..255.
     */
    @StructureDescription(index = 0, size = 8)
    private int counterContractCount;
    /**
     * 16 bits, so 0..65535.
     */
    @StructureDescription(index = 1, size = 16)
    private int counterCountZone;

    /**
     * Only the structure tag differs from structure 01. previousCounterValue passes through
     * unchanged.
     */
    public IntercodeCounterStructure02(Integer previousCounterValue) {
        super(IntercodeCounterStructureEnum.STRUCTURE_02, previousCounterValue);
    }

    public int getCounterContractCount() {
        return counterContractCount;
    }

    public int getCounterCountZone() {
        return counterCountZone;
    }

    public void setCounterContractCount(int counterContractCount) {
        this.counterContractCount = counterContractCount;
    }

    public void setCounterCountZone(int counterCountZone) {
        this.counterCountZone = counterCountZone;
    }
}
