package com.quavinia.fusion.feature.delayreport.loader;

import android.content.Context;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.DelaysApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.DelaysRequest;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Fetches the delay itineraries for one origin, destination and arrival time, and returns all
 * their steps as a single list.
 */
public class DelayReportLoader extends BaseLoader<LoaderResult<List<ItineraryStep>>> {

    private AutocompleteProposal origin;
    private AutocompleteProposal destination;
    private DateTime arrivalTime;

    private final Comparator<ItineraryStep> departureDateComparator = new Comparator<ItineraryStep>() {
        @Override
        public int compare(ItineraryStep lhs, ItineraryStep rhs) {
            return lhs.departureDate.compareTo(rhs.departureDate);
        }
    };

    public DelayReportLoader(Context context, AutocompleteProposal origin, AutocompleteProposal destination, DateTime arrivalTime) {
        super(context);
        this.origin = origin;
        this.destination = destination;
        this.arrivalTime = arrivalTime;
    }

    @Override
    public LoaderResult<List<ItineraryStep>> loadInBackground() {
        // A new API client is built on each load, from the realtime config current at that moment.
        DelaysApi api = new DelaysApi(MainApplication.getInstance().getRealtimeApiConfig());

        try {
            final DelaysRequest delayRequest = new DelaysRequest();
            delayRequest.origin = origin;
            delayRequest.destination = destination;
            delayRequest.arrivalDate = arrivalTime;
            final List<Itinerary> results = api.delays(delayRequest).itineraries;
            final List<ItineraryStep> itinerarySteps = new ArrayList<>();

            // Steps from all itineraries are merged into one list, so a step's itinerary is not
            // kept in the result.
            for (Itinerary itinerary : results) {
                itinerarySteps.addAll(itinerary.itinerarySteps);
            }

            // Sorts across itineraries by departure date. Every step needs a non-null
            // departureDate, or the comparator throws.
            Collections.sort(itinerarySteps, departureDateComparator);

            return new LoaderResult<>(itinerarySteps);
        } catch (ApiException apiException) {
            Timber.e(apiException, "Error while calling delay reports");

            return new LoaderResult<>(apiException);
        } catch (DelaysApi.DelaysErrorException e) {
            return new LoaderResult<>(e.nestedError.code, e.nestedError.message);
        }
    }
}
