package com.quavinia.fusion.feature.itinerarysearch.loader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Exclusion;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.api.model.StationExclusion;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultViewModel;
import com.quavinia.fusion.common.util.CollectionUtils;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Loads new itineraries after the last itinerary retrieved in a previous search.
 */
public class MoreItinerariesSearchLoader extends ItinerarySearchLoader {

    /**
     * Always a departure search with the cache bypassed, so each follow-up page is fetched fresh.
     */
    public MoreItinerariesSearchLoader(final Context context,
                                       final AutocompleteProposal origin,
                                       final AutocompleteProposal destination,
                                       @Nullable final List<TransportType> transportModeFilter,
                                       @Nullable final List<Exclusion>  exclusionLines,
                                       @Nullable final StationExclusion trainStationExclusion,
                                       final List<StationExclusion> urbanStationExclusions,
                                       final List<BindableViewModel<?>> existingItems ) {
        // The start time comes from a static helper because nothing can run before super().
        // toLocalDateTime drops the time zone of the found date.
        super(context, origin, destination,
                findSearchStartDate(existingItems).toLocalDateTime(), // Starts just after the latest departure date already retrieved
                SearchType.DEPARTURE,
                transportModeFilter,
                false,
                exclusionLines,
                trainStationExclusion,
                urbanStationExclusions);
        // Bikes are removed for follow-up pages. This acts on the loader's own copy, so the
        // caller's filter keeps BIKE.
        if (CollectionUtils.contains(this.transportModeFilter, TransportType.BIKE)) {
            this.transportModeFilter.remove(TransportType.BIKE);
        }
    }

    /**
     * Finds the actual departure date of the last retrieved itinerary, plus one minute
     */
    @NonNull
    private static DateTime findSearchStartDate(final List<BindableViewModel<?>> existingItems) {
        DateTime latestDate = null;

        for (final BindableViewModel<?> existingItem : existingItems) {
            // Only itinerary rows count; any other row types in the list are skipped.
            if (existingItem instanceof ItineraryResultViewModel) {
                final Itinerary itinerary = ((ItineraryResultViewModel) existingItem).mItinerary;
                // The actual departure is preferred over the scheduled one, so delayed trains push
                // the next page later.
                final DateTime actualDepartureDate = itinerary.actualDepartureDate != null
                        ? itinerary.actualDepartureDate : itinerary.departureDate;
                if (latestDate == null || actualDepartureDate.isAfter(latestDate)) {
                    latestDate = actualDepartureDate;
                }
            }
        }

        // For example, a latest departure of 10:42 makes the search start at 10:43. With no
        // itinerary rows, the search starts one minute from now.
        return (latestDate == null ? DateTime.now() : latestDate)
            .plusMinutes(1);
    }
}
