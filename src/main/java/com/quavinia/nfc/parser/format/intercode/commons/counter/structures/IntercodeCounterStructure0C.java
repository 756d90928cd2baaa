package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounter;
import com.quavinia.nfc.parser.format.intercode.commons.counter.IIntercodeCounterContractCountStructure;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * 6+18 = 24 bits. Unlike structure 0B, the stamp field has no reverse flag and is one bit wider.
 */
public final class IntercodeCounterStructure0C extends IntercodeAbstractCounter implements IIntercodeCounterContractCountStructure {

    /**
     * 6 bits, so 0..63.
     */
    @StructureDescription(index = 0, size = 6)
    private int counterContractCount;
    /**
     * 18 bits, so 0..262143.
     */
    @StructureDescription(index = 1, size = 18)
    private int counterRelativeFirstStamp15Mn;

    /**
     * previousCounterValue passes unchanged to the base class.
     */
    public IntercodeCounterStructure0C(Integer previousCounterValue) {
        super(IntercodeCounterStructureEnum.STRUCTURE_0C, previousCounterValue);
    }

    public int getCounterContractCount() {
        return counterContractCount;
    }

    public int getCounterRelativeFirstStamp15Mn() {
        return counterRelativeFirstStamp15Mn;
    }

    public void setCounterContractCount(int counterContractCount) {
        this.counterContractCount = counterContractCount;
    }

    public void setCounterRelativeFirstStamp15Mn(int counterRelativeFirstStamp15Mn) {
        this.counterRelativeFirstStamp15Mn = counterRelativeFirstStamp15Mn;
    }
}
