package com.quavinia.fusion.feature.itinerarysearch.loader;

import android.content.Context;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.ItineraryApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.ItinerariesSearchResponse;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.itinerarysearch.bo.ItinerariesSearchResponseWrapper;
import com.quavinia.fusion.feature.train.business.TrainBusinessService;

import org.joda.time.LocalDateTime;

/**
 * Loads the itineraries of one train number on a departure date through TrainBusinessService.
 * Errors come back as results.
 */
public class TrainSearchLoader extends BaseLoader<LoaderResult<ItinerariesSearchResponseWrapper>> {
    private final String trainNumber;
    private final LocalDateTime departureDate;
    private TrainBusinessService trainBusinessService;
    private final boolean useCache;

    public TrainSearchLoader(final Context              context,
                             final String trainNumber,
                             final LocalDateTime        departureDate,
                             final boolean useCache) {
        super(context);
        this.trainNumber = trainNumber;
        this.departureDate = departureDate;
        this.useCache = useCache;
    }



    /**
     * Created lazily once per loader. It is not synchronized and is reached only from
     * loadInBackground.
     */
    private TrainBusinessService getTrainBusinessService() {
        if (trainBusinessService == null) {
            trainBusinessService = new TrainBusinessService();
        }
        return trainBusinessService;
    }

    @Override
    public LoaderResult<ItinerariesSearchResponseWrapper> loadInBackground() {
        try {
            final ItineraryApi api = new ItineraryApi(MainApplication.getInstance().getRealtimeApiConfig());
            // useCache is passed through, and the service decides whether cached data is used.
            final ItinerariesSearchResponse response = getTrainBusinessService().getTrainItineraries(api, trainNumber, this.departureDate, this.useCache);
            final ItinerariesSearchResponseWrapper wrapper = new ItinerariesSearchResponseWrapper(response, null);
            return new LoaderResult<>(wrapper);
        } catch (ItineraryApi.ItineraryErrorException e) {
            // The server's error code and message are forwarded.
            return new LoaderResult<>(e.nestedError.code, e.nestedError.message);
        } catch (ApiException e) {
            // Any other API failure keeps the exception.
            return new LoaderResult<>(e);
        }
    }
}
