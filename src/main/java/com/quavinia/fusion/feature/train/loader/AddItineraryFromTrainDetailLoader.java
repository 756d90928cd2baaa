package com.quavinia.fusion.feature.train.loader;

import android.content.Context;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.ItineraryApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.AddItineraryFromTrainDetailPayload;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.common.config.RealtimeApiConfig;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Asks the itinerary API to create a user itinerary from a train detail. Every handled failure
 * becomes an error LoaderResult instead of an exception.
 */
public class AddItineraryFromTrainDetailLoader extends BaseLoader<LoaderResult<UserItinerary>> {
    private DateTime departureDate;

    private Location destination;

    private Location origin;

    private String trainNumber;

    /**
     * Despite their names, originUic and destinationUic are full Location objects, sent unchanged
     * in the payload.
     */
    public AddItineraryFromTrainDetailLoader(Context context,
                                             Location originUic,
                                             Location destinationUic,
                                             String trainNumber,
                                             DateTime departureDate) {
        super(context);
        this.departureDate = departureDate;
        this.destination = destinationUic;
        this.origin = originUic;
        this.trainNumber = trainNumber;
    }

    @Override
    public LoaderResult<UserItinerary> loadInBackground() {
        final RealtimeApiConfig apiConfig = MainApplication.getInstance().getRealtimeApiConfig();
        ItineraryApi itineraryApi = new ItineraryApi(apiConfig);

        AddItineraryFromTrainDetailPayload payload = new AddItineraryFromTrainDetailPayload();
        payload.departureDate = departureDate;
        payload.destination = destination;
        payload.origin = origin;
        payload.trainNumber = trainNumber;

        // Functional errors carry the server's own code and message. Not-found maps to the fixed
        // code "Error.NotFound". Any other ApiException is wrapped as is.
        try {
            UserItinerary itinerary = itineraryApi.addFromDetail(payload);
            return new LoaderResult<>(itinerary);
        } catch (ItineraryApi.ItineraryErrorException e) {
            Timber.d(e, "Functional error while generating itinerary from train detail : ");
            return new LoaderResult<>(e.nestedError.code, e.nestedError.message);
        } catch (ItineraryApi.ItineraryNotFoundException e) {
            return new LoaderResult<>("Error.NotFound", "Not found");
        } catch (ApiException e) {
            Timber.w(e, "Error generating itinerary from train detail");
            return new LoaderResult<>(e);
        }
    }
}
