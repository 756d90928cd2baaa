package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct21;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import lombok.Getter;
import lombok.Setter;

/**
 * Holds a 48-zone set split across three 16-bit parts at indexes 0 to 2, in order first, middle,
 * last, 48 bits in all.
 */
@Getter
@Setter
public final class ContractDataValidityZones48S21V2 extends IntercodeAbstractStructureElement {

    /**
     * 48 validity zones, first 16 bits.
     */
    @StructureDescription(index = 0, size = 16)
    private Integer contractDataValidityZones48x1;

    /**
     * 48 validity zones, middle 16 bits.
     */
    @StructureDescription(index = 1, size = 16)
    private Integer contractDataValidityZones48x2;

    /**
     * 48 validity zones, last 16 bits.
     */
    @StructureDescription(index = 2, size = 16)
    private Integer contractDataValidityZones48x3;
}
