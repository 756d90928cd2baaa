package com.quavinia.nfc.parser.format.proprietary.contract.counter;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.proprietary.enums.ProprietaryCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/** CTS counter structure */
public final class CtsCounterStructure extends CounterStructure {

    /** n-journeys for current contract. */
    @StructureDescription(index = 0, size = 8)
    private int contractValidityJourneys;

    /** Identifier of a sub-period (ligne de produit in french). */
    @StructureDescription(index = 1, size = 8,
            daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date subPeriodId;

    /** n-journeys for current contract period. */
    @StructureDescription(index = 2, size = 8)
    private int contractPeriodJourneys;

    /**
     * Binds this layout to STRUCTURE_CTS (key 9998). Three 8-bit fields fill the same 24 bits as
     * the integer counter.
     */
    public CtsCounterStructure() {
        super(ProprietaryCounterStructureEnum.STRUCTURE_CTS);
    }

    public int getContractPeriodJourneys() {
        return contractPeriodJourneys;
    }

    public int getContractValidityJourneys() {
        return contractValidityJourneys;
    }

    /**
     * The 8-bit value is read as a day count from 01/01/1997, so it reaches at most 255 days past
     * that date. For example, 31 gives 01/02/1997.
     */
    public Date getSubPeriodId() {
        return subPeriodId;
    }

    public void setContractPeriodJourneys(final int pContractPeriodJourneys) {
        this.contractPeriodJourneys = pContractPeriodJourneys;
    }

    public void setContractValidityJourneys(final int pContractValidityJourneys) {
        this.contractValidityJourneys = pContractValidityJourneys;
    }

    public void setSubPeriodId(final Date pSubPeriodId) {
        this.subPeriodId = pSubPeriodId;
    }
}
