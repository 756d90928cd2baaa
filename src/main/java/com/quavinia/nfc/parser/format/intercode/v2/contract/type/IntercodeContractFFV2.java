package com.quavinia.nfc.parser.format.intercode.v2.contract.type;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContractV2;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodePassengerTotalContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeValidityJourneysContract;
import com.quavinia.nfc.parser.format.intercode.enums.ContractPassengerClassEnum;
import com.quavinia.nfc.parser.format.intercode.enums.CounterPassengerFieldEnum;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Flat V2 contract layout in which every field carries its own position in the structure, and each
 * bitmap sits just before the fields it covers. Fields are listed alphabetically, so follow the
 * index values, not declaration order, to read the layout. The indices here run 0 to 51 with no
 * gaps or repeats.
 */
public class IntercodeContractFFV2 extends IntercodeAbstractStructureElement implements IIntercodeContractV2, IIntercodeValidityJourneysContract, IIntercodePassengerTotalContract {

    /**
     * Top-level presence bitmap at index 0, 20 bits wide, ahead of every other field.
     */
    @StructureDescription(index = 0, size = 20, bitmap = true)
    private Boolean[] contract;

    @StructureDescription(index = 51, size = 16)
    private Integer contractAuthenticator;

    /**
     * Its 2 bits line up with the two customer fields at indices 6 and 7.
     */
    @StructureDescription(index = 5, size = 2, bitmap = true)
    private Boolean[] contractCustomerInfoBitmap;

    /**
     * A 32-bit value can exceed Integer.MAX_VALUE (2147483647) when its top bit is set, so it is
     * held in a Long.
     */
    @StructureDescription(index = 7, size = 32)
    private Long contractCustomerNumber;

    @StructureDescription(index = 6, size = 6)
    private Integer contractCustomerProfile;

    /**
     * Its 8 bits line up with the journey fields at indices 36 to 43, from origin to interchanges.
     */
    @StructureDescription(index = 35, size = 8, bitmap = true)
    private Boolean[] contractJourneyDataBitmap;

    /**
     * Kept as hexadecimal text rather than a number; 16 bits give 4 hex digits.
     */
    @StructureDescription(index = 37, size = 16, readHexa = true)
    private String contractJourneyDestination;

    @StructureDescription(index = 42, size = 16)
    private Integer contractJourneyDistance;

    @StructureDescription(index = 43, size = 8)
    private Integer contractJourneyInterchanges;

    @StructureDescription(index = 36, size = 16, readHexa = true)
    private String contractJourneyOrigin;

    @StructureDescription(index = 38, size = 16)
    private Integer contractJourneyRouteNumbers;

    @StructureDescription(index = 39, size = 8)
    private Integer contractJourneyRouteVariants;

    @StructureDescription(index = 40, size = 16)
    private Integer contractJourneyRun;

    @StructureDescription(index = 41, size = 16)
    private Integer contractJourneyVia;

    @StructureDescription(index = 50, size = 16, readHexa = true)
    private String contractLoyaltyPoints;

    /**
     * Kept as hexadecimal text; 24 bits give 6 hex digits.
     */
    @StructureDescription(index = 1, size = 24, readHexa = true)
    private String contractNetworkId;

    /**
     * The raw 8-bit code is held as a ContractPassengerClassEnum constant, not as a number.
     */
    @StructureDescription(index = 9, size = 8)
    private ContractPassengerClassEnum contractPassengerClass;

    /**
     * Its 2 bits line up with the passenger class and passenger total at indices 9 and 10.
     */
    @StructureDescription(index = 8, size = 2, bitmap = true)
    private Boolean[] contractPassengerInfoBitmap;

    /**
     * Tagged CONTRACT_PASSENGER_TOTAL, which marks this 8-bit field (0 to 255) as the passenger
     * counter.
     */
    @StructureDescription(index = 10, size = 8, counterPassengerField = CounterPassengerFieldEnum.CONTRACT_PASSENGER_TOTAL)
    private Integer contractPassengerTotal;

    @StructureDescription(index = 13, size = 11)
    private Integer contractPayMethod;

    @StructureDescription(index = 12, size = 32, readHexa = true)
    private String contractPaymentPointer;

    @StructureDescription(index = 34, size = 16, readHexa = true)
    private String contractPeriodJourneys;

