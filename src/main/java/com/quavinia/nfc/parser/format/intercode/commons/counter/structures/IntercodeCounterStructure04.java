package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounter;
import com.quavinia.nfc.parser.format.intercode.commons.counter.IIntercodeCounterContractCountStructure;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Contract count, end date, then count, in index order. The widths are 5+14+5 = 24 bits.
 */
public final class IntercodeCounterStructure04 extends IntercodeAbstractCounter implements IIntercodeCounterContractCountStructure {

    @StructureDescription(index = 0, size = 5)
    private int counterContractCount;
    /**
     * Declared before the date, but index 2 places it last. 5 bits, so 0..31.
     */
    @StructureDescription(index = 2, size = 5)
    private int counterCount;
    /**
     * Index 1 puts it between the two 5-bit fields. It is a day count from the daySince origin, up
     * to 16383.
     */
    @StructureDescription(index = 1, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date counterValidityPeriodEndDate;


    public IntercodeCounterStructure04(Integer previousCounterValue) {
        super(IntercodeCounterStructureEnum.STRUCTURE_04, previousCounterValue);
    }

    public int getCounterContractCount() {
        return counterContractCount;
    }

    public int getCounterCount() {
        return counterCount;
    }

    public Date getCounterValidityPeriodEndDate() {
        return counterValidityPeriodEndDate;
    }

    public void setCounterContractCount(int counterContractCount) {
        this.counterContractCount = counterContractCount;
    }

    public void setCounterCount(int counterCount) {
        this.counterCount = counterCount;
    }

    /**
     * The parameter name differs from the field, but the argument is stored as the end date.
     */
    public void setCounterValidityPeriodEndDate(Date periodAndCurrentCount) {
        this.counterValidityPeriodEndDate = periodAndCurrentCount;
    }
}
