package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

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
 * This class manages the contract data SNCF.
 */
public abstract class IntercodeContractDataSNCFV2 extends IntercodeAbstractStructureElement
        implements IIntercodeContract, IIntercodeValidityJourneysContractData, IIntercodeContractDataWithNumber {

    /**
     * Fields are declared in alphabetical order, not structure order. Their index values run from
     * 0 to 28 with none missing or repeated, so a new or moved field must be given an index that
     * fits that whole set. Every field uses a wrapper type, so a field that was never read or set
     * stays null and must be checked before unboxing.
     */
    @StructureDescription(index = 24, size = 16)
    private Integer contractDataAmount;
    /**
     * Two bits, so there are only four possible exception values.
     */
    @StructureDescription(index = 20, size = 2)
    private Integer contractDataException;
    /**
     * Origin, via and destination use indexes 1 to 3, and the second set uses 4 to 6 in the same
     * order. All six are 16 bits wide, giving 65536 possible values each.
     */
    @StructureDescription(index = 2, size = 16)
    private Integer contractDataJourneyDestination;
    @StructureDescription(index = 5, size = 16)
    private Integer contractDataJourneyDestination2;
    @StructureDescription(index = 7, size = 16)
    private Integer contractDataJourneyDistance;
    @StructureDescription(index = 1, size = 16)
    private Integer contractDataJourneyOrigin;
    @StructureDescription(index = 4, size = 16)
    private Integer contractDataJourneyOrigin2;
    @StructureDescription(index = 3, size = 16)
    private Integer contractDataJourneyVia;
    @StructureDescription(index = 6, size = 16)
    private Integer contractDataJourneyVia2;
    /**
     * Stored as a day count from the daySince base. At 14 bits it can reach at most 16383 days
     * after that base, so a later date cannot be encoded.
     */
    @StructureDescription(daySince = "01/01/1997", dateFormat =
            "dd/MM/yyyy", index = 28, size = 14)
    private Date contractDataLimitDate;
    /**
     * Five bits, giving 32 possible values.
     */
    @StructureDescription(index = 17, size = 5)
    private Integer contractDataLinkedContract;
    /**
     * At 47 bits this is the only field wider than 32 bits, which is why it is a Long rather than
     * an Integer. It is also the value returned through IIntercodeContractDataWithNumber.
     */
    @StructureDescription(index = 25, size = 47)
    private Long contractDataNumber;
    @StructureDescription(index = 11, size = 11)
    private Integer contractDataPayMethod;
    @StructureDescription(index = 12, size = 16)
    private Integer contractDataPriceAmount;
    /**
     * 20 bits, at most 1048575, which still fits in an Integer.
     */
    @StructureDescription(index = 21, size = 20)
    private Integer contractDataProxy;
    /**
     * Two bits leave room for at most four reversion codes.
     */
    @StructureDescription(index = 26, size = 2)
    private ContractDataProxyReversionEnum contractDataProxyReversion;
    /**
     * Seven bits, giving 128 possible values.
     */
    @StructureDescription(index = 23, size = 7)
    private Integer contractDataRate;
    /**
     * A one-bit field read into a Boolean.
     */
    @StructureDescription(index = 18, size = 1)
    private Boolean contractDataReceiptDelivered;
    @StructureDescription(index = 15, size = 8)
    private Integer contractDataSaleAgent;
    /**
     * Uses the same day-count encoding and 14-bit range as the limit date.
     */
    @StructureDescription(daySince = "01/01/1997", dateFormat =
            "dd/MM/yyyy", index = 13, size = 14)
    private Date contractDataSaleDate;
    @StructureDescription(index = 16, size = 16)
    private Integer contractDataSaleDevice;
    /**
     * Unlike the two day-count dates, this Date has no daySince base. How its 11 bits become a
     * value depends on standard = 2.
     */
    @StructureDescription(index = 14, size = 11, standard = 2)
    private Date contractDataSaleTime;
    @StructureDescription(index = 19, size = 8)
    private Integer contractDataScreen;
    /**
     * Four bits, so only 16 type codes can appear here.
     */
    @StructureDescription(index = 22, size = 4)
    private ContractDataTypeEnum contractDataType;
    @StructureDescription(index = 8, size = 8)
    private Integer contractDataValidityDuration;
    /**
     * Index 0, the first field in the structure. It is tagged as the validity-journey counter
     * usage field and backs the overridden validity-journeys accessors, so its name, type and tag
     * are tied to that interface.
     */
    @StructureDescription(counterUsageField = CounterUsageFieldEnum.CONTRACT_DATA_VALIDITY_JOURNEY, index = 0, size =
            16)
    private Integer contractDataValidityJourneys;
    @StructureDescription(index = 10, size = 8)
    private Integer contractDataValidityZoneDestination;
    @StructureDescription(index = 9, size = 8)
    private Integer contractDataValidityZoneOrigin;
    /**
     * Four bits, so only 16 vehicle codes can appear here.
     */
    @StructureDescription(index = 27, size = 4)
    private TypeVehiculeAllowedEnum contractDataVehicleAllowed;

    public Integer getContractDataAmount() {
        return this.contractDataAmount;
    }

    public Integer getContractDataException() {
        return this.contractDataException;
    }

    public Integer getContractDataJourneyDestination() {
        return this.contractDataJourneyDestination;
    }

    public Integer getContractDataJourneyDestination2() {
        return this.contractDataJourneyDestination2;
    }

    public Integer getContractDataJourneyDistance() {
        return this.contractDataJourneyDistance;
    }

    public Integer getContractDataJourneyOrigin() {
        return this.contractDataJourneyOrigin;
    }

    public Integer getContractDataJourneyOrigin2() {
        return this.contractDataJourneyOrigin2;
    }

    public Integer getContractDataJourneyVia() {
        return this.contractDataJourneyVia;
    }

    public Integer getContractDataJourneyVia2() {
        return this.contractDataJourneyVia2;
    }

    public Date getContractDataLimitDate() {
        return this.contractDataLimitDate;
    }

    public Integer getContractDataLinkedContract() {
        return this.contractDataLinkedContract;
    }

    /**
     * Returns null when the number was never read or set.
     */
    @Override
    public Long getContractDataNumber() {
        return this.contractDataNumber;
    }

    public Integer getContractDataPayMethod() {
        return this.contractDataPayMethod;
    }

    public Integer getContractDataPriceAmount() {
        return this.contractDataPriceAmount;
    }

    public Integer getContractDataProxy() {
        return this.contractDataProxy;
    }

    public ContractDataProxyReversionEnum getContractDataProxyReversion() {
        return this.contractDataProxyReversion;
    }

    public Integer getContractDataRate() {
        return this.contractDataRate;
    }

    public Boolean getContractDataReceiptDelivered() {
        return this.contractDataReceiptDelivered;
    }

    public Integer getContractDataSaleAgent() {
        return this.contractDataSaleAgent;
    }

    public Date getContractDataSaleDate() {
        return this.contractDataSaleDate;
    }

    public Integer getContractDataSaleDevice() {
        return this.contractDataSaleDevice;
    }

    public Date getContractDataSaleTime() {
        return this.contractDataSaleTime;
    }

    public Integer getContractDataScreen() {
        return this.contractDataScreen;
    }

    public ContractDataTypeEnum getContractDataType() {
        return this.contractDataType;
    }

    public Integer getContractDataValidityDuration() {
        return this.contractDataValidityDuration;
    }

    /**
     * Backs IIntercodeValidityJourneysContractData and reads the field that carries the counter
     * usage tag.
     */
    @Override
    public Integer getContractDataValidityJourneys() {
        return this.contractDataValidityJourneys;
    }

    public Integer getContractDataValidityZoneDestination() {
        return this.contractDataValidityZoneDestination;
    }

    public Integer getContractDataValidityZoneOrigin() {
        return this.contractDataValidityZoneOrigin;
    }

    public TypeVehiculeAllowedEnum getContractDataVehicleAllowed() {
        return this.contractDataVehicleAllowed;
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

    /**
     * Writing here changes the field that the counter usage tag points to.
     */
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
