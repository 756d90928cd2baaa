package com.velbemex.mmter.domain.model;

import com.google.gson.Gson;
import com.velbemex.mmter.domain.model.enums.TravelerTypology;
import com.velbemex.mmter.utils.GsonBuilder;
import com.velbemex.mmter.utils.Strings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.joda.time.DateTime;

import lombok.Builder;
import lombok.Data;

/**
 * Methods that return Travelers change this instance and its travelers in place, then return it
 * for chaining.
 */
@Builder
@Data
public final class Travelers implements Serializable {

    private final ArrayList<Traveler> travelers;

    /**
     * An empty list counts as complete.
     */
    public boolean areTravelersInfoComplete() {
        for (Traveler traveler : this.travelers) {
            if (!traveler.isTravelerInfoComplete()) {
                return false;
            }
        }
        return true;
    }

    public boolean areTravelersNamedWithBirthDate() {
        for (Traveler traveler : this.travelers) {
            if (!traveler.isNamedWithBirthDate()) {
                return false;
            }
        }
        return true;
    }

    public Travelers copy() {
        Gson gson = GsonBuilder.getGson();
        // Deep copy by a JSON round trip, so only what Gson writes is carried over.
        return gson.fromJson(gson.toJson(this), this.getClass());
    }

    public int findFirstIncompleteTravelerPosition() {
        for (int i = 0, size = this.travelers.size(); i < size; i++) {
            if (!this.travelers.get(i).isTravelerInfoComplete()) {
                return i;
            }
        }
        // Returned when every traveler is complete or the list is empty.
        return -1;
    }

    public Traveler findTravelerByNum(final int number) {
        for (Traveler traveler : this.travelers) {
            if (number == traveler.getNumber()) {
                return traveler;
            }
        }
        // No traveler has this number. Otherwise the first match is returned.
        return null;
    }

    public ArrayList<Traveler> getAdultTravelers(final DateTime atDate) {
        return this.getTravelers(TravelerTypology.ADULT, atDate);
    }

    public int getAdultTravelersCount(final DateTime atDate) {
        return this.getAdultTravelers(atDate).size();
    }

    public ArrayList<Traveler> getChildTravelers(final DateTime atDate) {
        return this.getTravelers(TravelerTypology.CHILD, atDate);
    }

    public int getChildTravelersCount(final DateTime atDate) {
        return this.getChildTravelers(atDate).size();
    }

    public Traveler getFirstTraveler() {
        // Throws IndexOutOfBoundsException on an empty list.
        return this.travelers.get(0);
    }

    /**
     * Return list of travelers filtered by typology.
     *
     * @param typology typology of traveler
     * @return list of travelers filtered
     */
    public ArrayList<Traveler> getTravelers(TravelerTypology typology, final DateTime atDate) {
        ArrayList<Traveler> travelerFiltered = new ArrayList<>();
        for (Traveler traveler : this.travelers) {
            // Typology is computed at atDate rather than read from the stored field.
            String computedTypology = traveler.getComputedTypology(atDate);
            if (computedTypology.equals(typology.getCode())) {
                travelerFiltered.add(traveler);
            }
        }
        return travelerFiltered;
    }

    public int getTravelersCount() {
        return this.travelers.size();
    }

    /**
     * Set global promo code for all traveler
     *
     * @param promoCode promo code
     */
    public Travelers globalPromoCode(final String promoCode) {
        for (Traveler traveler : this.travelers) {
            traveler.setGenericPromoCode(promoCode);
        }
        return this;
    }

    public boolean isEmpty() {
        return this.travelers.isEmpty();
    }

    public boolean isMultiTravelers() {
        // An empty list also counts as multi-travelers, since only a size of exactly 1 is single.
        return !this.isSingleTraveler();
    }

    public boolean isSingleTraveler() {
        return this.travelers.size() == 1;
    }

    /**
     * Number each traveler from 1, following its position in the list.
     */
    public Travelers numberTravelers() {
        int i = 0;
        while (i < this.travelers.size()) {
            // The pre-increment gives index 0 number 1 and also moves the loop forward.
            this.travelers.get(i).setNumber(++i);
        }
        return this;
    }

    /**
     * Replace existing traveler corresponding to given one or add it.
     *
     * @param traveler the one to replace or add
     * @return the passengers with the traveler replaced or added
     */
    public Travelers replaceTraveler(final Traveler traveler) {
        // Only the first traveler with the same number is removed. The new one is always appended,
        // so a replaced traveler moves to the end of the list.
        final Iterator<Traveler> iterator = this.travelers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getNumber().equals(traveler.getNumber())) {
                iterator.remove();
                break;
            }
        }
        this.travelers.add(traveler);
        return this;
    }

    public Travelers resetCommercialCardIfNotEmptyPromoCode() {
        for (Traveler traveler : this.travelers) {
            // A promo code takes precedence: the card code of any traveler holding one is cleared.
            if (Strings.isNotEmpty(traveler.getGenericPromoCode())) {
                traveler.setBusinessCardCode(null);
            }
        }
        return this;
    }

    /**
     * Calculate and set age and typology of each {@link Travelers#travelers}.
     */
    public Travelers updateAgeAndTypology(final DateTime atDate) {
        for (Traveler traveler : this.travelers) {
            traveler.updateAgeAndTypology(atDate);
        }
        return this;
    }
}
