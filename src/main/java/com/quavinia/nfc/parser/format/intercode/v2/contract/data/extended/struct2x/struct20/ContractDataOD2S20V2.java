package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct20;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import lombok.Getter;
import lombok.Setter;

/**
 * Origin and destination occupy indexes 0 and 1 at 16 bits each, 32 bits in all, so each station
 * code ranges from 0 to 65535.
 */
@Getter
@Setter
public final class ContractDataOD2S20V2 extends IntercodeAbstractStructureElement {

    /**
     * Journey origin 2 (station code).
     */
    @StructureDescription(index = 0, size = 16)
    private Integer contractDataJourneyOrigin2;

    /**
     * Journey destination 2 (station code).
     */
    @StructureDescription(index = 1, size = 16)
    private Integer contractDataJourneyDestination2;
}
