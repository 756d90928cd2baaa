package com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodeSoldZonesContractData;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Two 6-bit zone fields, 12 bits in all, each in 0..63. Sold zones are also reachable through
 * IIntercodeSoldZonesContractData.
 */
public class ContractDataGeoSectionsGroupS5xV1 extends IntercodeAbstractStructureElement implements
        IIntercodeSoldZonesContractData {

    // Contract Data - 6-bit Zone.
    @StructureDescription(index = 0, size = 6)
    private Integer contractDataZones;

    // Contract Data - 6-bit Sold Zone.
    @StructureDescription(index = 1, size = 6)
    private Integer contractDataSoldZones;

    /**
     * The interface accessor reads the second 6-bit field, at index 1, not the first.
     */
    @Override
    public Integer getContractDataSoldZones() {
        return contractDataSoldZones;
    }

    /**
     * Getter - Contract Data - 6-bit Zone.
     *
     * @return - the value of the field
     */
    public Integer getContractDataZones() {
        return contractDataZones;
    }

    @Override
    public void setContractDataSoldZones(Integer contractDataSoldZones) {
        this.contractDataSoldZones = contractDataSoldZones;
    }

    /**
     * Setter - Contract Data - 6-bit Zone.
     *
     * @param contractDataZones - the new value of the field
     */
    public void setContractDataZones(Integer contractDataZones) {
        this.contractDataZones = contractDataZones;
    }
}
