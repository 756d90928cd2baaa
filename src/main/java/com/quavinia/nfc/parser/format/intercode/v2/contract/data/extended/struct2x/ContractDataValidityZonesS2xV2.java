package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * This class manages the validity zones structure of the contract data.
 */
public final class ContractDataValidityZonesS2xV2 extends IntercodeAbstractStructureElement {

    /**
     * Two 8-bit zone codes with 256 possible values each. This is the same width as the origin and
     * destination zones at indexes 9 and 10 in IntercodeContractDataSNCFV2.
     */
    @StructureDescription(index = 0, size = 8)
    private Integer contractDataValidityZone1;
    @StructureDescription(index = 1, size = 8)
    private Integer contractDataValidityZone2;

    public Integer getContractDataValidityZone1() {
        return this.contractDataValidityZone1;
    }

    public Integer getContractDataValidityZone2() {
        return this.contractDataValidityZone2;
    }

    public void setContractDataValidityZone1(Integer contractDataValidityZone1) {
        this.contractDataValidityZone1 = contractDataValidityZone1;
    }

    public void setContractDataValidityZone2(Integer contractDataValidityZone2) {
        this.contractDataValidityZone2 = contractDataValidityZone2;
    }
}
