package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounter;
import com.quavinia.nfc.parser.format.intercode.commons.counter.IIntercodeCounterContractCountStructure;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * A 10-bit contract count and a 14-bit end date, for 24 bits in all.
 */
public final class IntercodeCounterStructure03 extends IntercodeAbstractCounter implements IIntercodeCounterContractCountStructure {

    /**
     * 10 bits, so 0..1023, wider than in most other structures here.
     */
    @StructureDescription(index = 0, size = 10)
    private int counterContractCount;
    /**
     * Stored as a day count from the daySince origin. 14 bits reach 16383 days, and a raw 365
     * means 365 days after the origin.
     */
    @StructureDescription(index = 1, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date counterValidityEndDate;

    public IntercodeCounterStructure03(Integer previousCounterValue) {
        super(IntercodeCounterStructureEnum.STRUCTURE_03, previousCounterValue);
    }

    public int getCounterContractCount() {
        return counterContractCount;
    }

    public Date getCounterValidityEndDate() {
        return counterValidityEndDate;
    }

    public void setCounterContractCount(int counterContractCount) {
        this.counterContractCount = counterContractCount;
    }

    public void setCounterValidityEndDate(Date counterValidityEndDate) {
        this.counterValidityEndDate = counterValidityEndDate;
    }

}
