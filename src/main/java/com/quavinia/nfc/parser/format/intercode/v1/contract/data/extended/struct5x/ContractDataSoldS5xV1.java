package com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodeSoldXContractData;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * An 8-bit sales counter, 0..255, followed by a 5-bit debit counter, 0..31, 13 bits in all. Only
 * the sales counter is tagged with a counterUsageField.
 */
public final class ContractDataSoldS5xV1 extends IntercodeAbstractStructureElement implements IIntercodeSoldXContractData {

    // Contract Data - Sales counter value (X zones).
    @StructureDescription(size = 8, counterUsageField = CounterUsageFieldEnum.CONTRACT_DATA_SOLDX, index = 0)
    private Integer contractDataSoldX;

    // Contract Data - Debit counter value (X zones).
    @StructureDescription(size = 5, index = 1)
    private Integer contractDataDebitSoldX;

    /**
     * Getter - Contract Data - Debit counter value (X zones).
     *
     * @return - the value of the field
     */
    public Integer getContractDataDebitSoldX() {
        return contractDataDebitSoldX;
    }

    /**
     * The interface accessor reads the 8-bit field tagged CONTRACT_DATA_SOLDX, not the 5-bit debit
     * value.
     */
    @Override
    public Integer getContractDataSoldX() {
        return contractDataSoldX;
    }

    /**
     * Setter - Contract Data - Debit counter value (X zones).
     *
     * @param contractDataDebitSoldX - the new value of the field
     */
    public void setContractDataDebitSoldX(Integer contractDataDebitSoldX) {
        this.contractDataDebitSoldX = contractDataDebitSoldX;
    }

    @Override
    public void setContractDataSoldX(Integer contractDataSoldX) {
        this.contractDataSoldX = contractDataSoldX;
    }
}
