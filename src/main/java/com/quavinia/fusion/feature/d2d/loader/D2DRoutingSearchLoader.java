package com.quavinia.fusion.feature.d2d.loader;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.api.ItineraryApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.AlternateItineraries;
import com.quavinia.fusion.api.model.AlternateItinerary;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.ItinerariesRoutingSearchRequest;
import com.quavinia.fusion.api.model.ItinerariesSearchResponse;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.D2DUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.feature.itinerary.ui.routing.D2DResultsAdapter;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import timber.log.Timber;

/**
 * This searches routing for the PRE or POST part of an itinerary and builds the rows for
 * D2DResultsAdapter.
 */
@SuppressWarnings("Duplicates")
public class D2DRoutingSearchLoader extends BaseLoader<LoaderResult<List<D2DResultsAdapter.D2DRoutingMean>>> {
    private final Context context;
    private final AutocompleteProposal origin;
    private final AutocompleteProposal destination;
    private final DoorToDoorCategory category;
    private final Itinerary itinerary;
    private final List<TransportType> transportTypes;

    public D2DRoutingSearchLoader(final Context context,
                                  final AutocompleteProposal proposal,
                                  final DoorToDoorCategory category,
                                  final Itinerary itinerary,
                                  final List<TransportType> filteredTransportTypes) {
        super(context);
        this.category = category;
        this.transportTypes = filteredTransportTypes;
        // For PRE the proposal is the origin and the destination stays null; for any other
        // category it is the destination.
        if (category == DoorToDoorCategory.PRE) {
            this.origin = proposal;
            this.destination = null;
        } else {
            this.origin = null;
            this.destination = proposal;
        }
        this.itinerary = itinerary;
        this.context = context;
    }

    /**
     * This puts a title first and an empty row last in the list.
     */
    private void addGroupHeaderAndFooter(ArrayList<D2DResultsAdapter.D2DRoutingMean> d2DRoutingMeans) {
        final D2DResultsAdapter.D2DRoutingTitle dirtyItineraryTitle = new D2DResultsAdapter.D2DRoutingTitle();
        dirtyItineraryTitle.label = context.getString(R.string.Itinerary_Group_Other);
        d2DRoutingMeans.add(0, dirtyItineraryTitle);
        d2DRoutingMeans.add(new D2DResultsAdapter.D2DRoutingEmpty());
    }

    private Collection<D2DResultsAdapter.D2DRoutingMean> collectAlternateItineraries(List<AlternateItinerary> dirtyAlternateItineraries) {
        ArrayList<D2DResultsAdapter.D2DRoutingMean> itineraries = new ArrayList<>();
        if (dirtyAlternateItineraries != null) {
            for (AlternateItinerary dai : dirtyAlternateItineraries) {
                if (dai.type == null) {
                    Timber.w("Unknown type for this alternate itinerary");
                }
            }
        }
        return itineraries;
    }

    @Nullable
    private D2DResultsAdapter.D2DRoutingItem toRoutingItem(final Itinerary di) {
        List<ItineraryStep> steps = new ArrayList<>();
        List<Disruption> disruptions = new ArrayList<>();
        DateTime fromTime = null;
        DateTime toTime = null;
        DateTime intercityFromTime = null;
        DateTime intercityToTime = null;
        for (ItineraryStep step : di.itinerarySteps) {
            // Non-transit steps are kept in the list but never set any of the times.
            final boolean isTransport = !D2DUtils.NON_TRANSIT_TYPES.contains(step.type);
            if (step.doorToDoorCategory == category) {
                // Add the step
                steps.add(step);
                // Disruptions
                if (CollectionUtils.isNotEmpty(step.disruptionsList)) {
                    disruptions.addAll(step.disruptionsList);
                }
                // Compute global departure
                if (fromTime == null && isTransport) {
                    fromTime = step.departureDate;
                }
                // Compute global arrival
                if (isTransport) {
                    // This is overwritten by each later transport step, so the last one wins.
                    toTime = step.arrivalDate;
                }
            }
            if (step.doorToDoorCategory == DoorToDoorCategory.MAIN) {
                // Compute intercity departure
                if (intercityFromTime == null && isTransport) {
                    intercityFromTime = step.departureDate;
                }
                // Compute intercity arrival
                if (isTransport) {
                    intercityToTime = step.arrivalDate;
                }
            }
        }
        // A category that holds only non-transit steps leaves the times null, so the itinerary is
        // dropped.
        if (steps.isEmpty() || fromTime == null || toTime == null) {
	        // No step of the itinerary matches the category
	        Timber.wtf("No step could be kept for this itinerary as none seems to match category %s", category);
	        return null;
	    }
        // The most important disruption is taken across all kept steps.
        final Disruption maxDisruption = CollectionUtils.isEmpty(disruptions) ? null : DisruptionUtils.getMostImportantDisruption(disruptions, null);
        final Duration waitingDuration;
        // For PRE, waiting runs from the end of the PRE part to the first MAIN departure. Example:
        // arriving at 10:05 for a 10:20 departure gives 15 minutes. For POST it runs from the last
        // MAIN arrival to the POST departure. Joda treats a null instant as now.
        if (category == DoorToDoorCategory.PRE) {
            waitingDuration = new Duration(toTime, intercityFromTime);
        } else if (category == DoorToDoorCategory.POST) {
            waitingDuration = new Duration(intercityToTime, fromTime);
        } else {
            waitingDuration = null;
        }
        return new D2DResultsAdapter.D2DRoutingItem(category,
                di,
                steps,
                fromTime,
                toTime,
                waitingDuration,
                maxDisruption);
    }

