package com.quavinia.fusion.feature.widget.api;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.quavinia.fusion.api.model.TrainBoard;
import com.quavinia.fusion.common.cache.FastAccessLruCache;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Cache a map of train board for a timeout period.
 */
class StationBoardCache extends FastAccessLruCache<Integer, Map<TrainBoardCategory, TrainBoard>> {

    @Override
    protected String makeKeyForRequest(@NonNull Integer request) {
        // Widget id 42 is stored under the key "42".
        return String.valueOf(request);
    }

    @Override
    protected Type getResponseTypeToken() {
        // The anonymous subclass keeps the generic map type, which erasure would otherwise drop.
        return new TypeToken<Map<TrainBoardCategory, TrainBoard>>() {}.getType();
    }

    @Override
    public long getTtlInMillis() {
        // 600 000 ms, which is 10 minutes.
        return 10 * 60 * 1000;
    }
}
