package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import lombok.Getter;
import lombok.Setter;

/**
 * Three 6-bit zone numbers at indexes 0 to 2, 18 bits in all; each zone value ranges from 0 to 63.
 */
@Getter
@Setter
public class ContractDataGeoZonesS5xV2 extends IntercodeAbstractStructureElement {

    /**
     * Zone 1. Six-bit number.
     */
    @StructureDescription(index = 0, size = 6)
    private Integer contractDataGeoZone1;

    /**
     * Zone 2. Six-bit number.
     */
    @StructureDescription(index = 1, size = 6)
    private Integer contractDataGeoZone2;

    /**
     * Zone 3. Six-bit number.
     */
    @StructureDescription(index = 2, size = 6)
    private Integer contractDataGeoZone3;
}
