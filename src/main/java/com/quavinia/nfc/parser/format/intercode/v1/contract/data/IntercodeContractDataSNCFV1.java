package com.quavinia.nfc.parser.format.intercode.v1.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractDataWithNumber;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeValidityJourneysContractData;
import com.quavinia.nfc.parser.format.intercode.enums.ContractDataProxyReversionEnum;
import com.quavinia.nfc.parser.format.intercode.enums.ContractDataTypeEnum;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Declared abstract, so only subclasses are created. Fields fill indices 0 to 28, each exactly
 * once, in no source order, and the sizes add up to 358 bits. There is no bitmap slot here, unlike
 * the 50 layout. Setters do not check values against the bit widths.
 */
public abstract class IntercodeContractDataSNCFV1 extends IntercodeAbstractStructureElement implements IIntercodeContract, IIntercodeValidityJourneysContractData, IIntercodeContractDataWithNumber {
    /**
     * 2 bits, so 0 to 3.
     */
    @StructureDescription(index = 20, size = 2)
    private Integer contractDataException;

    @StructureDescription(index = 8, size = 8)
    private Integer contractDataValidityDuration;

    /**
     * 4 bits leave room for at most 16 codes of TypeVehiculeAllowedEnum.
     */
    @StructureDescription(index = 27, size = 4)
    private TypeVehiculeAllowedEnum contractDataVehicleAllowed;

    @StructureDescription(index = 19, size = 8)
    private Integer contractDataScreen;

    /**
     * 11 bits: 0 to 2047.
     */
    @StructureDescription(index = 11, size = 11)
    private Integer contractDataPayMethod;

    /**
     * 2 bits allow at most four codes.
     */
    @StructureDescription(index = 26, size = 2)
    private ContractDataProxyReversionEnum contractDataProxyReversion;

    @StructureDescription(index = 22, size = 4)
    private ContractDataTypeEnum contractDataType;

    /**
     * The second journey, at indices 4 to 6, keeps the order of the first at 1 to 3: origin,
     * destination, via.
     */
    @StructureDescription(index = 4, size = 16)
    private Integer contractDataJourneyOrigin2;

    @StructureDescription(index = 2, size = 16)
    private Integer contractDataJourneyDestination;

    /**
     * A single bit, carried as a Boolean.
     */
    @StructureDescription(index = 18, size = 1)
    private Boolean contractDataReceiptDelivered;

