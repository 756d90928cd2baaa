package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounter;
import com.quavinia.nfc.parser.format.intercode.commons.counter.IIntercodeCounterContractCountStructure;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * 8+16 = 24 bits, the same widths as structures 01 and 02. Only the second field's name and the
 * tag differ.
 */
public final class IntercodeCounterStructure09 extends IntercodeAbstractCounter implements IIntercodeCounterContractCountStructure {

    @StructureDescription(index = 0, size = 8)
    private int counterContractCount;
    /**
     * 16 bits, so 0..65535.
     */
    @StructureDescription(index = 1, size = 16)
    private int counterZones;

    /**
     * previousCounterValue passes through to the base class unchanged.
     */
    public IntercodeCounterStructure09(Integer previousCounterValue) {
        super(IntercodeCounterStructureEnum.STRUCTURE_09, previousCounterValue);
    }

    public int getCounterContractCount() {
        return counterContractCount;
    }

    public int getCounterZones() {
        return counterZones;
    }

    public void setCounterContractCount(int counterContractCount) {
        this.counterContractCount = counterContractCount;
    }

    public void setCounterZones(int counterZones) {
        this.counterZones = counterZones;
    }
}
