package com.velbemex.mmter.data.migrator.modelsv1;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.mmter.domain.model.enums.TravelerTypology;
import com.velbemex.mmter.utils.Strings;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.Years;

public class TravelerV1 implements Serializable {

    private static final int MINIMUM_AGE = 4;
    private static final int MAXIMUM_AGE = 130;
    private static final int MIN_AGE_ADULT = 12;
    private static final int DEFAULT_MONTH_OF_BIRTH = 6;
    private static final int DEFAULT_DAY_OF_BIRTH = 15;

    private static final int NAME_MAX_LENGTH = 25;


    @SerializedName("idPassager")
    private Integer id;

    @SerializedName("num")
    private Integer number;
    @SerializedName("typologie")
    private String typology;

    private Integer age;

    @SerializedName("droit")
    private
    @Nullable
    String businessCardCode;

    @SerializedName("codeRegion")
    private String regionCode;
    @SerializedName("libelleRegion")
    private String regionLabel;

    @SerializedName("nom")
    private String lastName;

    @SerializedName("prenom")
    private String firstName;

    @SerializedName("dateNaissance")
    private LocalDate birthDate;

    @SerializedName("codePromoGenerique")
    private String genericPromoCode;

    private String email;

    private int kind;

    public static TravelerBuilder builder() {
        return new TravelerBuilder();
    }

    protected boolean canEqual(Object other) {
        return other instanceof TravelerV1;
    }

    /**
     * Identity is the id alone; two travelers with null ids are equal. Keep hashCode on the same
     * field.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TravelerV1)) {
            return false;
        } else {
            TravelerV1 otherTraveler = (TravelerV1) other;
            // Asking the other object lets a subclass that overrides canEqual refuse equality in
            // both directions.
            if (!otherTraveler.canEqual(this)) {
                return false;
            } else {
                Object id = getId();
                Object otherId = otherTraveler.getId();
                if (id == null) {
                    if (otherId != null) {
                        return false;
                    }
                } else if (!id.equals(otherId)) {
                    return false;
                }
                return true;
            }
        }
    }

    public Integer getAge() {
        return this.age;
    }

    /**
     * Falls back to the given date only when no birth date is stored.
     */
    public LocalDate getBirthDate(LocalDate defaultDate) {
        return this.birthDate != null ? this.getBirthDate() : defaultDate;
    }

    public String getBusinessCardCode() {
        return this.businessCardCode;
    }

    /**
     * Birth date wins over the stored age when both are set; age counts only full years, so
     * someone born on 15 June is still 11 on 14 June twelve years later. With neither set, this
     * returns null.
     */
    public Integer getComputedAge(DateTime time) {
        return this.birthDate == null ? this.age : Integer.valueOf(Years.yearsBetween(this.birthDate, time.toLocalDate()).getYears());
    }

    public String getComputedTypology() {
        return this.getComputedTypology(DateTime.now());
    }

    /**
     * Needs a birth date or an age, since the computed age is unboxed. With an age of 30 the
     * result is 15 June, 30 years before the current year.
     */
    public LocalDate getDefaultBirthDate() {
        return LocalDate.now().minusYears(this.getComputedAge()).withMonthOfYear(DEFAULT_MONTH_OF_BIRTH).withDayOfMonth(DEFAULT_DAY_OF_BIRTH);
    }

