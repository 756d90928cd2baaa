package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounter;
import com.quavinia.nfc.parser.format.intercode.commons.counter.IIntercodeCounterContractCountStructure;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Same 5+14+5 layout as structure 04, with the last 5 bits held as a passenger total.
 */
public final class IntercodeCounterStructure07 extends IntercodeAbstractCounter implements IIntercodeCounterContractCountStructure {

    @StructureDescription(index = 0, size = 5)
    private int counterContractCount;
    /**
     * Index 2 puts it after the date even though it is declared second. 5 bits, so 0..31.
     */
    @StructureDescription(index = 2, size = 5)
    private int counterPassengerTotal;
    /**
     * A day count from the daySince origin in 14 bits, so 0..16383 days.
     */
    @StructureDescription(index = 1, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date counterValidityEndDate;

    /**
     * previousCounterValue passes unchanged to the base class.
     */
    public IntercodeCounterStructure07(Integer previousCounterValue) {
        super(IntercodeCounterStructureEnum.STRUCTURE_07, previousCounterValue);
    }

    public int getCounterContractCount() {
        return counterContractCount;
    }

    public int getCounterPassengerTotal() {
        return counterPassengerTotal;
    }

    public Date getCounterValidityEndDate() {
        return counterValidityEndDate;
    }

    public void setCounterContractCount(int counterContractCount) {
        this.counterContractCount = counterContractCount;
    }

    public void setCounterPassengerTotal(int counterPassengerTotal) {
        this.counterPassengerTotal = counterPassengerTotal;
    }

    public void setCounterValidityEndDate(Date counterValidityEndDate) {
        this.counterValidityEndDate = counterValidityEndDate;
    }
}
