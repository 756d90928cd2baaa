package com.quavinia.fusion.feature.itinerary.business;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Passenger;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.MaasOrderItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TerUtilsKt;
import com.quavinia.fusion.feature.itinerary.bo.FullName;

import java.util.List;

import org.openapitools.client.models.OrderCustomer;

/**
 * Service managing item contents.
 */
public class ItineraryContentsBusinessService {

    /**
     * Builds the passenger label with the first name in bold. A count of zero or less yields an
     * empty text, and the second name is used only when the count is exactly 2.
     */
    private CharSequence buildPassengersWording(Context context, String firstPassengerFirstName, String secondPassengerFirstName, int countPassenger) {
        SpannableStringBuilder passengersWording = new SpannableStringBuilder();

        if (countPassenger == 1) {
            passengersWording.append(SpannableUtils.makeBoldSpannable(firstPassengerFirstName, firstPassengerFirstName));

        } else if (countPassenger == 2) {
            passengersWording.append(SpannableUtils.makeBoldSpannable(context,
                R.string.Itinerary_Firstname_And_Second_Passenger, firstPassengerFirstName, secondPassengerFirstName));

        } else if (countPassenger > 2) {
            // For more than two passengers, shows the first name plus the number of others. For
            // example, 4 passengers gives the first name, the "and" word, "3" and the passengers
            // word.
            final String firstAndSecondPassenger = firstPassengerFirstName + " " + context.getString(R.string.Accessibility_And_Word) +
                " " + (countPassenger - 1) + " " + context.getString(R.string.Common_Passengers);

            passengersWording.append(SpannableUtils.makeBoldSpannable(firstAndSecondPassenger, firstPassengerFirstName));
        }

        return passengersWording;
    }

    public CharSequence formatTicketsWording(@NonNull final ItineraryCard card, final Context context) {
        String firstPassengerFirstName = "";
        String secondPassengerFirstName = "";
        // Cards of any other type keep this count of 0 and so produce an empty label.
        int countPassenger = 0;
        if (card instanceof OrderItineraryCard) {
            List<Passenger> passengers = ((OrderItineraryCard) card).getOrder().passengers;
            if (CollectionUtils.isNotEmpty(passengers)) {
                countPassenger = passengers.size();
                firstPassengerFirstName = StringUtils.nameFormat(passengers.get(0).firstname);
                // The second name is read only for exactly two passengers. With three or more, the
                // label shows a count instead.
                if (countPassenger == 2) {
                    secondPassengerFirstName = StringUtils.nameFormat(passengers.get(1).firstname);
                }
            }
        } else if (card instanceof TerOrderItineraryCard) {
            List<FullName> passengers = TerUtilsKt.getPassengersFullName(((TerOrderItineraryCard) card).getOrder().tickets);
            if (CollectionUtils.isNotEmpty(passengers)) {
                countPassenger = passengers.size();
                firstPassengerFirstName = StringUtils.nameFormat(passengers.get(0).getFirstName());
                if (countPassenger == 2) {
                    secondPassengerFirstName = StringUtils.nameFormat(passengers.get(1).getFirstName());
                }
            }
        } else if (card instanceof MaasOrderItineraryCard) {
            // Maas cards always count as one passenger. With no customer, the label is built from
            // an empty name.
            OrderCustomer customer = ((MaasOrderItineraryCard) card).getOrder().getCustomer();
            firstPassengerFirstName = customer != null ? customer.getFirstName() : "";
            countPassenger = 1;
        }

        return buildPassengersWording(context, firstPassengerFirstName, secondPassengerFirstName, countPassenger);
    }
}
