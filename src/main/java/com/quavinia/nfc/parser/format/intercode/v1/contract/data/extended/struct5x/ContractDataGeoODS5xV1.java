package com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Four 14-bit station fields, 56 bits in all, read in index order: Origin2, Destination2, Origin3,
 * Destination3. The suffixes 2 and 3 hold train 1 and train 2 respectively, as the field comments
 * say.
 */
public final class ContractDataGeoODS5xV1 extends IntercodeAbstractStructureElement {

    // Contract Data - 14-bit origin station label to take the train 1.
    @StructureDescription(index = 0, size = 14)
    private Integer contractDataJourneyOrigin2;

    // Contract Data - 14-bit destination station label to take the train 1.
    @StructureDescription(index = 1, size = 14)
    private Integer contractDataJourneyDestination2;

    // Contract Data - 14-bit origin station label to take the train 2.
    @StructureDescription(index = 2, size = 14)
    private Integer contractDataJourneyOrigin3;

    // Contract Data - 14-bit destination station label to take the train 2.
    @StructureDescription(index = 3, size = 14)
    private Integer contractDataJourneyDestination3;

    /**
     * Getter - Contract Data - 14-bit destination station label to take the train 1.
     *
     * @return - the value of the field
     */
    public Integer getContractDataJourneyDestination2() {
        return contractDataJourneyDestination2;
    }

    /**
     * Getter - Contract Data - 14-bit destination station label to take the train 2.
     *
     * @return - the value of the field
     */
    public Integer getContractDataJourneyDestination3() {
        return contractDataJourneyDestination3;
    }

    /**
     * Getter - Contract Data - 14-bit origin station label to take the train 1.
     *
     * @return - the value of the field
     */
    public Integer getContractDataJourneyOrigin2() {
        // Index 0, so this is the first 14 bits of the structure. Renaming or reordering fields
        // does not move bits; only the annotation index does.
        return contractDataJourneyOrigin2;
    }

    /**
     * Getter - Contract Data - 14-bit origin station label to take the train 2.
     *
     * @return - the value of the field
     */
    public Integer getContractDataJourneyOrigin3() {
        return contractDataJourneyOrigin3;
    }

    /**
     * Setter - Contract Data - 14-bit destination station label to take the train 1.
     *
     * @param contractDataJourneyDestination2 - the new value of the field
     */
    public void setContractDataJourneyDestination2(final Integer contractDataJourneyDestination2) {
        this.contractDataJourneyDestination2 = contractDataJourneyDestination2;
    }

    /**
     * Setter - Contract Data - 14-bit destination station label to take the train 2.
     *
     * @param contractDataJourneyDestination3 - the new value of the field
     */
    public void setContractDataJourneyDestination3(final Integer contractDataJourneyDestination3) {
        this.contractDataJourneyDestination3 = contractDataJourneyDestination3;
    }

    /**
     * Setter - Contract Data - 14-bit origin station label to take the train 1.
     *
     * @param contractDataJourneyOrigin2 - the new value of the field
     */
    public void setContractDataJourneyOrigin2(final Integer contractDataJourneyOrigin2) {
        // No range check here. A valid value lies in 0..16383, and null means the field was not
        // set.
        this.contractDataJourneyOrigin2 = contractDataJourneyOrigin2;
    }

    /**
     * Setter - Contract Data - 14-bit origin station label to take the train 2.
     *
     * @param contractDataJourneyOrigin3 - the new value of the field
     */
    public void setContractDataJourneyOrigin3(final Integer contractDataJourneyOrigin3) {
        this.contractDataJourneyOrigin3 = contractDataJourneyOrigin3;
    }
}
