package com.quavinia.fusion.common.tracking;

import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.util.BooleanUtils;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import java.util.List;

import javax.annotation.Nullable;

public class TrackingUtils {

    /**
     * Null for a null transport. A substitute is labelled the same whatever its type; otherwise
     * gives "type:trainType", or the type name alone.
     */
    @Nullable
    public static String getTransportation(TransportationInfo transport) {
        if (transport == null) {
            return null;
        } else if (BooleanUtils.isTrue(transport.isSubstitute)) {
            return "Bus de substitution";
        } else if (transport.trainType != null) {
            return transport.type + ":" + transport.trainType;
        } else {
            return transport.type != null ? transport.type.name() : null;
        }
    }

    /**
     * Joins the type names of the transportation steps with separator. Steps without
     * transportation info or type are skipped. Null for a null itinerary or step list, empty
     * string when nothing is appended.
     */
    public static String getTransportationTypes(final Itinerary itinerary, String separator) {
        if (itinerary == null) {
            return null;
        }
        List<ItineraryStep> transportationSteps = ItineraryUtils.getTransportationSteps(itinerary);
        if (transportationSteps == null) {
            return null;
        }
        StringBuilder strBuilder = new StringBuilder();
        if (!transportationSteps.isEmpty()) {
            for (ItineraryStep step : transportationSteps) {
                TransportationInfo transportation = step.transportationInfo;
                if (transportation != null) {
                    TransportationType type = transportation.type;
                    if (type != null) {
                        strBuilder.append(type.name());
                        strBuilder.append(separator);
                    }
                }
            }
            if (strBuilder.length() > 0) {
                // Drops exactly one character, the trailing separator when it is one character
                // long: with "," the text "A,B," becomes "A,B".
                strBuilder.deleteCharAt(strBuilder.length() - 1);
            }
        }
        return strBuilder.toString();
    }
}
