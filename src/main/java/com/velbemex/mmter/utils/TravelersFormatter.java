package com.velbemex.mmter.utils;

import android.content.Context;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.Resources;
import com.velbemex.mmter.domain.model.Traveler;
import com.velbemex.mmter.domain.model.Travelers;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;
import com.velbemex.mmter.ui.passenger.models.BaseTravelerUi;

import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Builds one-line traveler summaries. Numbers go through Locale.FRANCE, so digits look the same
 * whatever the device locale.
 */
public class TravelersFormatter {

    /**
     * Whether a traveler counts as adult or child depends on the age at departureDate, so the same
     * travelers can split differently for another date.
     */
    private static String formatMultiTravelers(Resources resources, Travelers travelers, DateTime departureDate) {
        int adultCount = travelers.getAdultTravelersCount(departureDate);
        int childCount = travelers.getChildTravelersCount(departureDate);
        return formatTravelersCount(resources, adultCount, childCount);
    }

    /**
     * Always reports exactly one passenger, e.g. "1 <passenger> : first last", using the singular
     * plural form.
     */
    public static String formatNamedTraveler(Resources resources, final String firstName, final String lastName) {
        return String.format(Locale.FRANCE, "%d %s : %s %s", 1, resources.getQuantityString(R.plurals.fares_passengers_number_android, 1), firstName, lastName);
    }

    /**
     * A named traveler shows only the name. Otherwise the line shows the age on departureDate and
     * the card code, or the default card label when the code is null.
     */
    private static String formatTraveler(Resources resources, Traveler traveler, DateTime departureDate) {
        if (traveler.isNamedTraveler()) {
            return formatNamedTraveler(resources, traveler.getFirstName(), traveler.getLastName());
        }
        Integer age = traveler.getComputedAge(departureDate);
        final String businessCard = traveler.getBusinessCardCode() == null ? resources.getString(R.string.wishes_card_default) : traveler.getBusinessCardCode();
        return String.format(
                Locale.FRANCE,
                "%d %s : %d %s - %s",
                1,
                resources.getQuantityString(R.plurals.fares_passengers_number_android, 1),
                age,
                resources.getQuantityString(R.plurals.age_years_android, age),
                businessCard
        );
    }

    /**
     * One traveler gets a detailed line; several travelers only get adult and child counts.
     */
    public static String formatTravelers(Resources resources, Travelers travelers, DateTime departureDate) {
        if (travelers.isSingleTraveler()) {
            return formatTraveler(resources, travelers.getFirstTraveler(), departureDate);
        } else {
            return formatMultiTravelers(resources, travelers, departureDate);
        }
    }

    /**
     * Total is adults plus children, e.g. 2 and 1 give "3 <passengers> (2 <adults>, 1 <child>)".
     * With both at 0 the children form is used: "0 <passengers> (0 <children>)".
     */
    public static String formatTravelersCount(Resources resources, int adultCount, int childCount) {
        int count = adultCount + childCount;

        if (adultCount == 0 || childCount == 0) {
            // On affiche qui que des adultes / enfants, mais pas les deux.
            String detail = adultCount != 0
                    ? resources.getQuantityString(R.plurals.fares_passenger_adult_android, adultCount, adultCount)
                    : resources.getQuantityString(R.plurals.fares_passenger_children_android, childCount, childCount);
            return String.format(Locale.FRANCE, "%d %s (%s)", count, resources.getQuantityString(R.plurals.fares_passengers_number_android, count), detail);
        }

        // On est obligé d'afficher les adultes et les enfants
        return String.format(Locale.FRANCE,
                "%d %s (%s, %s)",
                count,
                resources.getQuantityString(R.plurals.fares_passengers_number_android, count),
                resources.getQuantityString(R.plurals.fares_passenger_adult_android, adultCount, adultCount),
                resources.getQuantityString(R.plurals.fares_passenger_children_android, childCount, childCount));
    }

    /**
     * A null code falls back to the default card label; otherwise the raw code is shown.
     */
    public static String getBusinessCardToDisplay(Context context, Traveler traveler) {
        final String businessCard = traveler.getBusinessCardCode() == null ? context.getString(R.string.wishes_card_default) : traveler.getBusinessCardCode();
        return businessCard;
    }

    public static String formatTravelers(Resources resources, com.velbemex.mmter.domain.v2.Travelers travelers, DateTime departureDate ) {
        if (travelers.isSingleTraveler()) {
            return formatTraveler(resources, travelers.getFirstTraveler(), departureDate);
        } else {
            return formatMultiTravelers(resources, travelers, departureDate);
        }
    }

    private static String formatMultiTravelers(Resources resources, com.velbemex.mmter.domain.v2.Travelers travelers, DateTime departureDate) {
        int adultCount = travelers.getAdultTravelersCount(departureDate);
        int childCount = travelers.getChildTravelersCount(departureDate);
        return formatTravelersCount(resources, adultCount, childCount);
    }

    public static String getBusinessCardToDisplay(Context context, BaseTravelerUi baseTravelerUi) {
        // Unlike the Traveler overload, this shows the card label rather than a code.
        final String businessCard = baseTravelerUi.getBusinessCard() == null ? context.getString(R.string.wishes_card_default) : baseTravelerUi.getBusinessCard().getCardLabel();
        return businessCard;
    }

    public static String getBusinessCardToDisplay(Context context, TravelerEntity traveler) {
        final String businessCard = traveler.getBusinessCard() == null ? context.getString(R.string.wishes_card_default) : traveler.getBusinessCard().getCardLabel();
        return businessCard;
    }

    /**
     * Named only when both names pass Strings.isWellFormed. If either name is missing, it falls
     * back to the age and card line.
     */
    private static String formatTraveler(Resources resources, TravelerEntity traveler, DateTime departureDate ) {
        boolean isNamed = Strings.isWellFormed(traveler.getFirstName()) && Strings.isWellFormed(traveler.getLastName());

        if (isNamed) {
            return formatNamedTraveler(resources, traveler.getFirstName(), traveler.getLastName());
        }

        int age = traveler.computedAge(departureDate);

        final String businessCard = traveler.getBusinessCard() == null ? resources.getString(R.string.wishes_card_default) : traveler.getBusinessCard().getCardLabel();
        return String.format(
                Locale.FRANCE,
                "%d %s : %d %s - %s",
                1,
                resources.getQuantityString(R.plurals.fares_passengers_number_android, 1),
                age,
                resources.getQuantityString(R.plurals.age_years_android, age),
                businessCard
        );


    }


}
