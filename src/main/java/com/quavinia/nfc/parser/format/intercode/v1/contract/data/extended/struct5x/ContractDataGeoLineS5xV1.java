package com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Two 14-bit line fields read in index order, 28 bits in all. Each value lies in 0..16383; the
 * layout comes from the annotations, not from declaration order.
 */
public final class ContractDataGeoLineS5xV1 extends IntercodeAbstractStructureElement {

    // Contract Data - 14-bit label of travelled line and condition to travel on line 1.
    @StructureDescription(index = 0, size = 14)
    private Integer contractDataJourneyLine1;

    // Contract Data - 14-bit label of travelled line and condition to travel on line 2.
    @StructureDescription(index = 1, size = 14)
    private Integer contractDataJourneyLine2;

    /**
     * Getter - Contract Data - 14-bit label of travelled line and condition to travel on line 1.
     *
     * @return - the value of the field
     */
    public Integer getContractDataJourneyLine1() {
        return contractDataJourneyLine1;
    }

    /**
     * Getter - Contract Data - 14-bit label of travelled line and condition to travel on line 2.
     *
     * @return - the value of the field
     */
    public Integer getContractDataJourneyLine2() {
        return contractDataJourneyLine2;
    }

    /**
     * Setter - Contract Data - 14-bit label of travelled line and condition to travel on line 1.
     *
     * @param contractDataJourneyLine1 - the new value of the field
     */
    public void setContractDataJourneyLine1(final Integer contractDataJourneyLine1) {
        // Takes any Integer, including null. Nothing here checks that the value fits in 14 bits,
        // so callers must keep it within 0..16383.
        this.contractDataJourneyLine1 = contractDataJourneyLine1;
    }

    /**
     * Setter - Contract Data - 14-bit label of travelled line and condition to travel on line 2.
     *
     * @param contractDataJourneyLine2 - the new value of the field
     */
    public void setContractDataJourneyLine2(final Integer contractDataJourneyLine2) {
        this.contractDataJourneyLine2 = contractDataJourneyLine2;
    }
}
