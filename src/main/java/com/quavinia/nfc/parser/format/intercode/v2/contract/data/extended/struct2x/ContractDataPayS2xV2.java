package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * This class manages the payment structure of the contract data.
 */
public final class ContractDataPayS2xV2 extends IntercodeAbstractStructureElement {

    /**
     * Same three fields and widths as in IntercodeContractDataSNCFV2. Here they are packed at
     * indexes 0 to 2, while there the receipt flag, at 18, sits apart from the other two at 11 and
     * 12.
     */
    @StructureDescription(index = 0, size = 11)
    private Integer contractDataPayMethod;
    @StructureDescription(index = 1, size = 16)
    private Integer contractDataPriceAmount;
    /**
     * A one-bit field read into a Boolean.
     */
    @StructureDescription(index = 2, size = 1)
    private Boolean contractDataReceiptDelivered;

    public Integer getContractDataPayMethod() {
        return this.contractDataPayMethod;
    }

    public Integer getContractDataPriceAmount() {
        return this.contractDataPriceAmount;
    }

    public Boolean getContractDataReceiptDelivered() {
        return this.contractDataReceiptDelivered;
    }

    public void setContractDataPayMethod(Integer contractDataPayMethod) {
        this.contractDataPayMethod = contractDataPayMethod;
    }

    public void setContractDataPriceAmount(Integer contractDataPriceAmount) {
        this.contractDataPriceAmount = contractDataPriceAmount;
    }

    public void setContractDataReceiptDelivered(Boolean contractDataReceiptDelivered) {
        this.contractDataReceiptDelivered = contractDataReceiptDelivered;
    }
}
