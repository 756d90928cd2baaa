package com.quavinia.nfc.parser.format.intercode.v1.contract.type;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeValidityJourneysContract;
import com.quavinia.nfc.parser.format.intercode.enums.ContractPassengerClassEnum;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.format.intercode.v1.enums.ContractStatusEnumV1;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Intercode V1 data contract.
 */
public class IntercodeContractFFV1 extends IntercodeAbstractStructureElement implements IIntercodeContract, IIntercodeValidityJourneysContract {
    /**
     * Fields are declared alphabetically, so their order in the file says nothing about layout.
     * The index values 0 to 51 are each used exactly once and are what position a field. A new
     * field needs an unused index, and changing an index moves that field relative to all the
     * others.
     */
    @StructureDescription(bitmap = true, size = 20, index = 0)
    private Boolean[] contract;
    @StructureDescription(size = 8, index = 51)
    private Integer contractAuthenticator;
    /**
     * Two bits, matching the two fields indexed right after it: the customer profile (6) and the
     * customer number (7).
     */
    @StructureDescription(bitmap = true, size = 2, index = 5)
    private Boolean[] contractCustomerInfoBitmap;
    /**
     * Long rather than Integer because a full 32-bit value can reach 4294967295, above
     * Integer.MAX_VALUE (2147483647).
     */
    @StructureDescription(size = 32, index = 7)
    private Long contractCustomerNumber;
    @StructureDescription(size = 6, index = 6)
    private Integer contractCustomerProfile;
    /**
     * Eight bits, one per journey field at indices 36 to 43, from origin through interchanges.
     */
    @StructureDescription(bitmap = true, size = 8, index = 35)
    private Boolean[] contractJourneyDataBitmap;
    /**
     * Read as hexadecimal text rather than a number: 16 bits give four hex digits.
     */
    @StructureDescription(size = 16, readHexa = true, index = 37)
    private String contractJourneyDestination;
    @StructureDescription(size = 16, index = 42)
    private Integer contractJourneyDistance;
    @StructureDescription(size = 8, index = 43)
    private Integer contractJourneyInterchanges;
    @StructureDescription(size = 16, readHexa = true, index = 36)
    private String contractJourneyOrigin;
    @StructureDescription(size = 16, index = 38)
    private Integer contractJourneyRouteNumbers;
    @StructureDescription(size = 8, index = 39)
    private Integer contractJourneyRouteVariants;
    @StructureDescription(size = 16, index = 40)
    private Integer contractJourneyRun;
    @StructureDescription(size = 16, index = 41)
    private Integer contractJourneyVia;
    @StructureDescription(size = 16, readHexa = true, index = 50)
    private String contractLoyaltyPoints;
    /**
     * 24 bits read as hexadecimal text give six hex digits.
     */
    @StructureDescription(size = 24, readHexa = true, index = 1)
    private String contractNetworkId;
    @StructureDescription(size = 8, index = 9)
    private ContractPassengerClassEnum contractPassengerClass;
    /**
     * Two bits, for the passenger class (9) and the passenger total (10) that follow.
     */
    @StructureDescription(bitmap = true, size = 2, index = 8)
    private Boolean[] contractPassengerInfoBitmap;
    @StructureDescription(size = 8, index = 10)
    private Integer contractPassengerTotal;
    /**
     * An 11-bit field holds 0 to 2047, so it fits in an Integer.
     */
    @StructureDescription(size = 11, index = 13)
    private Integer contractPayMethod;
    @StructureDescription(size = 32, readHexa = true, index = 12)
    private String contractPaymentPointer;
    @StructureDescription(size = 16, readHexa = true, index = 34)
    private String contractPeriodJourneys;
    @StructureDescription(size = 16, index = 15)
    private Integer contractPriceAmount;
    @StructureDescription(size = 16, readHexa = true, index = 16)
    private String contractPriceUnit;
    @StructureDescription(size = 8, index = 2)
    private Integer contractProvider;
    @StructureDescription(size = 8, index = 22)
    private Integer contractRestrictCode;
    @StructureDescription(size = 8, index = 20)
    private Integer contractRestrictDay;
    @StructureDescription(size = 11, index = 19)
    private Integer contractRestrictEnd;
    @StructureDescription(size = 16, index = 24)
    private Integer contractRestrictLocation;
    @StructureDescription(size = 16, index = 23)
    private Integer contractRestrictProduct;
    @StructureDescription(size = 11, index = 18)
    private Integer contractRestrictStart;
    @StructureDescription(size = 8, index = 21)
    private Integer contractRestrictTimeCode;
    /**
     * Seven bits, one per restriction field at indices 18 to 24, from restrict start through
     * restrict location.
     */
    @StructureDescription(bitmap = true, size = 7, index = 17)
    private Boolean[] contractRestrictionBitmap;
    /**
     * Four bits, covering sale date, sale time, sale agent and sale device at indices 45 to 48.
     */
    @StructureDescription(bitmap = true, size = 4, index = 44)
    private Boolean[] contractSaleDataBitmap;
    /**
     * Long for the same reason as the customer number: a 32-bit value can exceed
     * Integer.MAX_VALUE.
     */
    @StructureDescription(size = 32, index = 4)
    private Long contractSerialNumber;
    @StructureDescription(size = 16, readHexa = true, index = 14)
    private String contractServices;
    /**
     * Read at index 49, after all the nested groups. Both isContractStatusNeverUsed and
     * isContractStatusPartlyUsed compare against it.
     */
    @StructureDescription(size = 8, index = 49)
    private ContractStatusEnumV1 contractStatus;
    @StructureDescription(size = 16, index = 3)
    private Integer contractTariff;
    @StructureDescription(size = 8, index = 30)
    private Integer contractValidityDuration;
    /**
     * 14 bits hold 0 to 16383 days counted from 01/01/1997. A stored 0 is 01/01/1997 and 365 is
     * 01/01/1998, and the full range spans about 44 years.
     */
    @StructureDescription(size = 14, index = 28, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractValidityEndDate;
    /**
     * Read right after the end date at index 28. 11 bits hold 0 to 2047.
     */
    @StructureDescription(size = 11, index = 29, standard = 2)
    private Date contractValidityEndTime;
    /**
     * Nine bits, one per validity field at indices 26 to 34, from start date through period
     * journeys.
     */
    @StructureDescription(bitmap = true, size = 9, index = 25)
    private Boolean[] contractValidityInfoBitmap;
    /**
     * The only field in this class tagged with a counter usage. It is also the value
     * getContractValidityJourneys exposes through IIntercodeValidityJourneysContract.
     */
    @StructureDescription(size = 16, readHexa = true, index = 33, counterUsageField = CounterUsageFieldEnum.CONTRACT_VALIDITY_JOURNEY)
    private String contractValidityJourneys;
    @StructureDescription(size = 14, index = 31, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Integer contractValidityLimiteDate;
    @StructureDescription(size = 8, index = 47)
    private Integer contractValiditySaleAgent;
    @StructureDescription(size = 14, index = 45, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractValiditySaleDate;
    @StructureDescription(size = 16, index = 48)
    private Integer contractValiditySaleDevice;
    @StructureDescription(size = 11, index = 46, standard = 2)
    private Date contractValiditySaleTime;
    /**
     * Same 14-bit day count as the end date: a stored 31 reads as 01/02/1997.
     */
    @StructureDescription(size = 14, index = 26, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractValidityStartDate;
    @StructureDescription(size = 11, index = 27, standard = 2)
    private Date contractValidityStartTime;
    @StructureDescription(size = 8, index = 32)
    private Integer contractValidityZone;
    @StructureDescription(size = 16, index = 11)
    private Integer contractVehicleClassAllowed;

    /**
     * Returns the stored array itself, not a copy, so a caller that changes an element changes
     * this contract. The same holds for every Boolean[] getter in this class.
     */
    public Boolean[] getContract() {
        return this.contract;
    }

    public Integer getContractAuthenticator() {
        return this.contractAuthenticator;
    }

    public Boolean[] getContractCustomerInfoBitmap() {
        return this.contractCustomerInfoBitmap;
    }

    public Long getContractCustomerNumber() {
        return this.contractCustomerNumber;
    }

    public Integer getContractCustomerProfile() {
        return this.contractCustomerProfile;
    }

    public Boolean[] getContractJourneyDataBitmap() {
        return this.contractJourneyDataBitmap;
    }

    public String getContractJourneyDestination() {
        return this.contractJourneyDestination;
    }

    public Integer getContractJourneyDistance() {
        return this.contractJourneyDistance;
    }

    public Integer getContractJourneyInterchanges() {
        return this.contractJourneyInterchanges;
    }

    public String getContractJourneyOrigin() {
        return this.contractJourneyOrigin;
    }

    public Integer getContractJourneyRouteNumbers() {
        return this.contractJourneyRouteNumbers;
    }

    public Integer getContractJourneyRouteVariants() {
        return this.contractJourneyRouteVariants;
    }

    public Integer getContractJourneyRun() {
        return this.contractJourneyRun;
    }

    public Integer getContractJourneyVia() {
        return this.contractJourneyVia;
    }

    public String getContractLoyaltyPoints() {
        return this.contractLoyaltyPoints;
    }

    public String getContractNetworkId() {
        return this.contractNetworkId;
    }

    public Boolean[] getContractPassengerInfoBitmap() {
        return this.contractPassengerInfoBitmap;
    }

    public Integer getContractPassengerTotal() {
        return this.contractPassengerTotal;
    }

    public Integer getContractPayMethod() {
        return this.contractPayMethod;
    }

    public String getContractPaymentPointer() {
        return this.contractPaymentPointer;
    }

    public String getContractPeriodJourneys() {
        return this.contractPeriodJourneys;
    }

    public Integer getContractPriceAmount() {
        return this.contractPriceAmount;
    }

    public String getContractPriceUnit() {
        return this.contractPriceUnit;
    }

    @Override
    public Integer getContractProvider() {
        return this.contractProvider;
    }

    public Integer getContractRestrictCode() {
        return this.contractRestrictCode;
    }

    public Integer getContractRestrictDay() {
        return this.contractRestrictDay;
    }

    public Integer getContractRestrictEnd() {
        return this.contractRestrictEnd;
    }

    public Integer getContractRestrictLocation() {
        return this.contractRestrictLocation;
    }

    public Integer getContractRestrictProduct() {
        return this.contractRestrictProduct;
    }

    public Integer getContractRestrictStart() {
        return this.contractRestrictStart;
    }

    public Integer getContractRestrictTimeCode() {
        return this.contractRestrictTimeCode;
    }

    public Boolean[] getContractRestrictionBitmap() {
        return this.contractRestrictionBitmap;
    }

    public Boolean[] getContractSaleDataBitmap() {
        return this.contractSaleDataBitmap;
    }

    /**
     * Serves the interface's sale-device accessor from contractValiditySaleDevice, the same value
     * getContractValiditySaleDevice returns. There is no separate field, so
     * setContractValiditySaleDevice is the way to change it.
     */
    @Override
    public Integer getContractSaleDevice() {
        return this.contractValiditySaleDevice;
    }

    @Override
    public Long getContractSerialNumber() {
        return this.contractSerialNumber;
    }

    public String getContractServices() {
        return this.contractServices;
    }

    @Override
    public Integer getContractTariff() {
        return this.contractTariff;
    }

    public Integer getContractValidityDuration() {
        return this.contractValidityDuration;
    }

    @Override
    public Date getContractValidityEndDate() {
        return this.contractValidityEndDate;
    }

    public Date getContractValidityEndTime() {
        return this.contractValidityEndTime;
    }

    public Boolean[] getContractValidityInfoBitmap() {
        return this.contractValidityInfoBitmap;
    }

    @Override
    public String getContractValidityJourneys() {
        return this.contractValidityJourneys;
    }

    public Integer getContractValidityLimiteDate() {
        return this.contractValidityLimiteDate;
    }

    public Integer getContractValiditySaleAgent() {
        return this.contractValiditySaleAgent;
    }

    public Date getContractValiditySaleDate() {
        return this.contractValiditySaleDate;
    }

    public Integer getContractValiditySaleDevice() {
        return this.contractValiditySaleDevice;
    }

    public Date getContractValiditySaleTime() {
        return this.contractValiditySaleTime;
    }

    @Override
    public Date getContractValidityStartDate() {
        return this.contractValidityStartDate;
    }

    public Date getContractValidityStartTime() {
        return this.contractValidityStartTime;
    }

    public Integer getContractValidityZone() {
        return this.contractValidityZone;
    }

    public Integer getContractVehicleClassAllowed() {
        return this.contractVehicleClassAllowed;
    }

    /**
     * False when contractStatus is null, for example before it is set or after
     * setContractStatus(null). isContractStatusPartlyUsed behaves the same way.
     */
    @Override
    public boolean isContractStatusNeverUsed() {
        return this.contractStatus == ContractStatusEnumV1.NEVER_USED;
    }

    @Override
    public boolean isContractStatusPartlyUsed() {
        return this.contractStatus == ContractStatusEnumV1.PARTLY_USED;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's array show up
     * here. Every Boolean[] setter in this class works this way.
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

    public void setContractStatus(ContractStatusEnumV1 contractStatus) {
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

    @Override
    public ContractPassengerClassEnum getContractPassengerClass() {
        return contractPassengerClass;
    }

    @Override
    public ContractStatusEnumV1 getContractStatus() {
        return contractStatus;
    }
}
