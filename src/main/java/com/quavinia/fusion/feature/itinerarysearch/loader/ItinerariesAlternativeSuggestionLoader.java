package com.quavinia.fusion.feature.itinerarysearch.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.ItineraryApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.BypassItinerarySearchPayload;
import com.quavinia.fusion.api.model.ItinerariesSearchResponse;
import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.common.config.RealtimeApiConfig;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.itinerarysearch.bo.ItinerariesSearchResponseWrapper;

import org.joda.time.DateTime;

/**
 * Searches alternatives for a given UserItinerary at dateSearch through the bypass endpoint. API
 * failures come back as LoaderResult errors instead of being thrown.
 */
public class ItinerariesAlternativeSuggestionLoader extends BaseLoader<LoaderResult<ItinerariesSearchResponseWrapper>> {
    private final DateTime dateSearch;
    private final UserItinerary userItinerary;

    public ItinerariesAlternativeSuggestionLoader(
            Context context,
            DateTime dateSearch,
            UserItinerary userItinerary) {
        super(context);
        this.dateSearch = dateSearch;
        this.userItinerary = userItinerary;
    }

    @NonNull
    @Override
    public LoaderResult<ItinerariesSearchResponseWrapper> loadInBackground() {
        RealtimeApiConfig apiConfig = MainApplication.getInstance().getRealtimeApiConfig();
        ItineraryApi itineraryApi = new ItineraryApi(apiConfig);

        BypassItinerarySearchPayload body = new BypassItinerarySearchPayload();
        body.itinerary = userItinerary;
        body.date = dateSearch;

        try {
            ItinerariesSearchResponse response = itineraryApi.bypassSearch(body);
            ItinerariesSearchResponseWrapper itineraries = new ItinerariesSearchResponseWrapper(response, null);
            return new LoaderResult<>(itineraries);
        } catch (ItineraryApi.ItineraryNotFoundException e) {
            // The code and message are fixed whatever the nested error says.
            return new LoaderResult<>("Error.NotFound", "Itinerary not found");
        } catch (ItineraryApi.ItineraryErrorException e) {
            // The server's own code and message are forwarded.
            return new LoaderResult<>(e.nestedError.code, e.nestedError.message);
        } catch (ApiException e) {
            // Any other API failure keeps the exception itself.
            return new LoaderResult<>(e);
        }
    }
}
