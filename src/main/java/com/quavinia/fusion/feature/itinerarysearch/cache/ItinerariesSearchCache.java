package com.quavinia.fusion.feature.itinerarysearch.cache;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.cache.LruGenericCache;
import com.quavinia.fusion.feature.itinerarysearch.bo.ItinerariesSearchResponseWrapper;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

/**
 * Caches itinerary search responses.
 *  <br/>
 * Implemented as a LRU cache keyed by a request string.
 * Sets a time-to-live for cached values.
 *
 */
public class ItinerariesSearchCache extends LruGenericCache<String, ItinerariesSearchResponseWrapper> {
    /**
     * A cached response expires after five minutes, which is 300,000 ms.
     */
    private static final long ttlMillis = TimeUnit.MINUTES.toMillis(5);
    private static ItinerariesSearchCache instance;

    private ItinerariesSearchCache() { }

    /**
     * synchronized, so concurrent first calls still create a single process-wide instance.
     */
    public static synchronized ItinerariesSearchCache getInstance(){
        if(instance == null){
            instance = new ItinerariesSearchCache();
        }
        return instance;
    }

    @Override
    public long getTtlInMillis() {
        return ItinerariesSearchCache.ttlMillis;
    }

    @Override
    protected Type getResponseTypeToken() {
        return ItinerariesSearchResponseWrapper.class;
    }

    @Override
    protected String makeKeyForRequest(@NonNull String itineraryCacheKey) {
        return itineraryCacheKey;
    }
}
