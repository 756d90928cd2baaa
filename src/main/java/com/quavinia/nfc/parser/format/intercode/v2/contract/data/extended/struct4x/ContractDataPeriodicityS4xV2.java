package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct4x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodePeriodicityContractData;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * The end date is a 14-bit day count from 01/01/1997, so it reaches at most 16383 days; for
 * example, 365 decodes to 01/01/1998. The sold period here is 8 bits wide.
 */
@Getter
@Setter
public final class ContractDataPeriodicityS4xV2 extends IntercodeAbstractStructureElement implements IIntercodePeriodicityContractData {

    /**
     * Period end date in number of days since 1st January 1997.
     */
    @StructureDescription(index = 0, size = 14,
            counterUsageField = CounterUsageFieldEnum.CONTRACT_DATA_END_PERIOD,
            daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date contractDataEndPeriod;

    /**
     * Period value (for example Monthly, Weekly).
     */
    @StructureDescription(index = 1, size = 8)
    private Integer contractDataSoldPeriod;
}
