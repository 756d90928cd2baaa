package com.quavinia.fusion.feature.freeseat.cache;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.FreeSeatsResponse;
import com.quavinia.fusion.common.cache.LruGenericCache;

import java.lang.reflect.Type;

/**
 * A process-wide LRU cache of filtered free-seat responses, keyed by the string from
 * buildCacheKey.
 */
public class FreeSeatsCache extends LruGenericCache<String, FreeSeatsResponse> {
    /**
     * Instance
     */
    private static FreeSeatsCache instance;

    /**
     * Constructeur
     */
    private FreeSeatsCache() {
    }

    /***
     * Retourne une instance d'un cache LRU
     */
    public static synchronized FreeSeatsCache getInstance() {
        // Synchronized so that concurrent first calls share a single instance.
        if (instance == null) {
            instance = new FreeSeatsCache();
        }
        return instance;
    }

    /***
     * Retourne le type de la réponse du service http encapsulé
     * @return Type
     */
    @Override
    protected Type getResponseTypeToken() {
        return FreeSeatsResponse.class;
    }

    @Override
    public long getTtlInMillis() {
        // 60 * 60 * 1000 = 3,600,000 ms.
        return 60 * 60 * 1000; // an hour
    }

    @Override
    protected String makeKeyForRequest(@NonNull String key) {
        // The caller's key is already complete, so it is used unchanged.
        return key;
    }
}
