package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.StationNextDeparturesResponse;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Return the next departures for a searched stop.
 */
public class RatpnextDeparturesApi {

    private final ApiConfig mConfig;

    public RatpnextDeparturesApi(ApiConfig apiConfig) {
        mConfig = apiConfig;
    }

    /**
     * Returns the next departures for a searched stop.
     * @param stopId (optional) id for the stopID
     * @return the next departures of the stop
     */
    public StationNextDeparturesResponse ratpnextDepartures(String stopId) throws ApiException {
        // No status codes are mapped, so every functional error from this endpoint reaches the
        // catch below without a typed payload and ends as a plain ApiException.
        HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
        };
        // URLEncoder.encode throws on null, so a missing id is sent as an empty parameter,
        // "?stopId=".
        stopId = stopId == null ? "" : stopId;
        String _queryString;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            _queryString = String.format("?stopId=%1$s", URLEncoder.encode(stopId, "UTF-8"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        try {
            Object _bodyParam = null;
            return ApiInvoker.invoke(mConfig.getBaseUrl() + "/ratp/nextDepartures" + _queryString, ApiInvoker.Method.GET, _bodyParam, StationNextDeparturesResponse.class, errorTypes, mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError exception) {
            throw new ApiException(exception.errorCode, exception);
        }
    }
}
