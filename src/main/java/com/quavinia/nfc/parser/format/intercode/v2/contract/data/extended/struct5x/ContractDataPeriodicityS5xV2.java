package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodePeriodicityContractData;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * The end date is a 14-bit day count from 01/01/1997, at most 16383 days; the sold period is only
 * 6 bits, ranging 0 to 63, narrower than the 8-bit field in the 4x group.
 */
@Getter
@Setter
public final class ContractDataPeriodicityS5xV2 extends IntercodeAbstractStructureElement implements IIntercodePeriodicityContractData {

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
    @StructureDescription(index = 1, size = 6)
    private Integer contractDataSoldPeriod;
}
