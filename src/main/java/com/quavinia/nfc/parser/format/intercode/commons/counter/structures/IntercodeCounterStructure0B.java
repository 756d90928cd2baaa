package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounter;
import com.quavinia.nfc.parser.format.intercode.commons.counter.IIntercodeCounterContractCountStructure;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * 7+17 = 24 bits, the same widths as structure 06. The 17-bit field is also flagged reverse =
 * true.
 */
public final class IntercodeCounterStructure0B extends IntercodeAbstractCounter implements IIntercodeCounterContractCountStructure {

    /**
     * Public, so the width can be read outside this class. Changing it moves the total away from
     * 24 unless the contract count changes to match.
     */
    public static final int COUNTER_RELATIVE_TIME_FIRST_STAMP_SIZE = 17;

    /**
     * 7 bits, so 0..127.
     */
    @StructureDescription(index = 0, size = 7)
    private int counterContractCount;
    @StructureDescription(index = 1, size = COUNTER_RELATIVE_TIME_FIRST_STAMP_SIZE, reverse = true)
    private int counterRelativeFirstStamp15MnReverse;

    public IntercodeCounterStructure0B(Integer previousCounterValue) {
        super(IntercodeCounterStructureEnum.STRUCTURE_0B, previousCounterValue);
    }

    public int getCounterContractCount() {
        return counterContractCount;
    }

    public int getCounterRelativeFirstStamp15MnReverse() {
        return counterRelativeFirstStamp15MnReverse;
    }

    public void setCounterContractCount(int counterContractCount) {
        this.counterContractCount = counterContractCount;
    }

    public void setCounterRelativeFirstStamp15MnReverse(int counterRelativeFirstStamp15MnReverse) {
        this.counterRelativeFirstStamp15MnReverse = counterRelativeFirstStamp15MnReverse;
    }
}
