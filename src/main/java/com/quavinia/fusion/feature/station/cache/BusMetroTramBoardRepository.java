package com.quavinia.fusion.feature.station.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.MainApplication;

import java.util.HashMap;
import java.util.Map;

import org.openapitools.client.apis.StationApi;
import org.openapitools.client.infrastructure.ClientException;
import org.openapitools.client.infrastructure.ServerException;
import org.openapitools.client.models.StationNextDeparturesByLineResponse;

import timber.log.Timber;

/**
 * Process-wide singleton that serves next departures per UIC from a short-lived cache. On a cache
 * miss it calls the realtime API synchronously.
 */
public class BusMetroTramBoardRepository {

    @NonNull
    private BusMetroTramBoardCache cache;

    /**
     * Holds the last HTTP status failure per UIC, so callers can tell why a lookup returned null.
     * An entry is removed only when a later fetch for that UIC succeeds.
     */
    private Map<String, StationApi.HttpResponseStatus> errorsByUic = new HashMap<>();

    @Nullable
    private StationNextDeparturesByLineResponse fetchNextDepartures(String uic) {
        StationApi api = new StationApi(MainApplication.getInstance().getRealtimeApiConfig().getBaseUrl());
        Timber.i("getNextDeparturesFromApi() called with: uic = [ %s ]", uic);
        try {
            return api.ratpnextDeparturesByLine(uic);
        } catch (StationApi.HttpResponseStatus e) {
            errorsByUic.put(uic, e);
            Timber.e(e, "Server error while loading next departures in ratp for uic = %s ", uic);
        } catch (ServerException | ClientException | IllegalArgumentException e) {
            // These failures are only logged and are not recorded in errorsByUic.
            Timber.e(e, "Unknow error while loading next departures in ratp for uic = %s ", uic);
        }
        return null;
    }

    /**
     * volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile BusMetroTramBoardRepository instance;

    private BusMetroTramBoardRepository() {
        this.cache = new BusMetroTramBoardCache();
    }

    public static BusMetroTramBoardRepository getInstance() {
        if (instance == null) {
            synchronized (BusMetroTramBoardRepository.class) {
                if (instance == null) instance = new BusMetroTramBoardRepository();
            }
        }
        return instance;
    }

    @Nullable
    public StationApi.HttpResponseStatus getError(String uic) {
        return errorsByUic.get(uic);
    }

    @Nullable
    public StationNextDeparturesByLineResponse getNextDeparture(String uic) {
        StationNextDeparturesByLineResponse response = cache.getCache(uic);
        if (response == null) {
            response = fetchNextDepartures(uic);
            // The fetch result is passed to the cache even when it is null.
            cache.cache(uic, response);
            if (response != null)
                errorsByUic.remove(uic);
        }
        return response;
    }
}
