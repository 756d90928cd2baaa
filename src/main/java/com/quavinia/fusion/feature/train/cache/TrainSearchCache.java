package com.quavinia.fusion.feature.train.cache;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.ItinerariesByTrainNumberSearchRequest;
import com.quavinia.fusion.api.model.ItinerariesSearchResponse;
import com.quavinia.fusion.common.cache.LruGenericCache;

import java.lang.reflect.Type;

/**
 * Holds each {@link ItinerariesSearchResponse} in a LRU fashion, using the train number and the
 * departure date as key.
 */
public class TrainSearchCache extends LruGenericCache<ItinerariesByTrainNumberSearchRequest, ItinerariesSearchResponse> {
    /**
     * Lazily created singleton, one shared LRU for all train-number searches.
     */
    private static TrainSearchCache instance;

    private TrainSearchCache() {}

    public static synchronized TrainSearchCache getInstance() {
        if (instance == null) {
            instance = new TrainSearchCache();
        }
        return instance;
    }

    @Override
    protected Type getResponseTypeToken() {
        return ItinerariesSearchResponse.class;
    }

    /**
     * Key is "train_iti_", then the train number, then the date as eight digits (yyyyMMdd), with
     * no separator. Time of day is ignored.
     */
    @Override
    protected String makeKeyForRequest(@NonNull final ItinerariesByTrainNumberSearchRequest request) {
        return "train_iti_" + request.trainNumber +
                request.date.toString("yyyyMMdd");
    }

    @Override
    public long getTtlInMillis() {
        // Entries expire after 2 * 60 * 1000 = 120,000 ms (2 minutes).
        return 2 * 60 * 1000;
    }
}