    public String getEmail() {
        return this.email;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getGenericPromoCode() {
        return this.genericPromoCode;
    }

    public Integer getId() {
        return this.id;
    }

    public int getKind() {
        return this.kind;
    }

    public String getLastName() {
        return this.lastName;
    }

    public Integer getNumber() {
        return this.number;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public String getRegionLabel() {
        return this.regionLabel;
    }

    public String getTypology() {
        return this.typology;
    }

    /**
     * Compares only personal fields: id, number, typology, kind and promo code are ignored.
     */
    public boolean hasSameInformation(TravelerV1 other) {
        if (!Objects.equals(this.getRegionCode(), other.getRegionCode())) {
            return false;
        } else if (!Objects.equals(this.getRegionLabel(), other.getRegionLabel())) {
            return false;
        } else if (!Objects.equals(this.getBusinessCardCode(), other.getBusinessCardCode())) {
            return false;
        } else if (!Objects.equals(this.getLastName(), other.getLastName())) {
            return false;
        } else if (!Objects.equals(this.getFirstName(), other.getFirstName())) {
            return false;
        } else if (!Objects.equals(this.getBirthDate(), other.getBirthDate())) {
            return false;
        } else if (!Objects.equals(this.getEmail(), other.getEmail())) {
            return false;
        } else {
            return Objects.equals(this.getAge(), other.getAge());
        }
    }

    public int hashCode() {
        // A null id hashes to 102, matching equals, where null ids are equal.
        return 59 + (this.getId() == null ? 43 : this.getId().hashCode());
    }

    /**
     * These three checks unbox the computed age, so they throw when both birth date and age are
     * null.
     */
    public boolean isAdult(DateTime time) {
        return this.getComputedAge(time) >= MIN_AGE_ADULT;
    }

    public boolean isAgeGreaterThanMaximum(DateTime time) {
        return this.getComputedAge(time) > MAXIMUM_AGE;
    }

    public boolean isAgeLowerThanMinimum(DateTime time) {
        return this.getComputedAge(time) < MINIMUM_AGE;
    }

    public boolean isFirstNameWellFormed() {
        return this.isWellFormed(this.firstName);
    }

    public boolean isLastNameWellFormed() {
        return this.isWellFormed(this.lastName);
    }

    /**
     * Kind 0 means main. When the JSON omits kind, the field stays 0, so that traveler counts as
     * main.
     */
    public boolean isMain() {
        return this.getKind() == 0;
    }

    public boolean isNamedTraveler() {
        return this.isFirstNameWellFormed() && this.isLastNameWellFormed();
    }

    boolean isNamedWithBirthDate() {
        return this.isNamedTraveler() && this.getBirthDate() != null;
    }

    /**
     * Email is required only for the main traveler; everyone else needs a well-formed first and
     * last name plus a birth date.
     */
    public boolean isTravelerInfoComplete() {
        boolean isMain = this.isMain();
        return this.isNamedWithBirthDate() && (!isMain || Strings.isNotEmpty(this.getEmail()));

    }

    /**
     * Allows letters, digits, hyphen, apostrophe, underscore and space, so "Jean-Luc" passes and
     * "Anne." fails. Null or empty is never well formed.
     */
    boolean isWellFormed(String name) {
        if (Strings.isEmpty(name)) {
            return false;
        } else {
            for (int index = 0; index < name.length(); ++index) {
                boolean isAllowed = Character.isLetterOrDigit(name.charAt(index)) || name.charAt(index) == '-' || name.charAt(index) == '\'' || name.charAt(index) == '_' || name.charAt(index) == 32;
                if (!isAllowed) {
                    return false;
                }
            }

            return true;
        }
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBirthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    public void setBusinessCardCode(String businessCardCode) {
        this.businessCardCode = businessCardCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGenericPromoCode(String genericPromoCode) {
        this.genericPromoCode = genericPromoCode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionLabel(String regionLabel) {
        this.regionLabel = regionLabel;
    }

    public void setTypology(String typology) {
        this.typology = typology;
    }

    /**
     * Copies every field, so build() gives an instance equal to this one and with the same
     * information.
     */
    public TravelerV1.TravelerBuilder toBuilder() {
        return (new TravelerV1.TravelerBuilder()).id(this.id).number(this.number).typology(this.typology).age(this.age).businessCardCode(this.businessCardCode).regionCode(this.regionCode).regionLabel(this.regionLabel).lastName(this.lastName).firstName(this.firstName).birthDate(this.birthDate).genericPromoCode(this.genericPromoCode).email(this.email).kind(this.kind);
    }

    public String toString() {
        return "Traveler(id=" + this.getId() + ", number=" + this.getNumber() + ", typology=" + this.getTypology() + ", age=" + this.getAge() + ", businessCardCode=" + this.getBusinessCardCode() + ", regionCode=" + this.getRegionCode() + ", regionLabel=" + this.getRegionLabel() + ", lastName=" + this.getLastName() + ", firstName=" + this.getFirstName() + ", birthDate=" + this.getBirthDate() + ", genericPromoCode=" + this.getGenericPromoCode() + ", email=" + this.getEmail() + ", kind=" + this.getKind() + ")";
    }

    /**
     * Mutates and returns this. When there is no birth date, the typology is derived from the age
     * just stored, which is the same value, so the order of the two setters does not change the
     * result.
     */
    public TravelerV1 updateAgeAndTypology(DateTime time) {
        this.setAge(this.getComputedAge(time));
        this.setTypology(this.getComputedTypology(time));
        return this;
    }

    public LocalDate getBirthDate() {
        return this.birthDate;
    }

    /**
     * A null computed age keeps the stored typology. Otherwise 11 maps to CHILD and 12 to ADULT,
     * whatever the stored code says.
     */
    public String getComputedTypology(DateTime time) {
        if (this.getComputedAge(time) == null) {
            return this.typology;
        } else {
            TravelerTypology computedTypology = this.getComputedAge(time) < MIN_AGE_ADULT ? TravelerTypology.CHILD : TravelerTypology.ADULT;
            return computedTypology.getCode();
        }
    }

    public Integer getComputedAge() {
        return this.getComputedAge(DateTime.now());
    }

    public static class TravelerBuilder {
        private Integer age;
        private LocalDate birthDate;
        private String businessCardCode;
        private String email;
        private String firstName;
        private String genericPromoCode;
        private Integer id;
        private int kind;
        private String lastName;
        private Integer number;
        private String regionCode;
        private String regionLabel;
        private String typology;

        TravelerBuilder() {
        }

        public TravelerV1.TravelerBuilder age(Integer age) {
            this.age = age;
            return this;
        }

        public TravelerV1.TravelerBuilder birthDate(LocalDate birthDate) {
            this.birthDate = birthDate;
            return this;
        }

        public TravelerV1 build() {
            return new TravelerV1(this.id, this.number, this.typology, this.age, this.businessCardCode, this.regionCode, this.regionLabel, this.lastName, this.firstName, this.birthDate, this.genericPromoCode, this.email, this.kind);
        }

        public TravelerV1.TravelerBuilder businessCardCode(String businessCardCode) {
            this.businessCardCode = businessCardCode;
            return this;
        }

        public TravelerV1.TravelerBuilder email(String email) {
            this.email = email;
            return this;
        }

        public TravelerV1.TravelerBuilder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public TravelerV1.TravelerBuilder genericPromoCode(String genericPromoCode) {
            this.genericPromoCode = genericPromoCode;
            return this;
        }

        public TravelerV1.TravelerBuilder id(Integer id) {
            this.id = id;
            return this;
        }

        public TravelerV1.TravelerBuilder kind(int kind) {
            this.kind = kind;
            return this;
        }

        public TravelerV1.TravelerBuilder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public TravelerV1.TravelerBuilder number(Integer number) {
            this.number = number;
            return this;
        }

        public TravelerV1.TravelerBuilder regionCode(String regionCode) {
            this.regionCode = regionCode;
            return this;
        }

        public TravelerV1.TravelerBuilder regionLabel(String regionLabel) {
            this.regionLabel = regionLabel;
            return this;
        }

        public String toString() {
            return "Traveler.TravelerBuilder(id=" + this.id + ", number=" + this.number + ", typology=" + this.typology + ", age=" + this.age + ", businessCardCode=" + this.businessCardCode + ", regionCode=" + this.regionCode + ", regionLabel=" + this.regionLabel + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", birthDate=" + this.birthDate + ", genericPromoCode=" + this.genericPromoCode + ", email=" + this.email + ", kind=" + this.kind + ")";
        }

        public TravelerV1.TravelerBuilder typology(String typology) {
            this.typology = typology;
            return this;
        }
    }

    TravelerV1(Integer id, Integer number, String typology, Integer age, String businessCardCode, String regionCode, String regionLabel, String lastName, String firstName, LocalDate birthDate, String genericPromoCode, String email, int kind) {
        this.id = id;
        this.number = number;
        this.typology = typology;
        this.age = age;
        this.businessCardCode = businessCardCode;
        this.regionCode = regionCode;
        this.regionLabel = regionLabel;
        this.lastName = lastName;
        this.firstName = firstName;
        this.birthDate = birthDate;
        this.genericPromoCode = genericPromoCode;
        this.email = email;
        this.kind = kind;
    }
}
