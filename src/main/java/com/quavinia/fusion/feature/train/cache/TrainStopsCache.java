package com.quavinia.fusion.feature.train.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.TrainStopsResponse;
import com.quavinia.fusion.common.cache.LruGenericCache;

import java.lang.reflect.Type;

/**
 * Holds each {@link TrainStopsResponse} in a LRU fashion, using the {@code String[]} request parameters
 * joined with underscores as key.
 */
public class TrainStopsCache extends LruGenericCache<String[], TrainStopsResponse> {
    /**
     * Lazily created singleton shared by all stop lookups.
     */
    private static TrainStopsCache instance;

    private TrainStopsCache() {}

    public static synchronized TrainStopsCache getInstance() {
        if (instance == null) {
            instance = new TrainStopsCache();
        }
        return instance;
    }

    @Override
    protected Type getResponseTypeToken() {
        return TrainStopsResponse.class;
    }

    /**
     * Example: {"a", "b", "c"} gives key "a_b_c". Element order matters, so the same values in
     * another order are a different entry.
     */
    @Override
    protected String makeKeyForRequest(@NonNull final String[] request) {
        return TextUtils.join("_", request);
    }

    @Override
    public long getTtlInMillis() {
        // Entries expire after 120,000 ms (2 minutes).
        return 2 * 60 * 1000;
    }
}
