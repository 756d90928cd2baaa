package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounter;
import com.quavinia.nfc.parser.format.intercode.commons.counter.IIntercodeCounterContractCountStructure;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * A 7-bit contract count plus a 17-bit field flagged reverse = true. 7+17 = 24 bits.
 */
public final class IntercodeCounterStructure06 extends IntercodeAbstractCounter implements IIntercodeCounterContractCountStructure {

    /**
     * 7 bits, so 0..127.
     */
    @StructureDescription(index = 0, size = 7)
    private int counterContractCount;
    /**
     * 17 bits, so 0..131071. The reverse flag is left to the parser, and the getter returns the
     * stored int unchanged.
     */
    @StructureDescription(index = 1, size = 17, reverse = true)
    private int counterRelativeValidityEnd15MnReverse;

    public IntercodeCounterStructure06(Integer previousCounterValue) {
        super(IntercodeCounterStructureEnum.STRUCTURE_06, previousCounterValue);
    }

    public int getCounterContractCount() {
        return counterContractCount;
    }

    public int getCounterRelativeValidityEnd15MnReverse() {
        return counterRelativeValidityEnd15MnReverse;
    }

    public void setCounterContractCount(int counterContractCount) {
        this.counterContractCount = counterContractCount;
    }

    public void setCounterRelativeValidityEnd15MnReverse(int counterRelativeValidityEnd15MnReverse) {
        this.counterRelativeValidityEnd15MnReverse = counterRelativeValidityEnd15MnReverse;
    }
}
