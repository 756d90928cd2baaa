package com.quavinia.nfc.parser.format.intercode.v1.holder;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.holder.IIntercodeHolder;
import com.quavinia.nfc.parser.format.intercode.enums.HolderDataCommercialIDEnum;
import com.quavinia.nfc.parser.format.intercode.v1.enums.HolderCardStatusEnumV1;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * The HOLDER structure contain all the data concerning the Holder
 */
public class IntercodeHolderV1 extends IntercodeAbstractStructureElement implements IIntercodeHolder {

    /**
     * Limit on holder profiles. holderProfilesNumber is four bits wide and can hold up to 15, and
     * this class never checks the count against this constant.
     */
    public static final int MAX_HOLDER_PROFILES_SIZE = 4;
    /**
     * The bitmap fields (general, name, birth, data) are declared ahead of the groups they head.
     * Their index values fix that order, so keep them in sequence when adding fields.
     */
    @StructureDescription(size = 8, index = 0, bitmap = true)
    private Boolean[] generalBitmap;
    @StructureDescription(size = 2, index = 1, bitmap = true)
    private Boolean[] holderNameBitmap;
    @StructureDescription(size = 85, index = 2)
    private String holderSurname;
    @StructureDescription(size = 85, index = 3)
    private String holderForename;

    //HOLDER BIRTH
    @StructureDescription(size = 2, index = 4, bitmap = true)
    private Boolean[] holderBirthBitmap;
    /**
     * Read as a 32-bit yyyyMMdd value, not as a day count like the other dates in this structure.
     */
    @StructureDescription(size = 32, index = 5, dateFormat = "yyyyMMdd", standard = 1)
    private Date holderBirthDate;
    @StructureDescription(size = 115, index = 6, standard = 2)
    private String holderBirthPlace;
    @StructureDescription(size = 85, index = 7)
    private String holderBirthName;

    @StructureDescription(size = 32, index = 8)
    private Long holderIdNumber;
    @StructureDescription(size = 24, index = 9)
    private String holderCountryAlpha;
    @StructureDescription(size = 32, index = 10, readHexa = true)
    private String holderCompany;
    /**
     * Must come before holderProfiles in index order, because it supplies their count.
     */
    @StructureDescription(size = 4, index = 11)
    private Integer holderProfilesNumber;
    /**
     * nbLineIndex = 11 refers to holderProfilesNumber, so that value sets how many HolderProfileV1
     * entries are read. Renumbering index 11 or moving holderProfilesNumber after this field
     * breaks the link.
     */
    @StructureDescription(usePreviousBitmapId = true, index = 12, nbLineIndex = 11)
    private HolderProfileV1[] holderProfiles;

    //HOLDER DATA
    @StructureDescription(size = 12, index = 13, bitmap = true)
    private Boolean[] holderDataBitmap;
    /**
     * The keys of HolderCardStatusEnumV1 go up to 0x0F, which fits this four-bit field.
     */
    @StructureDescription(size = 4, index = 14)
    private HolderCardStatusEnumV1 holderDataCardStatus;
    @StructureDescription(size = 4, index = 15)
    private Integer holderDataTeleReglement;
    @StructureDescription(size = 17, index = 16)
    private Integer holderDataResidence;
    /**
     * Six-bit field typed as HolderDataCommercialIDEnum.
     */
    @StructureDescription(size = 6, index = 17)
    private HolderDataCommercialIDEnum holderDataCommercialId;
    @StructureDescription(size = 17, index = 18)
    private Integer holderDataWorkPlace;
    @StructureDescription(size = 17, index = 19)
    private Integer holderDataStudyPlace;
    @StructureDescription(size = 16, index = 20, readHexa = true)
    private String holderDataSaleDevice;
    @StructureDescription(size = 8, index = 21, readHexa = true)
    private String holderDataAuthenticator;
    /**
     * Day count from 01/01/2010, a 13-year shift from the 1997 epoch used by the environment and
     * profile dates. Reusing a 1997-based conversion here would misplace every date by that
     * amount.
     */
    @StructureDescription(size = 14, index = 22, daySince = "01/01/2010", dateFormat = "dd/MM/yyyy")
    private Date holderDataProfileStartDate1;
    @StructureDescription(size = 14, index = 23, daySince = "01/01/2010", dateFormat = "dd/MM/yyyy")
    private Date holderDataProfileStartDate2;
    @StructureDescription(size = 14, index = 24, daySince = "01/01/2010", dateFormat = "dd/MM/yyyy")
    private Date holderDataProfileStartDate3;
    /**
     * There are four start-date slots, the same number as MAX_HOLDER_PROFILES_SIZE.
     */
    @StructureDescription(size = 14, index = 25, daySince = "01/01/2010", dateFormat = "dd/MM/yyyy")
    private Date holderDataProfileStartDate4;

    public Boolean[] getGeneralBitmap() {
        return generalBitmap;
    }

    public Boolean[] getHolderBirthBitmap() {
        return holderBirthBitmap;
    }

    public Date getHolderBirthDate() {
        return holderBirthDate;
    }

    public String getHolderBirthName() {
        return holderBirthName;
    }

    public String getHolderBirthPlace() {
        return holderBirthPlace;
    }

    public String getHolderCompany() {
        return holderCompany;
    }

    public String getHolderCountryAlpha() {
        return holderCountryAlpha;
    }

    public String getHolderDataAuthenticator() {
        return holderDataAuthenticator;
    }

    public Boolean[] getHolderDataBitmap() {
        return holderDataBitmap;
    }

