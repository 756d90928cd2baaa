package com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Three 6-bit zone fields, 18 bits in all, read in index order 0..2. Each value lies in 0..63.
 */
public class ContractDataGeoZonesS5xV1 extends IntercodeAbstractStructureElement {

    // Contract Data - 6-bit Geographical Zone Mobility 1.
    @StructureDescription(index = 0, size = 6)
    private Integer contractDataGeoZone1;

    // Contract Data - 6-bit Geographical Zone Mobility 2.
    @StructureDescription(index = 1, size = 6)
    private Integer contractDataGeoZone2;

    // Contract Data - 6-bit Geographical Zone Mobility 3.
    @StructureDescription(index = 2, size = 6)
    private Integer contractDataGeoZone3;

    /**
     * Getter - Contract Data - 6-bit Geographical Zone Mobility 1.
     *
     * @return - the value of the field
     */
    public Integer getContractDataGeoZone1() {
        return contractDataGeoZone1;
    }

    /**
     * Getter - Contract Data - 6-bit Geographical Zone Mobility 2.
     *
     * @return - the value of the field
     */
    public Integer getContractDataGeoZone2() {
        return contractDataGeoZone2;
    }

    /**
     * Getter - Contract Data - 6-bit Geographical Zone Mobility 3.
     *
     * @return - the value of the field
     */
    public Integer getContractDataGeoZone3() {
        return contractDataGeoZone3;
    }

    /**
     * Setter - Contract Data - 6-bit Geographical Zone Mobility 1.
     *
     * @param contractDataGeoZone1 - the new value of the field
     */
    public void setContractDataGeoZone1(Integer contractDataGeoZone1) {
        // Accepts null or any Integer. Values above 63 do not fit the 6-bit width declared for
        // this field.
        this.contractDataGeoZone1 = contractDataGeoZone1;
    }

    /**
     * Setter - Contract Data - 6-bit Geographical Zone Mobility 2.
     *
     * @param contractDataGeoZone2 - the new value of the field
     */
    public void setContractDataGeoZone2(Integer contractDataGeoZone2) {
        this.contractDataGeoZone2 = contractDataGeoZone2;
    }

    /**
     * Setter - Contract Data - 6-bit Geographical Zone Mobility 3.
     *
     * @param contractDataGeoZone3 - the new value of the field
     */
    public void setContractDataGeoZone3(Integer contractDataGeoZone3) {
        this.contractDataGeoZone3 = contractDataGeoZone3;
    }
}
