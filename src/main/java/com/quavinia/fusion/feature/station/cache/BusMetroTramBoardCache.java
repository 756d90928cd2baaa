package com.quavinia.fusion.feature.station.cache;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.cache.FastAccessLruCache;

import java.lang.reflect.Type;

import org.openapitools.client.models.StationNextDeparturesByLineResponse;

/**
 * Cache behind BusMetroTramBoardRepository, keyed by prefixed UIC.
 */
class BusMetroTramBoardCache extends FastAccessLruCache<String, StationNextDeparturesByLineResponse> {
    @Override
    protected Type getResponseTypeToken() {
        return StationNextDeparturesByLineResponse.class;
    }

    @Override
    protected String makeKeyForRequest(@NonNull String uic) {
        // Example: UIC "87" is stored under "BUS_METRO_TRAM_KEY_PREFIX_87".
        return "BUS_METRO_TRAM_KEY_PREFIX_" + uic;
    }

    @Override
    public long getTtlInMillis() {
        // 50 seconds
        return 50000L;
    }
}
