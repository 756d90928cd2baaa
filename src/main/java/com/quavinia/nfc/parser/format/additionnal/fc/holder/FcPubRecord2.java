package com.quavinia.nfc.parser.format.additionnal.fc.holder;

import com.quavinia.nfc.parser.format.AbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * FC pub record 2.
 *
 */
public final class FcPubRecord2  extends AbstractStructureElement {

    /**
     * Sum of the field widths: 65+4+4+36+14+16+16+4 = 159. Changing a field size or adding a field
     * means updating this and RECORD_SIZE_OCTET.
     */
    public static final int RECORD_SIZE_BIT = 159;

    /**
     * 159 bits rounded up to whole bytes: 20 bytes hold 160 bits, so one bit is left over.
     */
    public static final int RECORD_SIZE_OCTET = 20;

    /**
     * Holder Forename
     */
    @StructureDescription(index = 0, size = 65, standard = 5)
    private String holderForename;

    /**
     * Holder Working Category
     */
    @StructureDescription(index = 1, size = 4)
    private Integer holderWorkingCategory;

    /**
     * Holder Class Uprated: accompanied
     */
    @StructureDescription(index = 2, size = 4)
    private Integer holderClassUpratedAccompanied;

    /**
     * Holder Class Uprated: ID
     */
    @StructureDescription(index = 3, size = 36, codeCp = true)
    private String holderClassUpratedID;

    /**
     * Holder Home-Work Place End Date
     */
    @StructureDescription(index = 4, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date holderHomeWorkPlaceEndDate;

    /**
     * Holder Home-Work Place origin
     */
    @StructureDescription(index = 5, size = 16)
    private Integer holderHomeWorkPlaceOrigin;

    /**
     * Holder Home-Work Place Destination
     */
    @StructureDescription(index = 6, size = 16)
    private Integer holderHomeWorkPlaceDestination;

    /**
     * Holder Security Staff With Dog
     */
    @StructureDescription(index = 7, size = 4)
    private Integer holderSecurityStaffWithDog;

    // Getters
    public Integer getHolderClassUpratedAccompanied() {
        // 4-bit field, 0 to 15; the working category and security staff value use the same width.
        return holderClassUpratedAccompanied;
    }

    public String getHolderClassUpratedID() {
        return holderClassUpratedID;
    }

    public String getHolderForename() {
        return holderForename;
    }

    public Integer getHolderHomeWorkPlaceDestination() {
        // 16-bit field, 0 to 65535.
        return holderHomeWorkPlaceDestination;
    }

    public Date getHolderHomeWorkPlaceEndDate() {
        // Stored as a 14-bit day count from the daySince origin, so it can reach at most 16383
        // days after it.
        return holderHomeWorkPlaceEndDate;
    }

    public Integer getHolderHomeWorkPlaceOrigin() {
        // 16-bit field like the destination, 0 to 65535.
        return holderHomeWorkPlaceOrigin;
    }

    public Integer getHolderSecurityStaffWithDog() {
        return holderSecurityStaffWithDog;
    }

    public Integer getHolderWorkingCategory() {
        return holderWorkingCategory;
    }

    // Setters

    public void setHolderClassUpratedAccompanied(Integer holderClassUpratedAccompanied) {
        this.holderClassUpratedAccompanied = holderClassUpratedAccompanied;
    }

    public void setHolderClassUpratedID(String holderClassUpratedID) {
        this.holderClassUpratedID = holderClassUpratedID;
    }

    public void setHolderForename(String holderForename) {
        this.holderForename = holderForename;
    }

    public void setHolderHomeWorkPlaceDestination(Integer holderHomeWorkPlaceDestination) {
        this.holderHomeWorkPlaceDestination = holderHomeWorkPlaceDestination;
    }

    public void setHolderHomeWorkPlaceEndDate(Date holderHomeWorkPlaceEndDate) {
        this.holderHomeWorkPlaceEndDate = holderHomeWorkPlaceEndDate;
    }

    public void setHolderHomeWorkPlaceOrigin(Integer holderHomeWorkPlaceOrigin) {
        this.holderHomeWorkPlaceOrigin = holderHomeWorkPlaceOrigin;
    }

    public void setHolderSecurityStaffWithDog(Integer holderSecurityStaffWithDog) {
        this.holderSecurityStaffWithDog = holderSecurityStaffWithDog;
    }

    public void setHolderWorkingCategory(Integer holderWorkingCategory) {
        this.holderWorkingCategory = holderWorkingCategory;
    }
}
