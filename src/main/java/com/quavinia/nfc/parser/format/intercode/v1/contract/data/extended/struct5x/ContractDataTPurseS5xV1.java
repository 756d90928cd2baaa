package com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodeTPurseContractData;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * A 19-bit purse counter, 0..524287, followed by a 16-bit debit counter, 0..65535, 35 bits in all.
 * Only the purse counter carries the CONTRACT_DATA_TPURSE tag.
 */
public final class ContractDataTPurseS5xV1 extends IntercodeAbstractStructureElement implements IIntercodeTPurseContractData {

    // Contract Data - Electronic purse counter.
    @StructureDescription(size = 19, counterUsageField = CounterUsageFieldEnum.CONTRACT_DATA_TPURSE, index = 0)
    private Integer contractDataTPurse;

    // Contract Data - Debit counter of the purse.
    @StructureDescription(size = 16, index = 1)
    private Integer contractDataDebitTPurse;

    /**
     * Getter - Contract Data - Debit counter of the purse.
     *
     * @return - the value of the field
     */
    public Integer getContractDataDebitTPurse() {
        return contractDataDebitTPurse;
    }

    /**
     * The interface accessor returns the 19-bit purse value at index 0, not the 16-bit debit
     * counter.
     */
    @Override
    public Integer getContractDataTPurse() {
        return contractDataTPurse;
    }

    /**
     * Setter - Contract Data - Debit counter of the purse.
     *
     * @param contractDataDebitTPurse - the new value of the field
     */
    public void setContractDataDebitTPurse(Integer contractDataDebitTPurse) {
        this.contractDataDebitTPurse = contractDataDebitTPurse;
    }

    @Override
    public void setContractDataTPurse(Integer contractDataTPurse) {
        this.contractDataTPurse = contractDataTPurse;
    }

}
