package com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Three 14-bit station fields, 42 bits in all. The order is origin, destination, then the change
 * station at index 2, even though the getters are declared in a different order.
 */
public final class ContractDataGeoOVDS50V1 extends IntercodeAbstractStructureElement {

    // Contract Data - 14-bit origin station label to take the train 1.
    @StructureDescription(index = 0, size = 14)
    private Integer contractDataJourneyOrigin1;

    // Contract Data - 14-bit destination station label to take the train 1.
    @StructureDescription(index = 1, size = 14)
    private Integer contractDataJourneyDestination1;

    // Contract Data - 14-bit station label to change trains.
    @StructureDescription(index = 2, size = 14)
    private Integer contractDataJourneyVia1;

    /**
     * Getter - Contract Data - 14-bit destination station label to take the train 1.
     *
     * @return - the value of the field
     */
    public Integer getContractDataJourneyDestination1() {
        return contractDataJourneyDestination1;
    }

    /**
     * Getter - Contract Data - 14-bit origin station label to take the train 1.
     *
     * @return - the value of the field
     */
    public Integer getContractDataJourneyOrigin1() {
        return contractDataJourneyOrigin1;
    }

    /**
     * Getter - Contract Data - 14-bit station label to change trains.
     *
     * @return - the value of the field
     */
    public Integer getContractDataJourneyVia1() {
        // The change station comes after the destination in the bit layout, at index 2. It returns
        // null if it was never parsed or set.
        return contractDataJourneyVia1;
    }

    /**
     * Setter - Contract Data - 14-bit destination station label to take the train 1.
     *
     * @param contractDataJourneyDestination1 - the new value of the field
     */
    public void setContractDataJourneyDestination1(final Integer contractDataJourneyDestination1) {
        this.contractDataJourneyDestination1 = contractDataJourneyDestination1;
    }

    /**
     * Setter - Contract Data - 14-bit origin station label to take the train 1.
     *
     * @param contractDataJourneyOrigin1 - the new value of the field
     */
    public void setContractDataJourneyOrigin1(final Integer contractDataJourneyOrigin1) {
        this.contractDataJourneyOrigin1 = contractDataJourneyOrigin1;
    }

    /**
     * Setter - Contract Data - 14-bit station label to change trains.
     *
     * @param contractDataJourneyVia1 - the new value of the field
     */
    public void setContractDataJourneyVia1(final Integer contractDataJourneyVia1) {
        this.contractDataJourneyVia1 = contractDataJourneyVia1;
    }
}
