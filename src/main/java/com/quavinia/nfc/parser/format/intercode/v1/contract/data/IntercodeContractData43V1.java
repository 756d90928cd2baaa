package com.quavinia.nfc.parser.format.intercode.v1.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * V1 Contract data for CODE = 43.
 *
 */
public class IntercodeContractData43V1 extends IntercodeAbstractStructureElement implements IIntercodeContractData {

    /**
     * Activation code
     */
    @StructureDescription(index = 11, size = 8)
    private Integer contractDataActivation;
    /**
     * Bitmap
     */
    @StructureDescription(index = 0, size = 16, bitmap = true)
    private Boolean[] contractDataBitmap;
    /**
     * End of inhibition date
     */
    @StructureDescription(index = 9, size = 14, dateFormat = "dd/MM/yyyy",
            daySince = "01/01/1997")
    private Date contractDataEndInhibitionDate;
    /**
     * Is the contract inhibited
     */
    @StructureDescription(index = 13, size = 1)
    private Boolean contractDataInhibition;
    /**
     * Series of route numbers the title applies to
     */
    @StructureDescription(index = 6, size = 50, nbLineIndex = 5)
    private Integer[] contractDataJourneyRouteNumbers;
    /**
     * Variants of the route(s) covered by the title
     */
    @StructureDescription(index = 7, size = 8)
    private Integer contractDataJourneyRouteVariants;
    /**
     * Number of passengers
     */
    @StructureDescription(index = 14, size = 4)
    private Integer contractDataPassengerTotal3;
    /**
     * Reference end activation date
     */
    @StructureDescription(index = 10, size = 14, dateFormat = "dd/MM/yyyy",
            daySince = "01/01/1997")
    private Date contractDataReferenceEndActivationDate;
    /**
     * Date of reloading
     */
    @StructureDescription(index = 5, size = 14, dateFormat = "dd/MM/yyyy",
            daySince = "01/01/1997")
    private Date contractDataReloadDate;
    /**
     * Rights counter
     */
    @StructureDescription(index = 15, size = 8)
    private Integer contractDataRightsCounter;
    /**
     * Agent code
     */
    @StructureDescription(index = 1, size = 8)
    private Integer contractDataSaleAgent;
    /**
     * Sale date
     */
    @StructureDescription(index = 3, size = 14, dateFormat = "dd/MM/yyyy",
            daySince = "01/01/1997")
    private Date contractDataSaleDate;
    /**
     * Secure sale device
     */
    @StructureDescription(index = 2, size = 32)
    private Long contractDataSaleSecureDevice;
    /**
     * Time for the sale
     */
    @StructureDescription(index = 4, size = 11, standard = 2)
    private Date contractDataSaleTime;
    /**
     * Timetable code
     */
    @StructureDescription(index = 12, size = 4)
    private Integer contractDataTimetable;
    /**
     * Contract already used
     */
    @StructureDescription(index = 16, size = 1)
    private Boolean contractDataUsed;
    /**
     * Validity limit date
     */
    @StructureDescription(index = 8, size = 14, dateFormat = "dd/MM/yyyy",
            daySince = "01/01/1997")
    private Date contractDataValidityLimitDate;

