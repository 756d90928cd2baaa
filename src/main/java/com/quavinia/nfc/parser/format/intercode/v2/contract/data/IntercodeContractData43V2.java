package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Contract data intercode V2 format 43
 */
public class IntercodeContractData43V2 extends IntercodeAbstractStructureElement implements IIntercodeContractData {

    /**
     * Activation period number
     */
    @StructureDescription(index = 11, size = 8)
    private Integer contractDataActivation;

    /**
     * Field bitmap.
     */
    @StructureDescription(index = 0, size = 16, bitmap = true)
    private Boolean[] contractDataBitmap;

    /**
     * Day of application end of inhibition.
     */
    @StructureDescription(index = 9, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractDataEndInhibitionDate;

    /**
     * True if service is inhibited, else False.
     */
    @StructureDescription(index = 13, size = 1)
    private Boolean contractDataInhibition;

    /**
     * Journey route numbers.
     */
    @StructureDescription(index = 6, size = 50, nbLineIndex = 5)
    private Integer[] contractDataJourneyRouteNumbers;

    /**
     * A numeric identifier of the route/line description variant.
     */
    @StructureDescription(index = 7, size = 8)
    private Integer contractDataJourneyRouteVariants;

    /**
     * The total number of passenger travelling.
     */
    @StructureDescription(index = 14, size = 4)
    private Integer contractDataPassengerTotal3;

    /**
     * Reference day of end of activation.
     */
    @StructureDescription(index = 10, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractDataReferenceEndActivationDate;

    /**
     * Day of last reload.
     */
    @StructureDescription(index = 5, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractDataReloadDate;

    /**
     * Rights counter
     */
    @StructureDescription(index = 15, size = 8)
    private Integer contractDataRightsCounter;

    /**
     * Seller identification.
     */
    @StructureDescription(index = 1, size = 8)
    private Integer contractDataSaleAgent;

    /**
     * Sell date.
     */
    @StructureDescription(index = 3, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractDataSaleDate;

    /**
     * Secure sale device identification.
     */
    @StructureDescription(index = 2, size = 32)
    private Long contractDataSaleSecureDevice;

    /**
     * Minutes after midnight.
     */
    @StructureDescription(index = 4, size = 11, standard = 2)
    private Date contractDataSaleTime;

    /**
     * A unique code relating to time table information.
     */
    @StructureDescription(index = 12, size = 4)
    private Integer contractDataTimetable;

    /**
     * True if service was already used, else False.
     */
    @StructureDescription(index = 16, size = 1)
    private Boolean contractDataUsed;

    /**
     * A day before which service is valid, and after which it expires.
     */
    @StructureDescription(index = 8, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractDataValidityLimitDate;

    /**
     * Getter
     */
    public Integer getContractDataActivation() {
        // Fields are declared alphabetically, while their index values, 0 to 16, follow a
        // different order.
        return this.contractDataActivation;
    }

    /**
     * Getter
     */
    public Boolean[] getContractDataBitmap() {
        // Returns the array itself, not a copy, so writing into it changes this object's bitmap.
        return this.contractDataBitmap;
    }

    /**
     * Getter
     */
    public Date getContractDataEndInhibitionDate() {
        return this.contractDataEndInhibitionDate;
    }

    /**
     * Getter
     */
    public Boolean getContractDataInhibition() {
        // This may be null when unset, and unboxing it in a caller then throws
        // NullPointerException. The same holds for contractDataUsed.
        return this.contractDataInhibition;
    }

    /**
     * Getter
     */
    public Integer[] getContractDataJourneyRouteNumbers() {
        // The returned array is the stored one, so writes by the caller change this object.
        return this.contractDataJourneyRouteNumbers;
    }

    /**
     * Getter
     */
    public Integer getContractDataJourneyRouteVariants() {
        return this.contractDataJourneyRouteVariants;
    }

    /**
     * Getter
     */
    public Integer getContractDataPassengerTotal3() {
        // This total has size 4, whereas formats 41 and 42 declare their passenger total with size
        // 8.
        return this.contractDataPassengerTotal3;
    }

    /**
     * Getter
     */
    public Date getContractDataReferenceEndActivationDate() {
        return this.contractDataReferenceEndActivationDate;
    }

    /**
     * Getter
     */
    public Date getContractDataReloadDate() {
        return this.contractDataReloadDate;
    }

    /**
     * Getter
     * 
     * @return integer value
     */
    public Integer getContractDataRightsCounter() {
        // This may be null when unset, like every boxed field in this class.
        return this.contractDataRightsCounter;
    }

    /**
     * Getter
     */
    public Integer getContractDataSaleAgent() {
        return this.contractDataSaleAgent;
    }

    /**
     * Getter
     */
    public Date getContractDataSaleDate() {
        return this.contractDataSaleDate;
    }

    /**
     * Returns the secure sale device, as this format has no other sale device.
     */
    @Override
    public Integer getContractDataSaleDevice() {
        // Without this check, intValue on a missing device would throw NullPointerException, so an
        // unset device yields null instead.
        if (this.contractDataSaleSecureDevice == null) {
            return null;
        }
        // intValue keeps only the low 32 bits, so a stored value above 2147483647 comes back
        // negative: 3000000000 becomes -1294967296. getContractDataSaleSecureDevice returns the
        // full Long.
        return this.contractDataSaleSecureDevice.intValue();
    }

    /**
     * Getter
     */
    public Long getContractDataSaleSecureDevice() {
        // This returns the full Long of the size-32 secure device field. Use it instead of
        // getContractDataSaleDevice when the exact number matters.
        return this.contractDataSaleSecureDevice;
    }

    /**
     * Getter
     */
    public Date getContractDataSaleTime() {
        return this.contractDataSaleTime;
    }

    /**
     * Getter
     */
    public Integer getContractDataTimetable() {
        return this.contractDataTimetable;
    }

    /**
     * Getter
     */
    public Boolean getContractDataUsed() {
        return this.contractDataUsed;
    }

    /**
     * Getter
     */
    public Date getContractDataValidityLimitDate() {
        return this.contractDataValidityLimitDate;
    }

    /**
     * Setter
     */
    public void setContractDataActivation(final Integer contractDataActivation) {
        this.contractDataActivation = contractDataActivation;
    }

    /**
     * Setter
     */
    public void setContractDataBitmap(final Boolean[] contractDataBitmap) {
        // Stores the caller's array reference, so later writes by the caller show up here. The
        // array length is not checked against the size of 16.
        this.contractDataBitmap = contractDataBitmap;
    }

    /**
     * Setter
     */
    public void setContractDataEndInhibitionDate(final Date contractDataEndInhibitionDate) {
        this.contractDataEndInhibitionDate = contractDataEndInhibitionDate;
    }

    /**
     * Setter
     */
    public void setContractDataInhibition(final Boolean contractDataInhibition) {
        this.contractDataInhibition = contractDataInhibition;
    }

    /**
     * Setter
     */
    public void setContractDataJourneyRouteNumbers(final Integer[] contractDataJourneyRouteNumbers) {
        // As with the bitmap setter, the array is kept rather than copied, and its length is not
        // checked.
        this.contractDataJourneyRouteNumbers = contractDataJourneyRouteNumbers;
    }

    /**
     * Setter
     */
    public void setContractDataJourneyRouteVariants(final Integer contractDataJourneyRouteVariants) {
        this.contractDataJourneyRouteVariants = contractDataJourneyRouteVariants;
    }

    /**
     * Setter
     */
    public void setContractDataPassengerTotal3(final Integer contractDataPassengerTotal3) {
        this.contractDataPassengerTotal3 = contractDataPassengerTotal3;
    }

    /**
     * Setter
     */
    public void setContractDataReferenceEndActivationDate(final Date contractDataReferenceEndActivationDate) {
        this.contractDataReferenceEndActivationDate = contractDataReferenceEndActivationDate;
    }

    /**
     * Setter
     */
    public void setContractDataReloadDate(final Date contractDataReloadDate) {
        this.contractDataReloadDate = contractDataReloadDate;
    }

    /**
     * Setter
     */
    public void setContractDataRightsCounter(final Integer contractDataRightsCounter) {
        this.contractDataRightsCounter = contractDataRightsCounter;
    }

    /**
     * Setter
     */
    public void setContractDataSaleAgent(final Integer contractDataSaleAgent) {
        this.contractDataSaleAgent = contractDataSaleAgent;
    }

    /**
     * Setter
     */
    public void setContractDataSaleDate(final Date contractDataSaleDate) {
        this.contractDataSaleDate = contractDataSaleDate;
    }

    /**
     * Setter
     */
    public void setContractDataSaleSecureDevice(final Long contractDataSaleSecureDevice) {
        // Accepts any Long or null. A value that does not fit in an int still reads back truncated
        // through getContractDataSaleDevice.
        this.contractDataSaleSecureDevice = contractDataSaleSecureDevice;
    }

    /**
     * Setter
     */
    public void setContractDataSaleTime(final Date contractDataSaleTime) {
        this.contractDataSaleTime = contractDataSaleTime;
    }

    /**
     * Setter
     */
    public void setContractDataTimetable(final Integer contractDataTimetable) {
        this.contractDataTimetable = contractDataTimetable;
    }

    /**
     * Setter
     */
    public void setContractDataUsed(final Boolean contractDataUsed) {
        this.contractDataUsed = contractDataUsed;
    }

    /**
     * Setter
     */
    public void setContractDataValidityLimitDate(final Date contractDataValidityLimitDate) {
        this.contractDataValidityLimitDate = contractDataValidityLimitDate;
    }
}