    @StructureDescription(index = 15, size = 16)
    private Integer contractPriceAmount;

    @StructureDescription(index = 16, size = 16, readHexa = true)
    private String contractPriceUnit;

    @StructureDescription(index = 2, size = 8)
    private Integer contractProvider;

    @StructureDescription(index = 22, size = 8)
    private Integer contractRestrictCode;

    @StructureDescription(index = 20, size = 8)
    private Integer contractRestrictDay;

    @StructureDescription(index = 19, size = 11)
    private Integer contractRestrictEnd;

    @StructureDescription(index = 24, size = 16)
    private Integer contractRestrictLocation;

    @StructureDescription(index = 23, size = 16)
    private Integer contractRestrictProduct;

    @StructureDescription(index = 18, size = 11)
    private Integer contractRestrictStart;

    @StructureDescription(index = 21, size = 8)
    private Integer contractRestrictTimeCode;

    /**
     * Its 7 bits line up with the restriction fields at indices 18 to 24.
     */
    @StructureDescription(index = 17, size = 7, bitmap = true)
    private Boolean[] contractRestrictionBitmap;

    /**
     * Its 4 bits line up with the sale fields at indices 45 to 48.
     */
    @StructureDescription(index = 44, size = 4, bitmap = true)
    private Boolean[] contractSaleDataBitmap;

    /**
     * Held in a Long for the same reason as contractCustomerNumber, because a 32-bit value may not
     * fit in an Integer.
     */
    @StructureDescription(index = 4, size = 32)
    private Long contractSerialNumber;

    @StructureDescription(index = 14, size = 16, readHexa = true)
    private String contractServices;

    /**
     * Raw 8-bit status code held as a ContractStatusEnumV2 constant. The isContractStatus checks
     * below compare against it.
     */
    @StructureDescription(index = 49, size = 8)
    private ContractStatusEnumV2 contractStatus;

    @StructureDescription(index = 3, size = 16)
    private Integer contractTariff;

    @StructureDescription(index = 30, size = 8)
    private Integer contractValidityDuration;

