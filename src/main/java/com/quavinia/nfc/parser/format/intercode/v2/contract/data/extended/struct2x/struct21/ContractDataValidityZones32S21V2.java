package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct21;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import lombok.Getter;
import lombok.Setter;

/**
 * Holds a 32-zone set split across two 16-bit halves, where index 0 carries the first 16 zones and
 * index 1 the last 16.
 */
@Getter
@Setter
public final class ContractDataValidityZones32S21V2 extends IntercodeAbstractStructureElement {

    /**
     * 32 validity zones, first 16 bits.
     */
    @StructureDescription(index = 0, size = 16)
    private Integer contractDataValidityZones32x1;

    /**
     * 32 validity zones, last 16 bits.
     */
    @StructureDescription(index = 1, size = 16)
    private Integer contractDataValidityZones32x2;
}
