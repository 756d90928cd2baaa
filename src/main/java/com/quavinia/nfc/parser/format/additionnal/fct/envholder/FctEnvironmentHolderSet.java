package com.quavinia.nfc.parser.format.additionnal.fct.envholder;

import com.quavinia.nfc.parser.format.AbstractStructureElement;
import com.quavinia.nfc.parser.format.additionnal.fct.environment.FctEnvironment;
import com.quavinia.nfc.parser.format.additionnal.fct.holder.FctHolder;
import com.quavinia.nfc.parser.format.additionnal.fct.holder.FctHolderJourney;
import com.quavinia.nfc.parser.format.additionnal.fct.holder.FctHolderRegionRight;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Arrays;
import java.util.Date;

/**
 * FCT Environment holder set.
 */
public class FctEnvironmentHolderSet
        extends AbstractStructureElement {

    //region Fields

    /**
     * Environment Application Version Number
     */
    @StructureDescription(size = 14, index = 0, typeN4 = true)
    private String envApplicationVersionNumber;

    /**
     * Environment type
     */
    @StructureDescription(size = 4, index = 1)
    private Integer envCardType;

    /**
     * Environment validity date start
     */
    @StructureDescription(size = 14, index = 2, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date envValidityStartDate;

    /**
     * Environment validity date end
     */
    @StructureDescription(size = 14, index = 3, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date envValidityEndDate;

    /**
     * Holder Id
     */
    @StructureDescription(size = 76, index = 4, readHexa = true)
    private String holderId;

    /**
     * Holder last name
     */
    @StructureDescription(size = 560, index = 5, standard = 6, paddedBefore = false)
    private String holderLastname;

    /**
     * Holder first name
     */
    @StructureDescription(size = 280, index = 6, standard = 6, paddedBefore = false)
    private String holderFirstname;

    /**
     * Padding
     */
    @StructureDescription(size = 1, index = 7)
    private Boolean padding;

    /**
     * Does the Holder Birth attribute list Exist or not
     * (ex : Is birthday available or not)
     */
    @StructureDescription(size = 1, index = 8, bitmap = true)
    private Boolean[] holderBirth;

    /**
     * Birth Date of the holder (of the card)
     */
    @StructureDescription(size = 32, index = 9, standard = 1, dateFormat = "yyyyMMdd")
    private Date holderBirthDate;

    /**
     * Holder tariff code
     */
    @StructureDescription(size = 9, index = 10, readHexa = true)
    private String holderTariff;

    /**
     * Holder reduction code
     */
    @StructureDescription(size = 7, index = 11, readHexa = true)
    private String holderReduction;

    /**
     * Passenger description (type)
     */
    @StructureDescription(size = 48, index = 12, standard = 6, paddedBefore = false)
    private String holderPassengerType;

    /**
     * Passenger description (class)
     */
    @StructureDescription(size = 8, index = 13)
    private Integer holderPassengerClass;

    /**
     * Passenger description (accompanying)
     */
    @StructureDescription(size = 8, index = 14)
    private Integer holderPassengerAccompanying;

    /**
     * Holder profiles
     */
    @StructureDescription(size = 4000, index = 15, standard = 6, paddedBefore = false)
    private String holderProfile;

    /**
     * Holder has a national right
     */
    @StructureDescription(size = 1, index = 16)
    private Boolean holderNationalRight;

    /**
     * Number of different journey rights
     */
    @StructureDescription(size = 4, index = 17)
    private Integer holderJourneyRights;

    /**
     * List of all different journey rights
     */
    @StructureDescription(index = 18, nbLineIndex = 17)
    private FctHolderJourney[] holderJourneys = new FctHolderJourney[0];

    /**
     * Number of different regional rights
     */
    @StructureDescription(size = 4, index = 19)
    private Integer holderRegionRights;

    /**
     * List of all different regional rights
     */
    @StructureDescription(index = 20, nbLineIndex = 19)
    private FctHolderRegionRight[] holderRegionRight = new FctHolderRegionRight[0];

    //endregion

    //region Constructors

    /**
     * Default constructor.
     */
    public FctEnvironmentHolderSet() {
        // Leaves every scalar field null; the two right arrays start empty, so getHolder has
        // arrays to wrap when nothing else sets them.
        super();
    }

    //endregion

    //region Getters

    public String getEnvApplicationVersionNumber() {
        return envApplicationVersionNumber;
    }

    public Integer getEnvCardType() {
        return envCardType;
    }

    /**
     * By their annotations both validity dates are a 14-bit day count from 01/01/1997, so 0 to
     * 16383 days, about 44 years.
     */
    public Date getEnvValidityEndDate() {
        return envValidityEndDate;
    }

    public Date getEnvValidityStartDate() {
        return envValidityStartDate;
    }

    /**
     * Get FCT Environment.
     *
     * @return the environment built from this set
     */
    public FctEnvironment getEnvironment() {

        // Copies only the four environment fields into a new object on each call.
        FctEnvironment result = new FctEnvironment();

        result.setEnvApplicationVersionNumber(this.envApplicationVersionNumber);
        result.setEnvCardType(this.envCardType);
        result.setEnvValidityStartDate(this.envValidityStartDate);
        result.setEnvValidityEndDate(this.envValidityEndDate);

        return result;
    }

    /**
     * Get FCT Holder
     *
     * @return the holder built from this set
     */
    public FctHolder getHolder() {

        // Builds a new holder from this set. holderBirth, padding and the two count fields are not
        // passed on; the lists carry their own size.
        FctHolder result = new FctHolder();

        result.setHolderId(this.holderId);
        result.setHolderLastname(this.holderLastname);
        result.setHolderFirstname(this.holderFirstname);
        result.setHolderBirthDate(this.holderBirthDate);
        result.setHolderCodeTariff(this.holderTariff);
        result.setHolderCodeReduction(this.holderReduction);
        result.setHolderPassengerType(this.holderPassengerType);
        result.setHolderPassengerClass(this.holderPassengerClass);
        result.setHolderPassengerAccompanying(this.holderPassengerAccompanying);
        result.setHolderProfile(this.holderProfile);
        result.setHolderNationalRight(this.holderNationalRight);
        // Arrays.asList gives fixed-size views backed by these arrays: set on them writes through
        // to this set, while add or remove throws UnsupportedOperationException.
        result.setHolderJourneys(Arrays.asList(this.holderJourneys));
        result.setHolderRegionRight(Arrays.asList(this.holderRegionRight));

        return result;
    }

    public Boolean[] getHolderBirth() {
        return holderBirth;
    }

    public Date getHolderBirthDate() {
        return holderBirthDate;
    }

    public String getHolderFirstname() {
        return holderFirstname;
    }

    public String getHolderId() {
        return holderId;
    }

    public Integer getHolderJourneyRights() {
        return holderJourneyRights;
    }

    public FctHolderJourney[] getHolderJourneys() {
        return holderJourneys;
    }

    public String getHolderLastname() {
        return holderLastname;
    }

    public Boolean getHolderNationalRight() {
        return holderNationalRight;
    }

    public Integer getHolderPassengerAccompanying() {
        return holderPassengerAccompanying;
    }

    public Integer getHolderPassengerClass() {
        return holderPassengerClass;
    }

    public String getHolderPassengerType() {
        return holderPassengerType;
    }

    public String getHolderProfile() {
        return holderProfile;
    }

    public String getHolderReduction() {
        return holderReduction;
    }

    public FctHolderRegionRight[] getHolderRegionRight() {
        return holderRegionRight;
    }

    public Integer getHolderRegionRights() {
        return holderRegionRights;
    }

    public String getHolderTariff() {
        return holderTariff;
    }

    public Boolean getPadding() {
        return padding;
    }

    //endregion

    //region Setters

    public void setEnvApplicationVersionNumber(String envApplicationVersionNumber) {
        this.envApplicationVersionNumber = envApplicationVersionNumber;
    }

    public void setEnvCardType(Integer envCardType) {
        this.envCardType = envCardType;
    }

    public void setEnvValidityEndDate(Date envValidityEndDate) {
        this.envValidityEndDate = envValidityEndDate;
    }

    public void setEnvValidityStartDate(Date envValidityStartDate) {
        this.envValidityStartDate = envValidityStartDate;
    }

    /**
     * A single flag saying whether holderBirthDate is present; the constructor from a holder keeps
     * it equal to holderBirthDate != null.
     */
    public void setHolderBirth(Boolean[] holderBirth) {
        this.holderBirth = holderBirth;
    }

    public void setHolderBirthDate(Date holderBirthDate) {
        this.holderBirthDate = holderBirthDate;
    }

    public void setHolderFirstname(String holderFirstname) {
        this.holderFirstname = holderFirstname;
    }

    public void setHolderId(String holderId) {
        this.holderId = holderId;
    }

    public void setHolderJourneyRights(Integer holderJourneyRights) {
        this.holderJourneyRights = holderJourneyRights;
    }

    /**
     * Setting the array does not update holderJourneyRights; the array's annotation points
     * nbLineIndex at index 17, which is that count, so keep both in step.
     */
    public void setHolderJourneys(FctHolderJourney[] holderJourneys) {
        this.holderJourneys = holderJourneys;
    }

    public void setHolderLastname(String holderLastname) {
        this.holderLastname = holderLastname;
    }

    public void setHolderNationalRight(Boolean holderNationalRight) {
        this.holderNationalRight = holderNationalRight;
    }

    public void setHolderPassengerAccompanying(Integer holderPassengerAccompanying) {
        this.holderPassengerAccompanying = holderPassengerAccompanying;
    }

    public void setHolderPassengerClass(Integer holderPassengerClass) {
        this.holderPassengerClass = holderPassengerClass;
    }

    public void setHolderPassengerType(String holderPassengerType) {
        this.holderPassengerType = holderPassengerType;
    }

    public void setHolderProfile(String holderProfile) {
        this.holderProfile = holderProfile;
    }

    public void setHolderReduction(String holderReduction) {
        this.holderReduction = holderReduction;
    }

    /**
     * Same rule as setHolderJourneys: holderRegionRights, index 19, is not updated here.
     */
    public void setHolderRegionRight(FctHolderRegionRight[] holderRegionRight) {
        this.holderRegionRight = holderRegionRight;
    }

    public void setHolderRegionRights(Integer holderRegionRights) {
        this.holderRegionRights = holderRegionRights;
    }

    public void setHolderTariff(String holderTariff) {
        this.holderTariff = holderTariff;
    }

    public void setPadding(Boolean padding) {
        this.padding = padding;
    }

    //endregion

    @Override
    public String toString() {
        // Arrays.toString prints array contents, and "null" for a null array, where plain
        // concatenation would print only the array identity.
        return "FctEnvironmentHolderSet{" +
                "envApplicationVersionNumber='" + envApplicationVersionNumber + '\'' +
                ", envCardType=" + envCardType +
                ", envValidityStartDate=" + envValidityStartDate +
                ", envValidityEndDate=" + envValidityEndDate +
                ", holderId='" + holderId + '\'' +
                ", holderLastname='" + holderLastname + '\'' +
                ", holderFirstname='" + holderFirstname + '\'' +
                ", padding=" + padding +
                ", holderBirth=" + Arrays.toString(holderBirth) +
                ", holderBirthDate=" + holderBirthDate +
                ", holderTariff='" + holderTariff + '\'' +
                ", holderReduction='" + holderReduction + '\'' +
                ", holderPassengerType='" + holderPassengerType + '\'' +
                ", holderPassengerClass=" + holderPassengerClass +
                ", holderPassengerAccompanying=" + holderPassengerAccompanying +
                ", holderProfile='" + holderProfile + '\'' +
                ", holderNationalRight=" + holderNationalRight +
                ", holderJourneyRights=" + holderJourneyRights +
                ", holderJourneys=" + Arrays.toString(holderJourneys) +
                ", holderRegionRights=" + holderRegionRights +
                ", holderRegionRight=" + Arrays.toString(holderRegionRight) +
                '}';
    }

    /**
     * Constructor from environment & holder data.
     *
     * @param pEnvironment Environment data.
     * @param pHolder      Holder data.
     */
    public FctEnvironmentHolderSet(FctEnvironment pEnvironment, FctHolder pHolder) {
        // Both arguments must be non-null, as they are dereferenced without checks. Padding is
        // always written as false, since neither source carries a value for it.
        this.padding = false;
        this.envApplicationVersionNumber = pEnvironment.getEnvApplicationVersionNumber();
        this.envCardType = pEnvironment.getEnvCardType();
        this.envValidityStartDate = pEnvironment.getEnvValidityStartDate();
        this.envValidityEndDate = pEnvironment.getEnvValidityEndDate();
        this.holderId = pHolder.getHolderId();
        this.holderLastname = pHolder.getHolderLastname();
        this.holderFirstname = pHolder.getHolderFirstname();
        // The single-entry bitmap flags the optional birth date: a holder without a birth date
        // gives [false], one with a date gives [true].
        this.holderBirth = new Boolean[1];
        this.holderBirth[0] = pHolder.getHolderBirthDate() != null;
        this.holderBirthDate = pHolder.getHolderBirthDate();
        this.holderTariff = pHolder.getHolderCodeTariff();
        this.holderReduction = pHolder.getHolderCodeReduction();
        this.holderPassengerType = pHolder.getHolderPassengerType();
        this.holderPassengerClass = pHolder.getHolderPassengerClass();
        this.holderPassengerAccompanying = pHolder.getHolderPassengerAccompanying();
        this.holderProfile = pHolder.getHolderProfile();
        this.holderNationalRight = pHolder.getHolderNationalRight();
        // With a null list the count stays null and the array keeps its empty initial value.
        // Otherwise count and array are set together: three journeys give holderJourneyRights 3
        // and a three-element array. The count is a 4-bit field, so 0 to 15 fit; the size is not
        // bounded here.
        if (pHolder.getHolderJourneys() != null) {
            this.holderJourneyRights = pHolder.getHolderJourneys()
                                              .size();
            // toArray fills the presized array directly, since its length equals the list size.
            this.holderJourneys = pHolder.getHolderJourneys()
                                         .toArray(new FctHolderJourney[this.holderJourneyRights]);
        }
        // Same pairing for regional rights: holderRegionRights and holderRegionRight are set
        // together or not at all, and this count is also a 4-bit field.
        if (pHolder.getHolderRegionRight() != null) {
            this.holderRegionRights = pHolder.getHolderRegionRight()
                                             .size();
            this.holderRegionRight = pHolder.getHolderRegionRight()
                                            .toArray(new FctHolderRegionRight[this.holderRegionRights]);
        }
    }
}
