package com.quavinia.nfc.parser.format.intercode.v2.contract.type;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContractV2;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContractWithContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.enums.ContractPassengerClassEnum;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Short V2 contract with a 7-bit general bitmap at index 0, fixed fields at indices 1 to 8, then
 * the contract data object at index 9. Fields are listed alphabetically, so follow the index
 * values for layout order.
 */
public class IntercodePublicTransportContractV2 extends IntercodeAbstractStructureElement implements IIntercodeContract, IIntercodeContractWithContractData, IIntercodeContractV2 {

    @StructureDescription(index = 4, size = 8)
    private ContractPassengerClassEnum contractPassengerClass;

    @StructureDescription(index = 1, size = 8)
    private Integer contractProvider;

    @StructureDescription(index = 3, size = 32)
    private Long contractSerialNumber;

    @StructureDescription(index = 8, size = 8)
    private ContractStatusEnumV2 contractStatus;

    @StructureDescription(index = 2, size = 16)
    private Integer contractTariff;

    /**
     * A 14-bit day count from the daySince origin, 0 to 16383 days. A raw 30 means 30 days after
     * it.
     */
    @StructureDescription(index = 7, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date contractValidityEndDate;

    /**
     * Its 2 bits line up with the start and end dates at indices 6 and 7.
     */
    @StructureDescription(index = 5, size = 2, bitmap = true)
    private Boolean[] contractValidityInfo;

    @StructureDescription(index = 6, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date contractValidityStartDate;

    /**
     * Its 7 bits line up with the top-level entries at indices 1 to 5, 8 and 9: provider, tariff,
     * serial number, passenger class, the validity bitmap, status and contract data. Indices 6 and
     * 7 fall under contractValidityInfo instead.
     */
    @StructureDescription(index = 0, size = 7, bitmap = true)
    private Boolean[] generalBitmap;

    /**
     * Typed by interface, so any IIntercodeContractData implementation can be held here. It may be
     * null, which getContractSaleDevice allows for.
     */
    @StructureDescription(index = 9, size = 0, depth = 1, useProvider = true)
    private IIntercodeContractData intercodeAbstractContractData;

    @Override
    public ContractPassengerClassEnum getContractPassengerClass() {
        return contractPassengerClass;
    }

    @Override
    public Integer getContractProvider() {
        return contractProvider;
    }

    @Override
    public Integer getContractSaleDevice() {
        // Yields null instead of throwing when no contract data is set.
        return intercodeAbstractContractData != null ? intercodeAbstractContractData.getContractDataSaleDevice() : null;
    }

    @Override
    public Long getContractSerialNumber() {
        return contractSerialNumber;
    }

    @Override
    public ContractStatusEnumV2 getContractStatus() {
        return contractStatus;
    }

    @Override
    public Integer getContractTariff() {
        return contractTariff;
    }

    @Override
    public Date getContractValidityEndDate() {
        return contractValidityEndDate;
    }

    public Boolean[] getContractValidityInfo() {
        return contractValidityInfo;
    }

    @Override
    public Date getContractValidityStartDate() {
        return contractValidityStartDate;
    }

    public Boolean[] getGeneralBitmap() {
        return generalBitmap;
    }

    @Override
    public IIntercodeContractData getIntercodeAbstractContractData() {
        return intercodeAbstractContractData;
    }

    /**
     * False when contractStatus is null; the same applies to the partly-used check.
     */
    @Override
    public boolean isContractStatusNeverUsed() {
        return contractStatus == ContractStatusEnumV2.NEVER_USED;
    }

    @Override
    public boolean isContractStatusPartlyUsed() {
        return contractStatus == ContractStatusEnumV2.PARTLY_USED;
    }

    public void setContractPassengerClass(ContractPassengerClassEnum contractPassengerClass) {
        this.contractPassengerClass = contractPassengerClass;
    }

    @Override
    public void setContractProvider(Integer contractProvider) {
        this.contractProvider = contractProvider;
    }

    public void setContractSerialNumber(Long contractSerialNumber) {
        this.contractSerialNumber = contractSerialNumber;
    }

    @Override
    public void setContractStatus(ContractStatusEnumV2 contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setContractTariff(Integer contractTariff) {
        this.contractTariff = contractTariff;
    }

    @Override
    public void setContractValidityEndDate(Date contractValidityEndDate) {
        this.contractValidityEndDate = contractValidityEndDate;
    }

    public void setContractValidityInfo(Boolean[] contractValidityInfo) {
        this.contractValidityInfo = contractValidityInfo;
    }

    @Override
    public void setContractValidityStartDate(Date contractValidityStartDate) {
        this.contractValidityStartDate = contractValidityStartDate;
    }

    public void setGeneralBitmap(Boolean[] generalBitmap) {
        this.generalBitmap = generalBitmap;
    }

    @Override
    public void setIntercodeAbstractContractData(IIntercodeContractData intercodeAbstractContractData) {
        this.intercodeAbstractContractData = intercodeAbstractContractData;
    }
}
