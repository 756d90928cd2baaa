package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import lombok.Getter;
import lombok.Setter;

/**
 * Two 14-bit line identifiers, 28 bits in all, ranging 0 to 16383 each; the field layout matches
 * the 4x line group exactly.
 */
@Getter
@Setter
public final class ContractDataGeoLineS5xV2 extends IntercodeAbstractStructureElement {

    /**
     * Journey line 1. This field identifies the network and / or agency, and the line defined by a transport operator and / or grid manager.
     */
    @StructureDescription(index = 0, size = 14)
    private Integer contractDataJourneyLine1;

    /**
     * Journey line 2. This field identifies the network and / or agency, and the line defined by a transport operator and / or grid manager.
     */
    @StructureDescription(index = 1, size = 14)
    private Integer contractDataJourneyLine2;
}
