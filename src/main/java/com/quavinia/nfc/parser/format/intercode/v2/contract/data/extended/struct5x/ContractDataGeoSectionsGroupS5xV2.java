package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodeSoldZonesContractData;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import lombok.Getter;
import lombok.Setter;

/**
 * Two 6-bit fields, 12 bits in all, so both zone values range from 0 to 63 and cannot exceed that.
 */
@Getter
@Setter
public class ContractDataGeoSectionsGroupS5xV2 extends IntercodeAbstractStructureElement implements IIntercodeSoldZonesContractData {

    /**
     * Zones. Six-bit number.
     */
    @StructureDescription(index = 0, size = 6)
    private Integer contractDataZones;

    /**
     * Sold zones. Six-bit number, the maximum number of validity zones for the contract.
     */
    @StructureDescription(index = 1, size = 6)
    private Integer contractDataSoldZones;
}
