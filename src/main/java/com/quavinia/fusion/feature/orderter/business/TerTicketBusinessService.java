package com.quavinia.fusion.feature.orderter.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Direction;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.TERItineraryDirection;
import com.quavinia.fusion.api.model.TERTicket;
import com.quavinia.fusion.api.model.TerValidityPeriod;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * Builds the user-facing text for a TER ticket: the train restriction message and the validity
 * dates.
 */
public class TerTicketBusinessService {

    @NonNull
    private String buildSingleTrainRestriction(Context context, @NonNull Itinerary itinerary,
                                               @NonNull TERTicket ticket, @NonNull TERItineraryDirection itineraryDirection) {
        // Argument order must match the placeholders of Ter_Ticket_Restricted_To_Train: labels,
        // train number, date. The set variant below puts the date first.
        return context.getString(
                R.string.Ter_Ticket_Restricted_To_Train,
                joinTrainLabels(context, itinerary.itinerarySteps, true),
                getSingleTrainNumber(itinerary),
                formatValidityDate(context, ticket, itineraryDirection)
        );
    }

    @NonNull
    private String buildTrainSetRestriction(Context context, @NonNull Itinerary itinerary,
                                            @NonNull TERTicket ticket, @NonNull TERItineraryDirection itineraryDirection) {
        return context.getString(
                R.string.Ter_Ticket_Restricted_To_Trains,
                formatValidityDate(context, ticket, itineraryDirection),
                joinTrainLabels(context, itinerary.itinerarySteps, false)
        );
    }

    @NonNull
    private String getSingleTrainNumber(Itinerary itinerary) {
        // A number is shown only for a single-step itinerary. A two-step itinerary gives "".
        if (itinerary.itinerarySteps.size() != 1) {
            return "";
        }
        return itinerary.itinerarySteps.get(0).transportationInfo.number;
    }

    @NonNull
    private Set<String> collectTrainLabels(Context context, @NonNull List<ItineraryStep> itinerarySteps, boolean isSingle) {
        // The set drops duplicates, so steps TER, TER, coach give two labels. HashSet has no
        // order, so the joined order is not fixed. Types with no label add a single "" entry.
        Set<String> transportLabels = new HashSet<>(3);
        int stepsCount = itinerarySteps.size();
        for (int i = 0; i < stepsCount; i++) {
            ItineraryStep step = itinerarySteps.get(i);
            String label = getTransportLabel(context, step.transportationInfo, isSingle);
            transportLabels.add(label);
        }
        return transportLabels;
    }

    @NonNull
    private String formatValidityDate(Context context, @NonNull TERTicket ticket, @NonNull TERItineraryDirection itineraryDirection) {
        // OUTWARD shows the start of the validity period, and every other direction shows its end.
        // A missing validity period or matching date gives "".
        if (ticket.validityPeriod == null) {
            return "";
        }
        if (itineraryDirection.equals(TERItineraryDirection.OUTWARD)) {
            return ticket.validityPeriod.begin == null ? "" : ticket.validityPeriod.begin.toString(context.getString(R.string.birth_date_format));
        } else {
            return ticket.validityPeriod.end == null ? "" : ticket.validityPeriod.end.toString(context.getString(R.string.birth_date_format));
        }
    }

    @NonNull
    private String getTransportLabel(Context context, @NonNull TransportationInfo info, boolean isSingle) {
        if (info.type == TransportationType.COACH) {
            return isSingle ? context.getString(R.string.Common_Word_Coach) : context.getString(R.string.Common_Word_Coachs_Unsure);
        } else if (info.trainType == TrainType.TER) {
            return isSingle ? context.getString(R.string.Common_Word_TER) : context.getString(R.string.Common_Word_TERs_Unsure);
        } else if (info.trainType == TrainType.TRAM_TRAIN) {
            return isSingle ? context.getString(R.string.Common_Word_Tram_Train) : context.getString(R.string.Common_Word_Tram_Trains_Unsure);
        }
        return "";
    }

    @NonNull
    @VisibleForTesting
    String joinTrainLabels(Context context, @NonNull List<ItineraryStep> itinerarySteps, boolean isSingle) {
        return StringUtils.join("/", collectTrainLabels(context, itinerarySteps, isSingle));
    }

    @Nullable
    public String getTerTicketRestrictedToTrainMessage(Context context, @NonNull Itinerary itinerary, @NonNull TERTicket ticket, @NonNull TERItineraryDirection itineraryDirection) {
        // A missing restriction, or any restriction other than the two below, produces no message.
        if (ticket.restriction == null) {
            return null;
        }

        switch (ticket.restriction) {
            case RESTRICTED_TO_SET_OF_TRAIN:
                return buildTrainSetRestriction(context, itinerary, ticket, itineraryDirection);

            case RESTRICTED_TO_ONE_TRAIN:
                return buildSingleTrainRestriction(context, itinerary, ticket, itineraryDirection);
        }
        return null;
    }

    @Nullable
    public String getValidityDateText(Context context, @NonNull TERTicket terTicket) {
        TerValidityPeriod validityPeriod = terTicket.validityPeriod;
        if (validityPeriod == null) {
            return null;
        }
        DateTime begin = validityPeriod.begin;
        DateTime end = validityPeriod.end;
        // A one-way ticket needs only the begin date. Without it, the label from textData is used.
        // If both are missing, the method falls through to null.
        if (Direction.ONE_WAY.equals(terTicket.direction)) {
            if (begin != null) {
                return context.getString(R.string.Ter_Ticket_Departure_On, begin.toString(context.getString(R.string.birth_date_format)));
            } else if (terTicket.textData != null) {
                return terTicket.textData.validityPeriodLabel;
            }
        } else if (begin == null || end == null) {
            return null;
        } else if (Direction.ROUND_TRIP.equals(terTicket.direction)) {
            return context.getString(R.string.Ter_Ticket_Departure_On_Return_On, begin.toString(context.getString(R.string.birth_date_format)), end.toString(context.getString(R.string.birth_date_format)));
        } else if (Direction.NO_CONSTRAINT.equals(terTicket.direction)) {
            // Validity within one day is shown as a single date rather than a range.
            if (TimeUtils.isSameDay(begin, end)) {
                return context.getString(R.string.Ter_Ticket_Valid_On, begin.toString(context.getString(R.string.birth_date_format)));
            } else {
                return context.getString(R.string.Ter_Ticket_Valid_From_To, begin.toString(context.getString(R.string.birth_date_format)), end.toString(context.getString(R.string.birth_date_format)));
            }
        }
        return null;
    }
}
