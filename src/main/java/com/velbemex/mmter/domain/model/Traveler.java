package com.velbemex.mmter.domain.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.mmter.domain.model.enums.TravelerTypology;
import com.velbemex.mmter.utils.Strings;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.Years;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Represents a traveler.
 */
@Builder(toBuilder = true)
@Data
@EqualsAndHashCode(of = "id")
public class Traveler implements Serializable {

    private static final int MIN_AGE_ADULT = 12;
    private static final int MINIMUM_AGE = 4;
    private static final int MAXIMUM_AGE = 130;

    /**
     * Equality and hash code use only this id. The serialized names fix the JSON keys, so renaming
     * a field keeps the JSON format.
     */
    @SerializedName("idPassager")
    private Integer id;
    @SerializedName("num")
    private Integer number;
    @SerializedName("typologie")
    private String typology;
    private Integer age;

    @Nullable
    @SerializedName("droit")
    private String businessCardCode;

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

    /**
     * Used by getDefaultBirthDate to place an approximate birth date in mid-year.
     */
    private static final int DEFAULT_MONTH_OF_BIRTH = 6;
    private static final int DEFAULT_DAY_OF_BIRTH = 15;
    private static final int NAME_MAX_LENGTH = 25;

    public String getComputedTypology() {
        return this.getComputedTypology(DateTime.now());
    }

    /**
     * The stored typology is used only when neither a birth date nor an age is known. Otherwise an
     * age under 12 gives CHILD and 12 or more gives ADULT.
     */
    public String getComputedTypology(final DateTime atDate) {
        if (this.getComputedAge(atDate) == null) {
            return this.getTypology();
        }
        return this.getComputedAge(atDate) < MIN_AGE_ADULT ? TravelerTypology.CHILD.getCode() : TravelerTypology.ADULT.getCode();
    }

    public Integer getComputedAge() {
        return this.getComputedAge(DateTime.now());
    }

    /**
     * A birth date takes precedence over the stored age. Only completed years count, so the day
     * before the 12th birthday still gives 11.
     */
    public Integer getComputedAge(final DateTime atDate) {
        return this.birthDate == null ? this.getAge() : Integer.valueOf(Years.yearsBetween(this.birthDate, atDate.toLocalDate()).getYears());
    }

    /**
     * Get the real birth date (entered by user), or the given default one when missing.
     *
     * @return birth-date
     */
    public LocalDate getBirthDate(final LocalDate defaultLocalDate) {
        return this.birthDate != null ? this.birthDate : defaultLocalDate;
    }

    public boolean isFirstNameWellFormed() {
        return isWellFormed(this.firstName);
    }

    public boolean isLastNameWellFormed() {
        return isWellFormed(this.lastName);
    }

    /**
     * Allows letters and digits in any script, plus hyphen, apostrophe, underscore and space. An
     * empty name is rejected.
     */
    boolean isWellFormed(String lastName) {
        if (Strings.isEmpty(lastName)) {
            return false;
        }

        for (int i = 0; i < lastName.length(); i++) {
            if (!Character.isLetterOrDigit(lastName.charAt(i)) &&
                    lastName.charAt(i) != '-' &&
                    lastName.charAt(i) != '\'' &&
                    lastName.charAt(i) != '_' &&
                    lastName.charAt(i) != ' ') {
                return false;
            }

        }
        return true;
    }

    boolean isNamedWithBirthDate() {
        return isNamedTraveler() && this.getBirthDate() != null;
    }

    public boolean isNamedTraveler() {
        return isLastNameWellFormed() && isFirstNameWellFormed();

    }

    /**
     * The main traveler (kind 0) also needs a non-empty email.
     */
    public boolean isTravelerInfoComplete() {
        boolean isMainTraveler = this.isMain();
        return this.isNamedWithBirthDate() && (!isMainTraveler || Strings.isNotEmpty(this.getEmail()));
    }


    /**
     * @param dateTime for comparison
     * @return true if traveler is age >= MIN_AGE_ADULT, else false
     */
    public boolean isAdult(final DateTime dateTime) {
        return this.getComputedAge(dateTime) >= MIN_AGE_ADULT;
    }

    public boolean isAgeLowerThanMinimum(final DateTime now) {
        return this.getComputedAge(now) < MINIMUM_AGE;
    }

    public boolean isAgeGreaterThanMaximum(final DateTime now) {
        return this.getComputedAge(now) > MAXIMUM_AGE;
    }

    public Traveler updateAgeAndTypology(final DateTime atDate) {
        // Stores the values computed at atDate, so later reads of age and typology match that
        // date.
        this.setAge(this.getComputedAge(atDate));
        this.setTypology(this.getComputedTypology(atDate));
        return this;
    }

    /**
     * compute a birth date from age.
     * this calculated birth-date is not real, it is approximate.
     *
     * @return a default birth-date based on age
     */
    public LocalDate getDefaultBirthDate() {
        // Always uses today's date, not a given one. For example, age 30 gives June 15 of the year
        // 30 years back.
        return LocalDate.now()
                .minusYears(this.getComputedAge())
                .withMonthOfYear(DEFAULT_MONTH_OF_BIRTH)
                .withDayOfMonth(DEFAULT_DAY_OF_BIRTH);
    }

    public boolean isMain() {
        return this.getKind() == 0;
    }

    public boolean hasSameInformation(Traveler traveler) {
        // True only when every listed field is equal. Id, number, typology, promo code and kind
        // are not compared.
        return !Objects.equals(this.getRegionCode(), traveler.getRegionCode())
                || !Objects.equals(this.getRegionLabel(), traveler.getRegionLabel())
                || !Objects.equals(this.getBusinessCardCode(), traveler.getBusinessCardCode())
                || !Objects.equals(this.getLastName(), traveler.getLastName())
                || !Objects.equals(this.getFirstName(), traveler.getFirstName())
                || !Objects.equals(this.getBirthDate(), traveler.getBirthDate())
                || !Objects.equals(this.getEmail(), traveler.getEmail())
                || !Objects.equals(this.getAge(), traveler.getAge()) ? false : true;
    }
}
