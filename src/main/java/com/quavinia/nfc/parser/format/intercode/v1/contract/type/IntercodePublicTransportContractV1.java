package com.quavinia.nfc.parser.format.intercode.v1.contract.type;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContractWithContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.enums.ContractPassengerClassEnum;
import com.quavinia.nfc.parser.format.intercode.v1.enums.ContractStatusEnumV1;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Intercode V1 public transport contract.
 */
public class IntercodePublicTransportContractV1 extends IntercodeAbstractStructureElement implements IIntercodeContract, IIntercodeContractWithContractData {
    @StructureDescription(size = 8, index = 4)
    private ContractPassengerClassEnum contractPassengerClass;
    @StructureDescription(size = 8, index = 1)
    private Integer contractProvider;
    @StructureDescription(size = 32, index = 3)
    private Long contractSerialNumber;
    @StructureDescription(size = 8, index = 8)
    private ContractStatusEnumV1 contractStatus;
    @StructureDescription(size = 16, index = 2)
    private Integer contractTariff;
    /**
     * A 14-bit day count from 01/01/1997, the same as the start date: a stored 0 reads as
     * 01/01/1997.
     */
    @StructureDescription(size = 14, index = 7, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractValidityEndDate;
    /**
     * Two bits, for the start date (6) and the end date (7) that follow.
     */
    @StructureDescription(bitmap = true, size = 2, index = 5)
    private Boolean[] contractValidityInfo;
    @StructureDescription(size = 14, index = 6, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractValidityStartDate;

    /**
     * Seven bits, matching the seven top-level entries after it: provider, tariff, serial number,
     * passenger class, the validity info bitmap, status and contract data.
     */
    @StructureDescription(bitmap = true, size = 7, index = 0)
    private Boolean[] generalBitmap;

    /**
     * The last entry, at index 9. It is declared only as the interface, so any
     * IIntercodeContractData implementation can sit here, and it may be null.
     */
    @StructureDescription(index = 9, size = 0, useProvider = true, depth = 1)
    private IIntercodeContractData intercodeAbstractContractData;

    @Override
    public Integer getContractProvider() {
        return contractProvider;
    }

    /**
     * Null when no contract data is set; otherwise this returns whatever the contract data reports
     * as its sale device.
     */
    @Override
    public Integer getContractSaleDevice() {
        return intercodeAbstractContractData != null ? intercodeAbstractContractData.getContractDataSaleDevice() : null;
    }

    @Override
    public Long getContractSerialNumber() {
        return contractSerialNumber;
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
     * False when contractStatus is null. isContractStatusPartlyUsed behaves the same way.
     */
    @Override
    public boolean isContractStatusNeverUsed() {
        return contractStatus == ContractStatusEnumV1.NEVER_USED;
    }

    @Override
    public boolean isContractStatusPartlyUsed() {
        return contractStatus == ContractStatusEnumV1.PARTLY_USED;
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

    public void setContractStatus(ContractStatusEnumV1 contractStatus) {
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

    @Override
    public ContractPassengerClassEnum getContractPassengerClass() {
        return contractPassengerClass;
    }

    @Override
    public ContractStatusEnumV1 getContractStatus() {
        return contractStatus;
    }
}