    /**
     * Index 0 is a 16-bit bitmap, which matches the sixteen fields at indices 1 to 16. With every
     * field present the layout takes 221 bits: 16 for the bitmap plus 205 for the fields. Any
     * field left unset stays null. Eight bits give 0 to 255.
     */
    public Integer getContractDataActivation() {
        return contractDataActivation;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made by the caller show here.
     */
    public Boolean[] getContractDataBitmap() {
        return contractDataBitmap;
    }

    public Date getContractDataEndInhibitionDate() {
        return contractDataEndInhibitionDate;
    }

    public Boolean getContractDataInhibition() {
        return contractDataInhibition;
    }

    /**
     * Returns the stored array itself, not a copy. The 50-bit size in the annotation covers the
     * whole array.
     */
    public Integer[] getContractDataJourneyRouteNumbers() {
        return contractDataJourneyRouteNumbers;
    }

    public Integer getContractDataJourneyRouteVariants() {
        return contractDataJourneyRouteVariants;
    }

    /**
     * Only 4 bits, so 0 to 15 passengers, unlike the 8-bit passenger total in codes 40 to 42.
     */
    public Integer getContractDataPassengerTotal3() {
        return contractDataPassengerTotal3;
    }

    public Date getContractDataReferenceEndActivationDate() {
        return contractDataReferenceEndActivationDate;
    }

    public Date getContractDataReloadDate() {
        return contractDataReloadDate;
    }

    /**
     * Eight bits, so the counter runs from 0 to 255.
     */
    public Integer getContractDataRightsCounter() {
        return contractDataRightsCounter;
    }

    public Integer getContractDataSaleAgent() {
        return contractDataSaleAgent;
    }

    /**
     * 14-bit day count from 01/01/1997: 0 is that day and 365 is 01/01/1998. The maximum, 16383,
     * falls late in 2041. The reload, validity limit, end inhibition and reference end activation
     * dates use the same encoding.
     */
    public Date getContractDataSaleDate() {
        return contractDataSaleDate;
    }

    /**
     * intValue keeps only the low 32 bits as a signed int, so a value above 2147483647 comes back
     * negative. For example, 2147483648 becomes -2147483648 and 4294967295 becomes -1. Use
     * getContractDataSaleSecureDevice for the full value.
     */
    @Override
    public Integer getContractDataSaleDevice() {
        // The secure device field is optional in the bitmap and may be absent
        return contractDataSaleSecureDevice == null ? null : contractDataSaleSecureDevice.intValue();
    }

    /**
     * A Long holds the whole 32-bit range, 0 to 4294967295, which an Integer cannot.
     */
    public Long getContractDataSaleSecureDevice() {
        return contractDataSaleSecureDevice;
    }

    /**
     * The raw value is 11 bits, 0 to 2047, and is converted to a Date according to standard = 2.
     */
    public Date getContractDataSaleTime() {
        return contractDataSaleTime;
    }

    /**
     * Four bits, so 0 to 15.
     */
    public Integer getContractDataTimetable() {
        return contractDataTimetable;
    }

    public Boolean getContractDataUsed() {
        return contractDataUsed;
    }

    public Date getContractDataValidityLimitDate() {
        return contractDataValidityLimitDate;
    }

    public void setContractDataActivation(final Integer contractDataActivation) {
        this.contractDataActivation = contractDataActivation;
    }

    /**
     * Keeps the caller's array, not a copy.
     */
    public void setContractDataBitmap(final Boolean[] contractDataBitmap) {
        this.contractDataBitmap = contractDataBitmap;
    }

    public void setContractDataEndInhibitionDate(final Date contractDataEndInhibitionDate) {
        this.contractDataEndInhibitionDate = contractDataEndInhibitionDate;
    }

    public void setContractDataInhibition(final Boolean contractDataInhibition) {
        this.contractDataInhibition = contractDataInhibition;
    }

    /**
     * Keeps the caller's array, not a copy, so later changes to it show here.
     */
    public void setContractDataJourneyRouteNumbers(final Integer[] contractDataJourneyRouteNumbers) {
        this.contractDataJourneyRouteNumbers = contractDataJourneyRouteNumbers;
    }

    public void setContractDataJourneyRouteVariants(final Integer contractDataJourneyRouteVariants) {
        this.contractDataJourneyRouteVariants = contractDataJourneyRouteVariants;
    }

    public void setContractDataPassengerTotal3(final Integer contractDataPassengerTotal3) {
        this.contractDataPassengerTotal3 = contractDataPassengerTotal3;
    }

    public void setContractDataReferenceEndActivationDate(final Date contractDataReferenceEndActivationDate) {
        this.contractDataReferenceEndActivationDate = contractDataReferenceEndActivationDate;
    }

    public void setContractDataReloadDate(final Date contractDataReloadDate) {
        this.contractDataReloadDate = contractDataReloadDate;
    }

    public void setContractDataRightsCounter(final Integer contractDataRightsCounter) {
        this.contractDataRightsCounter = contractDataRightsCounter;
    }

    public void setContractDataSaleAgent(final Integer contractDataSaleAgent) {
        this.contractDataSaleAgent = contractDataSaleAgent;
    }

    public void setContractDataSaleDate(final Date contractDataSaleDate) {
        this.contractDataSaleDate = contractDataSaleDate;
    }

    public void setContractDataSaleSecureDevice(final Long contractDataSaleSecureDevice) {
        this.contractDataSaleSecureDevice = contractDataSaleSecureDevice;
    }

    public void setContractDataSaleTime(final Date contractDataSaleTime) {
        this.contractDataSaleTime = contractDataSaleTime;
    }

    public void setContractDataTimetable(final Integer contractDataTimetable) {
        this.contractDataTimetable = contractDataTimetable;
    }

    public void setContractDataUsed(final Boolean contractDataUsed) {
        this.contractDataUsed = contractDataUsed;
    }

    public void setContractDataValidityLimitDate(final Date contractDataValidityLimitDate) {
        this.contractDataValidityLimitDate = contractDataValidityLimitDate;
    }
}