    /**
     * 14 bits, 0 to 16383, counted in days from 01/01/1997, which covers about 44 years. The limit
     * date at index 28 uses the same encoding.
     */
    @StructureDescription(index = 13, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractDataSaleDate;

    @StructureDescription(index = 10, size = 8)
    private Integer contractDataValidityZoneDestination;

    /**
     * 16 bits. The 50 layout has no such slot and returns null from its getter.
     */
    @StructureDescription(index = 16, size = 16)
    private Integer contractDataSaleDevice;

    @StructureDescription(index = 6, size = 16)
    private Integer contractDataJourneyVia2;

    @StructureDescription(index = 5, size = 16)
    private Integer contractDataJourneyDestination2;

    /**
     * 5 bits: 0 to 31.
     */
    @StructureDescription(index = 17, size = 5)
    private Integer contractDataLinkedContract;

    /**
     * 7 bits: 0 to 127.
     */
    @StructureDescription(index = 23, size = 7)
    private Integer contractDataRate;

    @StructureDescription(index = 1, size = 16)
    private Integer contractDataJourneyOrigin;

    @StructureDescription(index = 15, size = 8)
    private Integer contractDataSaleAgent;

    @StructureDescription(index = 7, size = 16)
    private Integer contractDataJourneyDistance;

    /**
     * 47 bits reach 2^47 − 1 = 140737488355327, well past the Integer maximum of 2147483647, hence
     * Long.
     */
    @StructureDescription(index = 25, size = 47)
    private Long contractDataNumber;

    /**
     * 20 bits reach 1048575, still within Integer.
     */
    @StructureDescription(index = 21, size = 20)
    private Integer contractDataProxy;

    @StructureDescription(dateFormat = "dd/MM/yyyy", index = 28, size = 14, daySince = "01/01/1997")
	private Date contractDataLimitDate;

    /**
     * 16 bits: 0 to 65535, the same width as the amount at index 24.
     */
    @StructureDescription(index = 12, size = 16)
    private Integer contractDataPriceAmount;

    /**
     * 11 bits hold 0 to 2047. It uses the same standard = 2 encoding as the validity end time of
     * the 50 layout.
     */
    @StructureDescription(index = 14, size = 11, standard = 2)
    private Date contractDataSaleTime;

    @StructureDescription(index = 24, size = 16)
    private Integer contractDataAmount;

    /**
     * The counterUsageField annotation ties this slot to the usage counter field
     * CONTRACT_DATA_VALIDITY_JOURNEY. Both the getter and the setter override
     * IIntercodeValidityJourneysContractData, so code holding only that interface can change the
     * value.
     */
    @StructureDescription(index = 0, size = 16, counterUsageField = CounterUsageFieldEnum.CONTRACT_DATA_VALIDITY_JOURNEY)
    private Integer contractDataValidityJourneys;

    @StructureDescription(index = 9, size = 8)
    private Integer contractDataValidityZoneOrigin;

    @StructureDescription(index = 3, size = 16)
    private Integer contractDataJourneyVia;

    public Integer getContractDataAmount() {
        return contractDataAmount;
    }

    public Integer getContractDataException() {
        return contractDataException;
    }

    public Integer getContractDataJourneyDestination() {
        return contractDataJourneyDestination;
    }

    public Integer getContractDataJourneyDestination2() {
        return contractDataJourneyDestination2;
    }

    public Integer getContractDataJourneyDistance() {
        return contractDataJourneyDistance;
    }

    public Integer getContractDataJourneyOrigin() {
        return contractDataJourneyOrigin;
    }

    public Integer getContractDataJourneyOrigin2() {
        return contractDataJourneyOrigin2;
    }

    public Integer getContractDataJourneyVia() {
        return contractDataJourneyVia;
    }

    public Integer getContractDataJourneyVia2() {
        return contractDataJourneyVia2;
    }

    public Date getContractDataLimitDate() {
        return contractDataLimitDate;
    }

    public Integer getContractDataLinkedContract() {
        return contractDataLinkedContract;
    }

    /**
     * Only the getter comes from IIntercodeContractDataWithNumber. setContractDataNumber belongs
     * to this class alone.
     */
    @Override
    public Long getContractDataNumber() {
        return contractDataNumber;
    }

    public Integer getContractDataPayMethod() {
        return contractDataPayMethod;
    }

    public Integer getContractDataPriceAmount() {
        return contractDataPriceAmount;
    }

    public Integer getContractDataProxy() {
        return contractDataProxy;
    }

    public ContractDataProxyReversionEnum getContractDataProxyReversion() {
        return contractDataProxyReversion;
    }

    public Integer getContractDataRate() {
        return contractDataRate;
    }

    public Boolean getContractDataReceiptDelivered() {
        return contractDataReceiptDelivered;
    }

    public Integer getContractDataSaleAgent() {
        return contractDataSaleAgent;
    }

    public Date getContractDataSaleDate() {
        return contractDataSaleDate;
    }

    public Integer getContractDataSaleDevice() {
        return contractDataSaleDevice;
    }

    public Date getContractDataSaleTime() {
        return contractDataSaleTime;
    }

    public Integer getContractDataScreen() {
        return contractDataScreen;
    }

    public ContractDataTypeEnum getContractDataType() {
        return contractDataType;
    }

    public Integer getContractDataValidityDuration() {
        return contractDataValidityDuration;
    }

    @Override
    public Integer getContractDataValidityJourneys() {
        return contractDataValidityJourneys;
    }

    public Integer getContractDataValidityZoneDestination() {
        return contractDataValidityZoneDestination;
    }

    public Integer getContractDataValidityZoneOrigin() {
        return contractDataValidityZoneOrigin;
    }

    public TypeVehiculeAllowedEnum getContractDataVehicleAllowed() {
        return contractDataVehicleAllowed;
    }

    public void setContractDataAmount(Integer contractDataAmount) {
        this.contractDataAmount = contractDataAmount;
    }

    public void setContractDataException(Integer contractDataException) {
        this.contractDataException = contractDataException;
    }

    public void setContractDataJourneyDestination(Integer contractDataJourneyDestination) {
        this.contractDataJourneyDestination = contractDataJourneyDestination;
    }

    public void setContractDataJourneyDestination2(Integer contractDataJourneyDestination2) {
        this.contractDataJourneyDestination2 = contractDataJourneyDestination2;
    }

    public void setContractDataJourneyDistance(Integer contractDataJourneyDistance) {
        this.contractDataJourneyDistance = contractDataJourneyDistance;
    }

    public void setContractDataJourneyOrigin(Integer contractDataJourneyOrigin) {
        this.contractDataJourneyOrigin = contractDataJourneyOrigin;
    }

    public void setContractDataJourneyOrigin2(Integer contractDataJourneyOrigin2) {
        this.contractDataJourneyOrigin2 = contractDataJourneyOrigin2;
    }

    public void setContractDataJourneyVia(Integer contractDataJourneyVia) {
        this.contractDataJourneyVia = contractDataJourneyVia;
    }

    public void setContractDataJourneyVia2(Integer contractDataJourneyVia2) {
        this.contractDataJourneyVia2 = contractDataJourneyVia2;
    }

    public void setContractDataLimitDate(Date contractDataLimitDate) {
        this.contractDataLimitDate = contractDataLimitDate;
    }

    public void setContractDataLinkedContract(Integer contractDataLinkedContract) {
        this.contractDataLinkedContract = contractDataLinkedContract;
    }

    public void setContractDataNumber(Long contractDataNumber) {
        this.contractDataNumber = contractDataNumber;
    }

    public void setContractDataPayMethod(Integer contractDataPayMethod) {
        this.contractDataPayMethod = contractDataPayMethod;
    }

    public void setContractDataPriceAmount(Integer contractDataPriceAmount) {
        this.contractDataPriceAmount = contractDataPriceAmount;
    }

    public void setContractDataProxy(Integer contractDataProxy) {
        this.contractDataProxy = contractDataProxy;
    }

    public void setContractDataProxyReversion(ContractDataProxyReversionEnum contractDataProxyReversion) {
        this.contractDataProxyReversion = contractDataProxyReversion;
    }

    public void setContractDataRate(Integer contractDataRate) {
        this.contractDataRate = contractDataRate;
    }

    public void setContractDataReceiptDelivered(Boolean contractDataReceiptDelivered) {
        this.contractDataReceiptDelivered = contractDataReceiptDelivered;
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

    public void setContractDataSaleTime(Date contractDataSaleTime) {
        this.contractDataSaleTime = contractDataSaleTime;
    }

    public void setContractDataScreen(Integer contractDataScreen) {
        this.contractDataScreen = contractDataScreen;
    }

    public void setContractDataType(ContractDataTypeEnum contractDataType) {
        this.contractDataType = contractDataType;
    }

    public void setContractDataValidityDuration(Integer contractDataValidityDuration) {
        this.contractDataValidityDuration = contractDataValidityDuration;
    }

    @Override
    public void setContractDataValidityJourneys(Integer contractDataValidityJourneys) {
        this.contractDataValidityJourneys = contractDataValidityJourneys;
    }

    public void setContractDataValidityZoneDestination(Integer contractDataValidityZoneDestination) {
        this.contractDataValidityZoneDestination = contractDataValidityZoneDestination;
    }

    public void setContractDataValidityZoneOrigin(Integer contractDataValidityZoneOrigin) {
        this.contractDataValidityZoneOrigin = contractDataValidityZoneOrigin;
    }

    public void setContractDataVehicleAllowed(TypeVehiculeAllowedEnum contractDataVehicleAllowed) {
        this.contractDataVehicleAllowed = contractDataVehicleAllowed;
    }
}
