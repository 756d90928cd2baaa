package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * This class manages the sale structure of the contract data.
 */
public final class ContractDataSaleS2xV2 extends IntercodeAbstractStructureElement {

    /**
     * Index order here is date, device, agent. In IntercodeContractDataSNCFV2 the agent (15) comes
     * before the device (16), and the declaration order follows neither.
     */
    @StructureDescription(index = 2, size = 8)
    private Integer contractDataSaleAgent;
    /**
     * Uses the same 14-bit day count from the daySince base as the other dates.
     */
    @StructureDescription(daySince = "01/01/1997", dateFormat =
            "dd/MM/yyyy", index = 0, size = 14)
    private Date contractDataSaleDate;
    @StructureDescription(index = 1, size = 16)
    private Integer contractDataSaleDevice;

    public Integer getContractDataSaleAgent() {
        return this.contractDataSaleAgent;
    }

    public Date getContractDataSaleDate() {
        return this.contractDataSaleDate;
    }

    public Integer getContractDataSaleDevice() {
        return this.contractDataSaleDevice;
    }

    public void setContractDataSaleAgent(Integer contractDataSaleAgent) {
        this.contractDataSaleAgent = contractDataSaleAgent;
    }

    public void setContractDataSaleDate(Date contractDataSaleDate) {
        this.contractDataSaleDate = contractDataSaleDate;
    }

    public void setContractDataSaleDevice(Integer contractDataSaleDevice) {
        this.contractDataSaleDevice = contractDataSaleDevice;
    }
}
