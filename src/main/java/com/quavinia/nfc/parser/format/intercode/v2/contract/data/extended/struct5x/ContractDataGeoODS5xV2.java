package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import lombok.Getter;
import lombok.Setter;

/**
 * Four 14-bit station codes, 56 bits in all, in index order origin 2, destination 2, origin 3,
 * destination 3, each ranging 0 to 16383.
 */
@Getter
@Setter
public final class ContractDataGeoODS5xV2 extends IntercodeAbstractStructureElement {

    /**
     * Journey origin 2 (station code).
     */
    @StructureDescription(index = 0, size = 14)
    private Integer contractDataJourneyOrigin2;

    /**
     * Journey destination 2 (station code).
     */
    @StructureDescription(index = 1, size = 14)
    private Integer contractDataJourneyDestination2;

    /**
     * Journey origin 3 (station code).
     */
    @StructureDescription(index = 2, size = 14)
    private Integer contractDataJourneyOrigin3;

    /**
     * Journey destination 3 (station code).
     */
    @StructureDescription(index = 3, size = 14)
    private Integer contractDataJourneyDestination3;
}