    /**
     * A 14-bit day count from the daySince origin, held as a Date. Its range is 0 to 16383 days,
     * about 44.8 years; a raw 365 is the day 365 days after the origin.
     */
    @StructureDescription(index = 28, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date contractValidityEndDate;

    /**
     * Unlike the date fields, no daySince is given. The 11 bits (0 to 2047) are decoded according
     * to standard = 2.
     */
    @StructureDescription(index = 29, size = 11, standard = 2)
    private Date contractValidityEndTime;

    /**
     * Its 9 bits line up with the validity fields at indices 26 to 34, from start date to period
     * journeys.
     */
    @StructureDescription(index = 25, size = 9, bitmap = true)
    private Boolean[] contractValidityInfoBitmap;

    /**
     * Hexadecimal text of 16 bits (4 hex digits), tagged CONTRACT_VALIDITY_JOURNEY as the usage
     * counter field.
     */
    @StructureDescription(index = 33, size = 16, readHexa = true, counterUsageField = CounterUsageFieldEnum.CONTRACT_VALIDITY_JOURNEY)
    private String contractValidityJourneys;

    @StructureDescription(index = 31, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Integer contractValidityLimiteDate;

    @StructureDescription(index = 47, size = 8)
    private Integer contractValiditySaleAgent;

    @StructureDescription(index = 45, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date contractValiditySaleDate;

    @StructureDescription(index = 48, size = 16)
    private Integer contractValiditySaleDevice;

    @StructureDescription(index = 46, size = 11, standard = 2)
    private Date contractValiditySaleTime;

    /**
     * Same 14-bit day count as contractValidityEndDate. Start is at index 26 and end at 28, with
     * the start time between them.
     */
    @StructureDescription(index = 26, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date contractValidityStartDate;

    @StructureDescription(index = 27, size = 11, standard = 2)
    private Date contractValidityStartTime;

    @StructureDescription(index = 32, size = 8)
    private Integer contractValidityZone;

    @StructureDescription(index = 11, size = 6)
    private Integer contractVehicleClassAllowed;

    /**
     * Returns the stored array itself, not a copy, so changes made through it alter this object.
     * The same holds for every Boolean[] getter here.
     */
    public Boolean[] getContract() {
        return contract;
    }

    public Integer getContractAuthenticator() {
        return contractAuthenticator;
    }

    public Boolean[] getContractCustomerInfoBitmap() {
        return contractCustomerInfoBitmap;
    }

    public Long getContractCustomerNumber() {
        return contractCustomerNumber;
    }

    public Integer getContractCustomerProfile() {
        return contractCustomerProfile;
    }

    public Boolean[] getContractJourneyDataBitmap() {
        return contractJourneyDataBitmap;
    }

    public String getContractJourneyDestination() {
        return contractJourneyDestination;
    }

    public Integer getContractJourneyDistance() {
        return contractJourneyDistance;
    }

    public Integer getContractJourneyInterchanges() {
        return contractJourneyInterchanges;
    }

    public String getContractJourneyOrigin() {
        return contractJourneyOrigin;
    }

    public Integer getContractJourneyRouteNumbers() {
        return contractJourneyRouteNumbers;
    }

    public Integer getContractJourneyRouteVariants() {
        return contractJourneyRouteVariants;
    }

    public Integer getContractJourneyRun() {
        return contractJourneyRun;
    }

    public Integer getContractJourneyVia() {
        return contractJourneyVia;
    }

    public String getContractLoyaltyPoints() {
        return contractLoyaltyPoints;
    }

    public String getContractNetworkId() {
        return contractNetworkId;
    }

    @Override
    public ContractPassengerClassEnum getContractPassengerClass() {
        return contractPassengerClass;
    }

    @Override
    public Boolean[] getContractPassengerInfoBitmap() {
        return contractPassengerInfoBitmap;
    }

    @Override
    public Integer getContractPassengerTotal() {
        return contractPassengerTotal;
    }

    public Integer getContractPayMethod() {
        return contractPayMethod;
    }

    public String getContractPaymentPointer() {
        return contractPaymentPointer;
    }

    public String getContractPeriodJourneys() {
        return contractPeriodJourneys;
    }

    public Integer getContractPriceAmount() {
        return contractPriceAmount;
    }

    public String getContractPriceUnit() {
        return contractPriceUnit;
    }

    @Override
    public Integer getContractProvider() {
        return contractProvider;
    }

    public Integer getContractRestrictCode() {
        return contractRestrictCode;
    }

    public Integer getContractRestrictDay() {
        return contractRestrictDay;
    }

    public Integer getContractRestrictEnd() {
        return contractRestrictEnd;
    }

    public Integer getContractRestrictLocation() {
        return contractRestrictLocation;
    }

    public Integer getContractRestrictProduct() {
        return contractRestrictProduct;
    }

    public Integer getContractRestrictStart() {
        return contractRestrictStart;
    }

    public Integer getContractRestrictTimeCode() {
        return contractRestrictTimeCode;
    }

    public Boolean[] getContractRestrictionBitmap() {
        return contractRestrictionBitmap;
    }

    public Boolean[] getContractSaleDataBitmap() {
        return contractSaleDataBitmap;
    }

    /**
     * The interface's sale device is backed by contractValiditySaleDevice (index 48), so it always
     * matches getContractValiditySaleDevice.
     */
    @Override
    public Integer getContractSaleDevice() {
        return contractValiditySaleDevice;
    }

    @Override
    public Long getContractSerialNumber() {
        return contractSerialNumber;
    }

    public String getContractServices() {
        return contractServices;
    }

    @Override
    public ContractStatusEnumV2 getContractStatus() {
        return contractStatus;
    }

    @Override
    public Integer getContractTariff() {
        return contractTariff;
    }

    public Integer getContractValidityDuration() {
        return contractValidityDuration;
    }

    @Override
    public Date getContractValidityEndDate() {
        return contractValidityEndDate;
    }

    public Date getContractValidityEndTime() {
        return contractValidityEndTime;
    }

    public Boolean[] getContractValidityInfoBitmap() {
        return contractValidityInfoBitmap;
    }

    @Override
    public String getContractValidityJourneys() {
        return contractValidityJourneys;
    }

    public Integer getContractValidityLimiteDate() {
        return contractValidityLimiteDate;
    }

    public Integer getContractValiditySaleAgent() {
        return contractValiditySaleAgent;
    }

    public Date getContractValiditySaleDate() {
        return contractValiditySaleDate;
    }

    public Integer getContractValiditySaleDevice() {
        return contractValiditySaleDevice;
    }

    public Date getContractValiditySaleTime() {
        return contractValiditySaleTime;
    }

    @Override
    public Date getContractValidityStartDate() {
        return contractValidityStartDate;
    }

    public Date getContractValidityStartTime() {
        return contractValidityStartTime;
    }

    public Integer getContractValidityZone() {
        return contractValidityZone;
    }

    public Integer getContractVehicleClassAllowed() {
        return contractVehicleClassAllowed;
    }

    /**
     * False when contractStatus is null, since the check compares identity with the enum constant.
     */
    @Override
    public boolean isContractStatusNeverUsed() {
        return contractStatus == ContractStatusEnumV2.NEVER_USED;
    }

    /**
     * Also false when contractStatus is null, so an unset status counts as neither never used nor
     * partly used.
     */
    @Override
    public boolean isContractStatusPartlyUsed() {
        return contractStatus == ContractStatusEnumV2.PARTLY_USED;
    }

    /**
     * Stores the array as given, without copying, so later changes by the caller show through.
     */
    public void setContract(Boolean[] contract) {
        this.contract = contract;
    }

    public void setContractAuthenticator(Integer contractAuthenticator) {
        this.contractAuthenticator = contractAuthenticator;
    }

    public void setContractCustomerInfoBitmap(Boolean[] contractCustomerInfoBitmap) {
        this.contractCustomerInfoBitmap = contractCustomerInfoBitmap;
    }

    public void setContractCustomerNumber(Long contractCustomerNumber) {
        this.contractCustomerNumber = contractCustomerNumber;
    }

    public void setContractCustomerProfile(Integer contractCustomerProfile) {
        this.contractCustomerProfile = contractCustomerProfile;
    }

    public void setContractJourneyDataBitmap(Boolean[] contractJourneyDataBitmap) {
        this.contractJourneyDataBitmap = contractJourneyDataBitmap;
    }

    public void setContractJourneyDestination(String contractJourneyDestination) {
        this.contractJourneyDestination = contractJourneyDestination;
    }

    public void setContractJourneyDistance(Integer contractJourneyDistance) {
        this.contractJourneyDistance = contractJourneyDistance;
    }

    public void setContractJourneyInterchanges(Integer contractJourneyInterchanges) {
        this.contractJourneyInterchanges = contractJourneyInterchanges;
    }

    public void setContractJourneyOrigin(String contractJourneyOrigin) {
        this.contractJourneyOrigin = contractJourneyOrigin;
    }

    public void setContractJourneyRouteNumbers(Integer contractJourneyRouteNumbers) {
        this.contractJourneyRouteNumbers = contractJourneyRouteNumbers;
    }

    public void setContractJourneyRouteVariants(Integer contractJourneyRouteVariants) {
        this.contractJourneyRouteVariants = contractJourneyRouteVariants;
    }

    public void setContractJourneyRun(Integer contractJourneyRun) {
        this.contractJourneyRun = contractJourneyRun;
    }

    public void setContractJourneyVia(Integer contractJourneyVia) {
        this.contractJourneyVia = contractJourneyVia;
    }

    public void setContractLoyaltyPoints(String contractLoyaltyPoints) {
        this.contractLoyaltyPoints = contractLoyaltyPoints;
    }

    public void setContractNetworkId(String contractNetworkId) {
        this.contractNetworkId = contractNetworkId;
    }

    public void setContractPassengerClass(ContractPassengerClassEnum contractPassengerClass) {
        this.contractPassengerClass = contractPassengerClass;
    }

    public void setContractPassengerInfoBitmap(Boolean[] contractPassengerInfoBitmap) {
        this.contractPassengerInfoBitmap = contractPassengerInfoBitmap;
    }

    public void setContractPassengerTotal(Integer contractPassengerTotal) {
        this.contractPassengerTotal = contractPassengerTotal;
    }

    public void setContractPayMethod(Integer contractPayMethod) {
        this.contractPayMethod = contractPayMethod;
    }

    public void setContractPaymentPointer(String contractPaymentPointer) {
        this.contractPaymentPointer = contractPaymentPointer;
    }

    public void setContractPeriodJourneys(String contractPeriodJourneys) {
        this.contractPeriodJourneys = contractPeriodJourneys;
    }

    public void setContractPriceAmount(Integer contractPriceAmount) {
        this.contractPriceAmount = contractPriceAmount;
    }

    public void setContractPriceUnit(String contractPriceUnit) {
        this.contractPriceUnit = contractPriceUnit;
    }

    @Override
    public void setContractProvider(Integer contractProvider) {
        this.contractProvider = contractProvider;
    }

    public void setContractRestrictCode(Integer contractRestrictCode) {
        this.contractRestrictCode = contractRestrictCode;
    }

    public void setContractRestrictDay(Integer contractRestrictDay) {
        this.contractRestrictDay = contractRestrictDay;
    }

    public void setContractRestrictEnd(Integer contractRestrictEnd) {
        this.contractRestrictEnd = contractRestrictEnd;
    }

    public void setContractRestrictLocation(Integer contractRestrictLocation) {
        this.contractRestrictLocation = contractRestrictLocation;
    }

    public void setContractRestrictProduct(Integer contractRestrictProduct) {
        this.contractRestrictProduct = contractRestrictProduct;
    }

    public void setContractRestrictStart(Integer contractRestrictStart) {
        this.contractRestrictStart = contractRestrictStart;
    }

    public void setContractRestrictTimeCode(Integer contractRestrictTimeCode) {
        this.contractRestrictTimeCode = contractRestrictTimeCode;
    }

    public void setContractRestrictionBitmap(Boolean[] contractRestrictionBitmap) {
        this.contractRestrictionBitmap = contractRestrictionBitmap;
    }

    public void setContractSaleDataBitmap(Boolean[] contractSaleDataBitmap) {
        this.contractSaleDataBitmap = contractSaleDataBitmap;
    }

    public void setContractSerialNumber(Long contractSerialNumber) {
        this.contractSerialNumber = contractSerialNumber;
    }

    public void setContractServices(String contractServices) {
        this.contractServices = contractServices;
    }

    @Override
    public void setContractStatus(ContractStatusEnumV2 contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setContractTariff(Integer contractTariff) {
        this.contractTariff = contractTariff;
    }

    public void setContractValidityDuration(Integer contractValidityDuration) {
        this.contractValidityDuration = contractValidityDuration;
    }

    @Override
    public void setContractValidityEndDate(Date contractValidityEndDate) {
        this.contractValidityEndDate = contractValidityEndDate;
    }

    public void setContractValidityEndTime(Date contractValidityEndTime) {
        this.contractValidityEndTime = contractValidityEndTime;
    }

    public void setContractValidityInfoBitmap(Boolean[] contractValidityInfoBitmap) {
        this.contractValidityInfoBitmap = contractValidityInfoBitmap;
    }

    @Override
    public void setContractValidityJourneys(String contractValidityJourneys) {
        this.contractValidityJourneys = contractValidityJourneys;
    }

    public void setContractValidityLimiteDate(Integer contractValidityLimiteDate) {
        this.contractValidityLimiteDate = contractValidityLimiteDate;
    }

    public void setContractValiditySaleAgent(Integer contractValiditySaleAgent) {
        this.contractValiditySaleAgent = contractValiditySaleAgent;
    }

    public void setContractValiditySaleDate(Date contractValiditySaleDate) {
        this.contractValiditySaleDate = contractValiditySaleDate;
    }

    public void setContractValiditySaleDevice(Integer contractValiditySaleDevice) {
        this.contractValiditySaleDevice = contractValiditySaleDevice;
    }

    public void setContractValiditySaleTime(Date contractValiditySaleTime) {
        this.contractValiditySaleTime = contractValiditySaleTime;
    }

    @Override
    public void setContractValidityStartDate(Date contractValidityStartDate) {
        this.contractValidityStartDate = contractValidityStartDate;
    }

    public void setContractValidityStartTime(Date contractValidityStartTime) {
        this.contractValidityStartTime = contractValidityStartTime;
    }

    public void setContractValidityZone(Integer contractValidityZone) {
        this.contractValidityZone = contractValidityZone;
    }

    public void setContractVehicleClassAllowed(Integer contractVehicleClassAllowed) {
        this.contractVehicleClassAllowed = contractVehicleClassAllowed;
    }
}