    @Override
    public HolderDataCommercialIDEnum getHolderDataCommercialId() {
        return holderDataCommercialId;
    }

    public Date getHolderDataProfileStartDate1() {
        return holderDataProfileStartDate1;
    }

    public Date getHolderDataProfileStartDate2() {
        return holderDataProfileStartDate2;
    }

    public Date getHolderDataProfileStartDate3() {
        return holderDataProfileStartDate3;
    }

    public Date getHolderDataProfileStartDate4() {
        return holderDataProfileStartDate4;
    }

    public Integer getHolderDataResidence() {
        return holderDataResidence;
    }

    public String getHolderDataSaleDevice() {
        return holderDataSaleDevice;
    }

    public Integer getHolderDataStudyPlace() {
        return holderDataStudyPlace;
    }

    public Integer getHolderDataTeleReglement() {
        return holderDataTeleReglement;
    }

    public Integer getHolderDataWorkPlace() {
        return holderDataWorkPlace;
    }

    public String getHolderForename() {
        return holderForename;
    }

    public Long getHolderIdNumber() {
        return holderIdNumber;
    }

    public Boolean[] getHolderNameBitmap() {
        return holderNameBitmap;
    }

    /**
     * Returns the stored array itself, so changes made by the caller also change this holder.
     */
    public HolderProfileV1[] getHolderProfiles() {
        return holderProfiles;
    }

    public Integer getHolderProfilesNumber() {
        return holderProfilesNumber;
    }

    public String getHolderSurname() {
        return holderSurname;
    }

    public void setGeneralBitmap(Boolean[] generalBitmap) {
        this.generalBitmap = generalBitmap;
    }

    public void setHolderBirthBitmap(Boolean[] holderBirthBitmap) {
        this.holderBirthBitmap = holderBirthBitmap;
    }

    public void setHolderBirthDate(Date holderBirthDate) {
        this.holderBirthDate = holderBirthDate;
    }

    public void setHolderBirthName(String holderBirthName) {
        this.holderBirthName = holderBirthName;
    }

    public void setHolderBirthPlace(String holderBirthPlace) {
        this.holderBirthPlace = holderBirthPlace;
    }

    public void setHolderCompany(String holderCompany) {
        this.holderCompany = holderCompany;
    }

    public void setHolderCountryAlpha(String holderCountryAlpha) {
        this.holderCountryAlpha = holderCountryAlpha;
    }

    public void setHolderDataAuthenticator(String holderDataAuthenticator) {
        this.holderDataAuthenticator = holderDataAuthenticator;
    }

    public void setHolderDataBitmap(Boolean[] holderDataBitmap) {
        this.holderDataBitmap = holderDataBitmap;
    }

    public void setHolderDataCardStatus(HolderCardStatusEnumV1 holderDataCardStatus) {
        this.holderDataCardStatus = holderDataCardStatus;
    }

    @Override
    public void setHolderDataCommercialId(HolderDataCommercialIDEnum holderDataCommercialId) {
        this.holderDataCommercialId = holderDataCommercialId;
    }

    public void setHolderDataProfileStartDate1(Date holderDataProfileStartDate1) {
        this.holderDataProfileStartDate1 = holderDataProfileStartDate1;
    }

    public void setHolderDataProfileStartDate2(Date holderDataProfileStartDate2) {
        this.holderDataProfileStartDate2 = holderDataProfileStartDate2;
    }

    public void setHolderDataProfileStartDate3(Date holderDataProfileStartDate3) {
        this.holderDataProfileStartDate3 = holderDataProfileStartDate3;
    }

    public void setHolderDataProfileStartDate4(Date holderDataProfileStartDate4) {
        this.holderDataProfileStartDate4 = holderDataProfileStartDate4;
    }

    public void setHolderDataResidence(Integer holderDataResidence) {
        this.holderDataResidence = holderDataResidence;
    }

    public void setHolderDataSaleDevice(String holderDataSaleDevice) {
        this.holderDataSaleDevice = holderDataSaleDevice;
    }

    public void setHolderDataStudyPlace(Integer holderDataStudyPlace) {
        this.holderDataStudyPlace = holderDataStudyPlace;
    }

    public void setHolderDataTeleReglement(Integer holderDataTeleReglement) {
        this.holderDataTeleReglement = holderDataTeleReglement;
    }

    public void setHolderDataWorkPlace(Integer holderDataWorkPlace) {
        this.holderDataWorkPlace = holderDataWorkPlace;
    }

    public void setHolderForename(String holderForename) {
        this.holderForename = holderForename;
    }

    public void setHolderIdNumber(Long holderIdNumber) {
        this.holderIdNumber = holderIdNumber;
    }

    public void setHolderNameBitmap(Boolean[] holderNameBitmap) {
        this.holderNameBitmap = holderNameBitmap;
    }

    /**
     * Keeps the caller's array without checking it against holderProfilesNumber or
     * MAX_HOLDER_PROFILES_SIZE. The caller must keep the count and the array length in step.
     */
    public void setHolderProfiles(HolderProfileV1[] holderProfiles) {
        this.holderProfiles = holderProfiles;
    }

    public void setHolderProfilesNumber(Integer holderProfilesNumber) {
        this.holderProfilesNumber = holderProfilesNumber;
    }

    public void setHolderSurname(String holderSurname) {
        this.holderSurname = holderSurname;
    }

    @Override
    public HolderCardStatusEnumV1 getHolderDataCardStatus() {
        return holderDataCardStatus;
    }
}
