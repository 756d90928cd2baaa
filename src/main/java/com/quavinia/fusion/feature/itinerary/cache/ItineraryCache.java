package com.quavinia.fusion.feature.itinerary.cache;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.cache.LruGenericCache;

import java.lang.reflect.Type;

/**
 * LRU cache of Itinerary objects keyed by String, with a single shared instance per process.
 */
public class ItineraryCache extends LruGenericCache<String, Itinerary> {

    private static ItineraryCache instance;

    private ItineraryCache() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static ItineraryCache getInstance() {
        if (instance == null) {
            instance = new ItineraryCache();

        }
        return instance;
    }

    @Override
    protected Type getResponseTypeToken() {
        return Itinerary.class;
    }

    @Override
    protected String makeKeyForRequest(@NonNull final String loopbackSearchItineraryRequestDTO) {
        return loopbackSearchItineraryRequestDTO;
    }

    /**
     * Keyed on toString(), so two itineraries share an entry only when their string forms are
     * identical.
     */
    public String makeKeyForRequest(final Itinerary request) {
        return request.toString();
    }

    // 20 minutes
    @Override
    public long getTtlInMillis() {
        return 1200000L;
    }
}
