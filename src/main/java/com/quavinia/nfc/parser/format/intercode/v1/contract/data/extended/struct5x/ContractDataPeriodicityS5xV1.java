package com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodePeriodicityContractData;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * A 14-bit end date, stored as days since the annotation's base, followed by a 6-bit sold period,
 * 20 bits in all. Only the end date carries a counterUsageField tag.
 */
public final class ContractDataPeriodicityS5xV1 extends IntercodeAbstractStructureElement implements IIntercodePeriodicityContractData {

    // Contract Data - End date of the current period.
    @StructureDescription(daySince = "01/01/1997", dateFormat = "dd/MM/yyyy", size = 14,
            counterUsageField = CounterUsageFieldEnum.CONTRACT_DATA_END_PERIOD, index = 0)
    private Date contractDataEndPeriod;

    // Contract Data - Sold period of the contract.
    @StructureDescription(size = 6, index = 1)
    private Integer contractDataSoldPeriod;

    /**
     * Returns the end date that is tagged CONTRACT_DATA_END_PERIOD. It is null if the date was
     * never parsed or set.
     */
    @Override
    public Date getContractDataEndPeriod() {
        return contractDataEndPeriod;
    }

    /**
     * Getter - Contract Data - Sold period of the contract.
     *
     * @return - the value of the field
     */
    public Integer getContractDataSoldPeriod() {
        return contractDataSoldPeriod;
    }

    @Override
    public void setContractDataEndPeriod(Date contractDataEndPeriod) {
        this.contractDataEndPeriod = contractDataEndPeriod;
    }

    /**
     * Setter - Contract Data - Sold period of the contract.
     *
     * @param contractDataSoldPeriod - the new value of the field
     */
    public void setContractDataSoldPeriod(Integer contractDataSoldPeriod) {
        this.contractDataSoldPeriod = contractDataSoldPeriod;
    }
}
