package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodePeriodicityContractData;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * This class manages the periodicity structure of the contract data.
 */
public final class ContractDataPeriodicityS2xV2 extends IntercodeAbstractStructureElement
        implements IIntercodePeriodicityContractData {

    /**
     * Day count from the daySince base, 14 bits wide, so at most 16383 days after it. This field
     * also carries the end-period counter usage tag and backs the interface accessors.
     */
    @StructureDescription(counterUsageField = CounterUsageFieldEnum.CONTRACT_DATA_END_PERIOD, daySince =
            "01/01/1997", dateFormat = "dd/MM/yyyy", index = 0, size = 14)
    private Date contractDataEndPeriod;
    /**
     * Six bits, giving 64 possible values.
     */
    @StructureDescription(index = 1, size = 6)
    private Integer contractDataSoldPeriod;

    @Override
    public Date getContractDataEndPeriod() {
        return this.contractDataEndPeriod;
    }

    public Integer getContractDataSoldPeriod() {
        return this.contractDataSoldPeriod;
    }

    @Override
    public void setContractDataEndPeriod(Date contractDataEndPeriod) {
        this.contractDataEndPeriod = contractDataEndPeriod;
    }

    public void setContractDataSoldPeriod(Integer contractDataSoldPeriod) {
        this.contractDataSoldPeriod = contractDataSoldPeriod;
    }
}
