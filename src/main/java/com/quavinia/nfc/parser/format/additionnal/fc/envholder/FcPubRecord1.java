package com.quavinia.nfc.parser.format.additionnal.fc.envholder;

import com.quavinia.nfc.parser.format.AbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * The record FCPubRecord_1 : a record of 24 bytes of length.
 */
public final class FcPubRecord1 extends AbstractStructureElement {

    /** the record size. **/
    public static final int RECORD_SIZE_OCTET = 24;

    /** the record size in bit. */
    private static final int RECORD_SIZE_BIT = 190;

    /**
     * version of data structure.
     */
    @StructureDescription(size = 14, index = 0, typeN4 = true)
    private String envApplicationVersionNumber;
    /**
     * the card type.
     */
    @StructureDescription(size = 4, index = 1)
    private Integer envCardType;

    /** the end date of the validity of card service, in days since 1/1/1997. */
    @StructureDescription(size = 14, index = 3, dateFormat = "dd/MM/yyyy",
            daySince = "01/01/1997"
    )
    private Date envValidityEndDate;

    /** the beginning of the validity of the card service, in days since 1/1/1997. */
    @StructureDescription(size = 14, index = 2, dateFormat = "dd/MM/yyyy",
            daySince = "01/01/1997"
    )
    private Date envValidityStartDate;

    /**
     * end of validity of the holder rights, in days since 1/1/1997.
     */
    @StructureDescription(size = 14, index = 4,
            dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date holderRightsEndDate;

    /**
     * the passenger class of the holder.
     */
    @StructureDescription(size = 4, index = 5)
    private Integer holderPassengerClass;

    /**
     * Number identifying the holder.
     */
    @StructureDescription(size = 36, index = 6, codeCp = true)
    private String holderIdentificationCode;

    /**
     * Surname of the holder.
     */
    @StructureDescription(size = 90, index = 7, standard = 5)
    private String holderSurName;

    /**
     * Gets env application version number.
     *
     * @return the env application version number
     */
    public String getEnvApplicationVersionNumber() {
        // Bit widths follow the annotation index: version 14, card type 4, validity start 14,
        // validity end 14, holder rights end 14, passenger class 4, identification code 36,
        // surname 90. That totals 190 bits, matching RECORD_SIZE_BIT and fitting the 24-byte
        // record (192 bits) with 2 bits to spare. Widening any field by more than 2 bits overflows
        // RECORD_SIZE_OCTET.
        return this.envApplicationVersionNumber;
    }

    /**
     * Gets env card type.
     *
     * @return the env card type
     */
    public Integer getEnvCardType() {
        // Four bits, so only 0 to 15 fit.
        return this.envCardType;
    }

    /**
     * Gets env validity end date.
     *
     * @return the env validity end date
     */
    public Date getEnvValidityEndDate() {
        // Validity end has index 3, so it sits after the start date (index 2) in the record even
        // though its field is declared first.
        return this.envValidityEndDate;
    }

    /**
     * Gets env validity start date.
     *
     * @return the env validity start date
     */
    public Date getEnvValidityStartDate() {
        // Dates are stored as day counts in 14 bits. 0 is the daySince origin itself, and 16383,
        // about 44.8 years later, is the latest date that fits.
        return this.envValidityStartDate;
    }

    /**
     * Gets holder identification code.
     *
     * @return the holder identification code
     */
    public String getHolderIdentificationCode() {
        return this.holderIdentificationCode;
    }

    /**
     * Gets holder passenger class.
     *
     * @return the holder passenger class
     */
    public Integer getHolderPassengerClass() {
        // Also four bits wide: 0 to 15.
        return this.holderPassengerClass;
    }

    /**
     * Gets holder rights end date.
     *
     * @return the holder rights end date
     */
    public Date getHolderRightsEndDate() {
        return this.holderRightsEndDate;
    }

    /**
     * Gets holder sur name.
     *
     * @return the holder sur name
     */
    public String getHolderSurName() {
        return this.holderSurName;
    }

    /**
     * Sets env application version number.
     *
     * @param envApplicationVersionNumberId the env application version number
     */
    public void setEnvApplicationVersionNumber(final String envApplicationVersionNumberId) {
        this.envApplicationVersionNumber = envApplicationVersionNumberId;
    }

    /**
     * Sets env card type.
     *
     * @param envCardTypeId the env card type
     */
    public void setEnvCardType(final Integer envCardTypeId) {
        this.envCardType = envCardTypeId;
    }

    /**
     * Sets env validity end date.
     *
     * @param envValidityEndDateId the env validity end date
     */
    public void setEnvValidityEndDate(final Date envValidityEndDateId) {
        this.envValidityEndDate = envValidityEndDateId;
    }

    /**
     * Sets env validity start date.
     *
     * @param envValidityStartDateId the env validity start date
     */
    public void setEnvValidityStartDate(final Date envValidityStartDateId) {
        this.envValidityStartDate = envValidityStartDateId;
    }

    /**
     * Sets holder identification code.
     *
     * @param holderIdentificationCodeId the holder identification code
     */
    public void setHolderIdentificationCode(final String holderIdentificationCodeId) {
        this.holderIdentificationCode = holderIdentificationCodeId;
    }

    /**
     * Sets holder passenger class.
     *
     * @param holderPassengerClassId the holder passenger class
     */
    public void setHolderPassengerClass(final Integer holderPassengerClassId) {
        this.holderPassengerClass = holderPassengerClassId;
    }

    /**
     * Sets holder rights end date.
     *
     * @param holderRightsEndDateId the holder rights end date
     */
    public void setHolderRightsEndDate(final Date holderRightsEndDateId) {
        this.holderRightsEndDate = holderRightsEndDateId;
    }

    /**
     * Sets holder sur name.
     *
     * @param holderSurNameId the holder sur name
     */
    public void setHolderSurName(final String holderSurNameId) {
        this.holderSurName = holderSurNameId;
    }
}
