package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.StationNextDeparturesByLineResponse;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Return the next departures for a searched stop, grouped by line.
 */
public class RatpnextDeparturesByLineApi {

    private final ApiConfig mConfig;

    public RatpnextDeparturesByLineApi(ApiConfig apiConfig) {
        mConfig = apiConfig;
    }

    /**
     * Returns the next departures for a searched stop, grouped by line.
     * @param stopId (optional) id for the stopID
     * @return the next departures of the stop by line
     */
    public StationNextDeparturesByLineResponse ratpnextDeparturesByLine(String stopId) throws ApiException {
        // The map is empty, so any functional error is rethrown as ApiException carrying only its
        // status code.
        HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
        };
        // Null becomes "" because URLEncoder.encode rejects null. The request then carries
        // "?stopId=" with no value.
        stopId = stopId == null ? "" : stopId;
        String _queryString;
        try {
            // Encoding turns "a b" into "a+b". UTF-8 support is mandatory in Java, so the
            // RuntimeException wrap only satisfies the checked exception.
            _queryString = String.format("?stopId=%1$s", URLEncoder.encode(stopId, "UTF-8"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        try {
            Object _bodyParam = null;
            return ApiInvoker.invoke(mConfig.getBaseUrl() + "/ratp/nextDeparturesByLine" + _queryString, ApiInvoker.Method.GET, _bodyParam, StationNextDeparturesByLineResponse.class, errorTypes, mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError exception) {
            throw new ApiException(exception.errorCode, exception);
        }
    }
}
