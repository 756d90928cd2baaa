package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import lombok.Getter;
import lombok.Setter;

/**
 * Three 14-bit station codes, 42 bits in all; here destination comes at index 1 and via at index
 * 2, unlike the 16-bit group.
 */
@Setter
@Getter
public final class ContractDataGeoOVDS50V2 extends IntercodeAbstractStructureElement {

    /**
     * Journey origin 1 (station code).
     */
    @StructureDescription(index = 0, size = 14)
    private Integer contractDataJourneyOrigin1;

    /**
     * Journey destination 1 (station code).
     */
    @StructureDescription(index = 1, size = 14)
    private Integer contractDataJourneyDestination1;

    /**
     * Journey via 1 (station code).
     */
    @StructureDescription(index = 2, size = 14)
    private Integer contractDataJourneyVia1;
}
