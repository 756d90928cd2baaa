package com.quavinia.nfc.parser.format.additionnal.fc.holder;

import com.quavinia.nfc.parser.format.additionnal.fc.envholder.FcPubRecord1;

import java.util.Date;

/**
 * Fc holder holder.
 *
 */
public final class FcHolder {

    /**
     * Holder Rights End Date
     */
    private Date holderRightsEndDate;

    /**
     * Holder Passenger Class
     */
    private Integer holderPassengerClass;

    /**
     * Holder Identification
     */
    private FcHolderIdentification holderIdentification;

    /**
     * Holder Working Category
     */
    private Integer holderWorkingCategory;

    /**
     * Holder Class Uprated
     */
    private FcHolderClassUprated holderClassUprated;

    /**
     * Holder Home-Work Place End Date
     */
    private Date holderHomeWorkPlaceEndDate;

    /**
     * Holder Home-Work Place origin
     */
    private Integer holderHomeWorkPlaceOrigin;

    /**
     * Holder Home-Work Place Destination
     */
    private Integer holderHomeWorkPlaceDestination;

    /**
     * Holder Security Staff With Dog
     */
    private Integer holderSecurityStaffWithDog;

    /**
     * Leaves every field null; the record-based constructor fills them all.
     */
    public FcHolder() {}

    /**
     * Null after the no-arg constructor; the record-based constructor always sets it.
     */
    public FcHolderClassUprated getHolderClassUprated() {
        return holderClassUprated;
    }

    public Integer getHolderHomeWorkPlaceDestination() {
        return holderHomeWorkPlaceDestination;
    }

    public Date getHolderHomeWorkPlaceEndDate() {
        return holderHomeWorkPlaceEndDate;
    }

    public Integer getHolderHomeWorkPlaceOrigin() {
        return holderHomeWorkPlaceOrigin;
    }

    public FcHolderIdentification getHolderIdentification() {
        return holderIdentification;
    }

    public Integer getHolderPassengerClass() {
        return holderPassengerClass;
    }

    public Date getHolderRightsEndDate() {
        return holderRightsEndDate;
    }

    public Integer getHolderSecurityStaffWithDog() {
        return holderSecurityStaffWithDog;
    }

    public Integer getHolderWorkingCategory() {
        return holderWorkingCategory;
    }

    public void setHolderClassUprated(FcHolderClassUprated holderClassUprated) {
        this.holderClassUprated = holderClassUprated;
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

    public void setHolderIdentification(FcHolderIdentification holderIdentification) {
        this.holderIdentification = holderIdentification;
    }

    public void setHolderPassengerClass(Integer holderPassengerClass) {
        this.holderPassengerClass = holderPassengerClass;
    }

    public void setHolderRightsEndDate(Date holderRightsEndDate) {
        this.holderRightsEndDate = holderRightsEndDate;
    }

    public void setHolderSecurityStaffWithDog(Integer holderSecurityStaffWithDog) {
        this.holderSecurityStaffWithDog = holderSecurityStaffWithDog;
    }

    public void setHolderWorkingCategory(Integer holderWorkingCategory) {
        this.holderWorkingCategory = holderWorkingCategory;
    }

    // Constructor

    /**
     * Public constructor.
     *
     * @param pubRecord1 public record 1 with public content
     * @param pubRecord2 public record 2 with public content
     */
    public FcHolder(final FcPubRecord1 pubRecord1, final FcPubRecord2 pubRecord2) {

        // Both records must be non-null. Record 1 gives the rights end date, passenger class,
        // identification code and surname; record 2 gives the forename and all other fields.
        holderRightsEndDate = pubRecord1.getHolderRightsEndDate();
        holderPassengerClass = pubRecord1.getHolderPassengerClass();
        // Identification mixes the two records: code and surname from record 1, forename from
        // record 2.
        holderIdentification = new FcHolderIdentification(pubRecord1.getHolderIdentificationCode(), pubRecord1.getHolderSurName(), pubRecord2.getHolderForename());
        holderWorkingCategory = pubRecord2.getHolderWorkingCategory();
        // Always created, even if both values from record 2 are null, so this field is non-null
        // right after this constructor.
        holderClassUprated = new FcHolderClassUprated(pubRecord2.getHolderClassUpratedAccompanied(), pubRecord2.getHolderClassUpratedID());
        // Comes from a 14-bit day count in FcPubRecord2.
        holderHomeWorkPlaceEndDate = pubRecord2.getHolderHomeWorkPlaceEndDate();
        holderHomeWorkPlaceOrigin = pubRecord2.getHolderHomeWorkPlaceOrigin();
        holderHomeWorkPlaceDestination = pubRecord2.getHolderHomeWorkPlaceDestination();
        holderSecurityStaffWithDog = pubRecord2.getHolderSecurityStaffWithDog();
    }
}
