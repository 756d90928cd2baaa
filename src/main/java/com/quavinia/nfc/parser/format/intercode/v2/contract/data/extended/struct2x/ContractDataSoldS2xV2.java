package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodeSoldXContractData;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * This class manages the sold structure of the contract data.
 */
public final class ContractDataSoldS2xV2 extends IntercodeAbstractStructureElement
        implements IIntercodeSoldXContractData {

    /**
     * Five bits, giving 32 possible values, placed after SoldX.
     */
    @StructureDescription(index = 1, size = 5)
    private Integer contractDataDebitSoldX;
    /**
     * Index 0 and eight bits wide, giving 256 possible values. It carries the SoldX counter usage
     * tag and is exposed through IIntercodeSoldXContractData.
     */
    @StructureDescription(counterUsageField = CounterUsageFieldEnum.CONTRACT_DATA_SOLDX, index = 0, size = 8)
    private Integer contractDataSoldX;

    public Integer getContractDataDebitSoldX() {
        return this.contractDataDebitSoldX;
    }

    @Override
    public Integer getContractDataSoldX() {
        return this.contractDataSoldX;
    }

    public void setContractDataDebitSoldX(Integer contractDataDebitSoldX) {
        this.contractDataDebitSoldX = contractDataDebitSoldX;
    }

    @Override
    public void setContractDataSoldX(Integer contractDataSoldX) {
        this.contractDataSoldX = contractDataSoldX;
    }
}
