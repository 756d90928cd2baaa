/*
 * Formats order data for display and supplies small order helpers. Both seat summaries group each
 * passenger's placement by coach into a sorted set of place strings. They then append bold coach
 * and seat labels to a SpannableStringBuilder, either one coach per line or on a single line
 * followed by a travel-class indicator. When no passenger has a place, both show a free-seating
 * text instead. getPlacement turns berth or seat codes into a localized label, and
 * getPlacementForStep picks one step's passenger data from OrderBusinessService.
 */
package com.quavinia.fusion.common.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.OrderSource;
import com.quavinia.fusion.api.model.Placement;
import com.quavinia.fusion.api.model.PlacementType;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.feature.order.bo.PassengerData;
import com.quavinia.fusion.feature.order.bo.PassengersData;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class OrderUtils {


    /**
     * Assigns each listed field directly, so destination shares the same objects as source;
     * destination fields not listed here are left as they were.
     */
    public static void copy(Order source, Order destination) {
        destination.outwardItinerary = source.outwardItinerary;
        destination.inwardItinerary = source.inwardItinerary;
        destination.mtickets = source.mtickets;
        destination.placements = source.placements;
        destination.passengers = source.passengers;
        destination.source = source.source;
        destination.pnrReferences = source.pnrReferences;
    }

    /**
     * Same direct field assignment for TEROrder; any other destination fields keep their values.
     */
    public static void copy(TEROrder source, TEROrder destination) {
        destination.itinerary = source.itinerary;
        destination.commandId = source.commandId;
        destination.distanceKm = source.distanceKm;
        destination.owner = source.owner;
        destination.tickets = source.tickets;
        destination.travelId = source.travelId;
    }

    public static SpannableStringBuilder formatChairPlaces(final Context context, final PassengersData passengersData) {
        final SpannableStringBuilder chairPlacesSpannableString = new SpannableStringBuilder();

        // Starts from an empty builder, so the free-seat text appears whenever no passenger has a
        // placement with a place.
        return formatChairPlaces(context, passengersData, chairPlacesSpannableString);
    }

    public static Spannable formatChairPlacesOneLine(final Context context, final PassengersData passengersData, ItineraryStep step, final boolean shortMessage) {
        final SpannableStringBuilder chairPlacesSpannableString = new SpannableStringBuilder();

        Map<String, SortedSet<String>> passengersDataMap = new HashMap<>(20);

        //building passengersDataMap to associate each coach to its places
        for (PassengerData passengerData : passengersData.passengerDataList) {
            // Passengers without a placement or a place are skipped; if all are skipped the map
            // stays empty and the free-seat branch runs.
            if (passengerData.placement == null || passengerData.placement.place == null) {
                continue;
            }

            // HashMap accepts a null key, so placements with no coach are grouped together under
            // null.
            SortedSet<String> places = passengersDataMap.get(passengerData.placement.coach);
            if (places == null) {
                // TreeSet sorts the place strings as text and drops duplicates, so places "12" and
                // "9" are listed as "12, 9".
                places = new TreeSet<String>();
            }
            places.add(String.valueOf(passengerData.placement.place));
            passengersDataMap.put(passengerData.placement.coach, places);
        }

        // A missing travel class or class 2 gives the second-class label; any other value gives
        // the first-class label.
        String travelClassLabel = step.travelClass == null || step.travelClass.equals(2)
                ? context.getString(R.string.Ticket_Detail_Second_Class_Indicator)
                : context.getString(R.string.Ticket_Detail_First_Class_Indicator);

        String classIndicator = shortMessage
                ? context.getString(R.string.Ticket_Detail_Class_Indicator_Short) + " " + travelClassLabel
                : context.getString(R.string.Ticket_Detail_Class_Indicator) + " " + travelClassLabel;

        // HashMap iteration order is unspecified, so with several coaches their order in the text
        // is not fixed.
        for (Map.Entry<String, SortedSet<String>> entry : passengersDataMap.entrySet()) {
            String coach = entry.getKey();
            SortedSet<String> places = entry.getValue();

            String placesStr = TextUtils.join(", ", places);

            // The short form uses separate short coach and places strings; the long form picks a
            // plural seat string by the number of places.
            if(shortMessage){
                String placeMsg = context.getString(R.string.Ticket_Detail_Placement_Coach_Short, coach);
                String placeNumberMsg = context.getString(R.string.Ticket_Detail_Placement_Places_Short, placesStr);

                chairPlacesSpannableString
                        .append(SpannableUtils.makeBoldSpannable(placeMsg, coach))
                        .append("  ")
                        .append(SpannableUtils.makeBoldSpannable(placeNumberMsg, placesStr) );

            } else {
                chairPlacesSpannableString
                        .append(SpannableUtils.makeBoldSpannable(context.getString(R.string.Common_Coach_Number, coach), coach))
                        .append("  ")
                        .append(SpannableUtils.makeBoldSpannable(
                                context.getResources()
                                        .getQuantityString(R.plurals.Common_Seats, places.size(), placesStr),
                                placesStr));
            }
        }

        // An empty builder here means no coach was appended; the free-seat text is added, and the
        // class indicator still follows it.
        if (chairPlacesSpannableString.length() == 0) {
            chairPlacesSpannableString.append(" ")
                    .append(context.getText(R.string.Common_Free_Seat));
        }

        // Always appended last, with only the class label in bold.
        chairPlacesSpannableString.append("  ").append(SpannableUtils.makeBoldSpannable(classIndicator, travelClassLabel));

        return chairPlacesSpannableString;

    }

    /**
     * @return concatenated pnrs split by |
     */
    public static String formatPnrs(List<String> pnrReferences) {
        StringBuilder sb = new StringBuilder();
        for (String pnrRef : pnrReferences) {
            sb.append(pnrRef);
            sb.append('|');
        }

        // Removes the trailing separator: ["AB1","CD2"] builds "AB1|CD2|" and returns "AB1|CD2".
        // An empty list returns "".
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();

    }

    /**
     * @return placement label or null
     */
    @Nullable
    public static String getPlacement(Context context, Placement placement) {
        if (placement == null) {
            return null;
        }
        // Berths are labelled only for position HAU or BAS, wrapped in the berth format string; a
        // blank or other position returns null.
        if (PlacementType.BERTH.equals(placement.type)) {
            if (StringUtils.isBlank(placement.position)) {
                return null;
            }
            int id;
            switch (placement.position) {
                case "HAU":
                    id = R.string.Placement_Up;
                    break;
                case "BAS":
                    id = R.string.Placement_Down;
                    break;
                default:
                    id = -1;
            }
            return id != -1 ? context.getResources().getString(R.string.Placement_Berth, context.getResources().getString(id)) : null;
        }
        if (PlacementType.SEAT.equals(placement.type)) {
            if (StringUtils.isBlank(placement.spaceType)) {
                return null;
            }
            // CLUB4, CLUB6 and DUO break out and are described by position below. SOLO,
            // CARRE_OU_FAM, CARRE_ENFANT and CLUB2 return a fixed label without reading position,
            // and unknown space types return null.
            switch (placement.spaceType) {
                case "CLUB4":
                case "CLUB6":
                case "DUO":
                    break;
                case "SOLO":
                    return context.getResources().getString(R.string.Placement_Solo);
                case "CARRE_OU_FAM":
                    return context.getResources().getString(R.string.Placement_Family);
                case "CARRE_ENFANT":
                    return context.getResources().getString(R.string.Placement_Children);
                case "CLUB2":
                    return context.getResources().getString(R.string.Placement_Alone);
                default:
                    return null;
            }
            if (StringUtils.isBlank(placement.position)) {
                return null;
            }
            int id;
            // FEN, COU and MIL give the window, corridor and middle labels; any other position
            // returns null.
            switch (placement.position) {
                case "FEN":
                    id = R.string.Placement_Window;
                    break;
                case "COU":
                    id = R.string.Placement_Corridor;
                    break;
                case "MIL":
                    id = R.string.Placement_Middle;
                    break;
                default:
                    id = -1;
            }
            return id != -1 ? context.getResources().getString(id) : null;
        }
        // Placement types other than BERTH and SEAT have no label.
        return null;
    }


    public static SpannableStringBuilder formatChairPlaces(final Context context, final PassengersData passengersData,
                                                           final SpannableStringBuilder chairPlacesSpannableString) {
        // Appends to a caller-supplied builder. The starting length shows whether anything was
        // added and leaves the caller's earlier text untouched.
        int initialLength = chairPlacesSpannableString.length();

        Map<String, SortedSet<String>> passengersDataMap = new HashMap<>(20);

        //building passengersDataMap to associate each coach to its places
        for (PassengerData passengerData : passengersData.passengerDataList) {
            if (passengerData.placement == null || passengerData.placement.place == null) {
                continue;
            }

            SortedSet<String> places = passengersDataMap.get(passengerData.placement.coach);
            if (places == null) {
                places = new TreeSet<>();
            }
            places.add(passengerData.placement.place);
            passengersDataMap.put(passengerData.placement.coach, places);
        }

        for (Map.Entry<String, SortedSet<String>> entry : passengersDataMap.entrySet()) {
            String coach = entry.getKey();
            SortedSet<String> places = entry.getValue();
            String placesStr = TextUtils.join(", ", places);
            // Each coach entry ends with a newline, so coaches stack one per line.
            chairPlacesSpannableString
                    .append(SpannableUtils.makeBoldSpannable(context.getString(R.string.Common_Coach_Number, coach), coach))
                    .append(" ")
                    .append(SpannableUtils.makeBoldSpannable(
                            context.getResources()
                                    .getQuantityString(R.plurals.Common_Seats, places.size(), placesStr),
                            placesStr))
                    .append("\n");
        }

        // Nothing added means the free-seat text is appended; otherwise only the last character,
        // the final coach's trailing newline, is removed.
        if (chairPlacesSpannableString.length() == initialLength) {
            chairPlacesSpannableString.append(context.getText(R.string.Common_Free_Seat));
        } else {
            chairPlacesSpannableString.delete(chairPlacesSpannableString.length() - 1, chairPlacesSpannableString.length());
        }

        return chairPlacesSpannableString;
    }

    /**
     * extract given placement for chosen travel_segment
     *
     * @param order
     * @param isOutward          if true, extract placement for all outward travel segments, if false, extract placements for all inward segments
     * @param itineraryStepId id of the requested travel segment.
     */
    public static PassengersData getPlacementForStep(final Order order, final boolean isOutward, final String itineraryStepId) {
        // Computes placements for every step in the chosen direction, then returns the first whose
        // step id matches. TextUtils.equals treats two nulls as equal, and the method returns null
        // when no step matches.
        List<PassengersData> passengersDataList = OrderBusinessService.computePlacementsByStep(order, isOutward);

        for (PassengersData passengersData : passengersDataList) {
            if (TextUtils.equals(passengersData.step.id, itineraryStepId)) {
                return passengersData;
            }
        }
        return null;
    }

    public static boolean isOrderTicketDeletable(Order order) {
        boolean deletable = true;
        // FID and HAPPYCARD orders cannot be deleted; every other source, null included, can.
        if (order.source == OrderSource.FID || order.source == OrderSource.HAPPYCARD) {
            deletable = false;
        }
        return deletable;
    }

}
