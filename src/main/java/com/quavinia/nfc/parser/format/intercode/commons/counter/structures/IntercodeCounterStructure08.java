package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounter;
import com.quavinia.nfc.parser.format.intercode.commons.counter.IIntercodeCounterContractCountStructure;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Contract count, the 17-bit reverse field, then passenger total, by index. 4+17+3 = 24 bits.
 */
public final class IntercodeCounterStructure08 extends IntercodeAbstractCounter implements IIntercodeCounterContractCountStructure {

    /**
     * Only 4 bits, so 0..15, the narrowest contract count among these structures.
     */
    @StructureDescription(index = 0, size = 4)
    private int counterContractCount;
    /**
     * Index 2 makes it last despite declaration order. 3 bits, so 0..7.
     */
    @StructureDescription(index = 2, size = 3)
    private int counterPassengerTotal;
    /**
     * Same 17-bit reverse field as structure 06, placed at index 1.
     */
    @StructureDescription(index = 1, size = 17, reverse = true)
    private int counterRelativeValidityEnd15MnReverse;

    public IntercodeCounterStructure08(Integer previousCounterValue) {
        super(IntercodeCounterStructureEnum.STRUCTURE_08, previousCounterValue);
    }

    public int getCounterContractCount() {
        return counterContractCount;
    }

    public int getCounterPassengerTotal() {
        return counterPassengerTotal;
    }

    public int getCounterRelativeValidityEnd15MnReverse() {
        return counterRelativeValidityEnd15MnReverse;
    }

    public void setCounterContractCount(int counterContractCount) {
        this.counterContractCount = counterContractCount;
    }

    public void setCounterPassengerTotal(int counterPassengerTotal) {
        this.counterPassengerTotal = counterPassengerTotal;
    }

    public void setCounterRelativeValidityEnd15MnReverse(int counterRelativeValidityEnd15MnReverse) {
        this.counterRelativeValidityEnd15MnReverse = counterRelativeValidityEnd15MnReverse;
    }
}