    @VisibleForTesting
    List<D2DResultsAdapter.D2DRoutingMean> buildResults(final ItinerariesSearchResponse dirtyResults) {
        final ArrayList<D2DResultsAdapter.D2DRoutingMean> results = new ArrayList<>();
        // Itineraries that cannot be converted are skipped, so the list may be shorter than the
        // response.
        for (Itinerary di : dirtyResults.itineraries) {
            final D2DResultsAdapter.D2DRoutingItem item = toRoutingItem(di);
            if (item == null) {
                Timber.wtf("Bad transformed itinerary, could not be added to iti list. Should log this one.");
                continue;
            }
            results.add(item);
        }

        // Add a group title before the found itineraries
        if (!results.isEmpty()) {
            final D2DResultsAdapter.D2DRoutingTitle dirtyItineraryTitle = new D2DResultsAdapter.D2DRoutingTitle();
            dirtyItineraryTitle.label = context.getString(R.string.Itinerary_Group_Other);
            results.add(0, dirtyItineraryTitle);
        }

        // Add also the alternate itineraries here
        final AlternateItineraries dirtyAlternateItineraries = dirtyResults.alternateItineraries;
        if (dirtyAlternateItineraries != null) {
            final Collection<D2DResultsAdapter.D2DRoutingMean> itineraries = collectAlternateItineraries(dirtyAlternateItineraries.itineraries);
            if (itineraries.size() > 0) {
                if (results.isEmpty()) {
                    addGroupHeaderAndFooter(results);
                }
                results.addAll(itineraries);
            }
        }

        // The sims row is appended last, and only when the list already has rows and the
        // response's sims list is not empty.
        if (!results.isEmpty() && CollectionUtils.isNotEmpty(dirtyResults.sims)) {
            final D2DResultsAdapter.D2DRoutingSims sims = new D2DResultsAdapter.D2DRoutingSims();
            sims.sims = dirtyResults.simsLinks;
            results.add(sims);
        }

        return results;
    }

    @Override
    public LoaderResult<List<D2DResultsAdapter.D2DRoutingMean>> loadInBackground() {
        final ItineraryApi api = new ItineraryApi(MainApplication.getInstance().getRealtimeApiConfig());
        final ItinerariesRoutingSearchRequest routingSearchRequest = new ItinerariesRoutingSearchRequest();
        routingSearchRequest.origin = origin;
        routingSearchRequest.destination = destination;
        // The request carries a copy, so this loader's itinerary is not the object passed to the
        // API.
        routingSearchRequest.itinerary = ItineraryUtils.copy(itinerary);
        routingSearchRequest.includedTransportTypes = transportTypes;
        try {
            // PRE calls the pre search; any other category calls the post search.
            final List<D2DResultsAdapter.D2DRoutingMean> results = buildResults(category == DoorToDoorCategory.PRE ? api.searchroutingpre(routingSearchRequest) : api.searchroutingpost(routingSearchRequest));
            // An empty list is reported as an error result with this code, not as a success.
            if (results.isEmpty()) {
                // No iti found
                return new LoaderResult<>("errors_trainSearch_NoRouteFound", "Aucun résultat");
            }
            return new LoaderResult<>(results);
        } catch (ItineraryApi.ItineraryErrorException itae) {
            final com.quavinia.fusion.api.model.Error nestedError = itae.nestedError;
            return new LoaderResult<>(nestedError.code, nestedError.message);
        } catch (ApiException ae) {
            return new LoaderResult<>(ae);
        }
    }

}
