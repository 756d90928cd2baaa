package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct20;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import lombok.Getter;
import lombok.Setter;

/**
 * Three 16-bit station codes, 48 bits in all, indexed origin, via, destination; the via field sits
 * at index 1 here.
 */
@Getter
@Setter
public final class ContractDataOVD1S20V2 extends IntercodeAbstractStructureElement {

    /**
     * Journey origin 1 (station code).
     */
    @StructureDescription(index = 0, size = 16)
    private Integer contractDataJourneyOrigin1;

    /**
     * Journey via 1 (station code).
     */
    @StructureDescription(index = 1, size = 16)
    private Integer contractDataJourneyVia1;

    /**
     * Journey destination 1 (station code).
     */
    @StructureDescription(index = 2, size = 16)
    private Integer contractDataJourneyDestination1;
}
