package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.NotFound;
import com.quavinia.fusion.api.model.StationInfoResponse;

import java.util.HashMap;

public class ServicesEnGareApi {

    private final ApiConfig mConfig;

    public ServicesEnGareApi(ApiConfig apiConfig) {
        mConfig = apiConfig;
    }


    /**
     * @param stationUIC (required) UIC of searched Station
     * @return TGV services in the station
     */
    public StationInfoResponse servicesEnGareWithstationUIC(String stationUIC) throws ServicesEnGareNotFoundException, ApiException {
        // 404 is the only mapped code. Its payload is read as NotFound, which matches the cast in
        // the switch below.
        HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
            {
                put(404, NotFound.class);
            }
        };
        Object _bodyParam = null;
        String _pathParam = "{stationUIC}";
        // A null UIC becomes "", giving the path "/servicesEnGare/". The value is substituted as
        // given, so "8700" yields "/servicesEnGare/8700".
        String _pathVariable = stationUIC == null ? "" : stationUIC;
        // create path and map variables
        String _endPoint = "/servicesEnGare/{stationUIC}".replace(_pathParam, _pathVariable);

        try {
            return ApiInvoker.invoke(mConfig.getBaseUrl() + _endPoint, ApiInvoker.Method.GET, _bodyParam, StationInfoResponse.class, errorTypes, mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError exception) {
            // Only 404 gets the typed ServicesEnGareNotFoundException. Every other functional
            // error becomes ApiException with its status code.
            switch (exception.errorCode) {
                case 404:
                    throw new ServicesEnGareNotFoundException((NotFound) exception.nestedError);
            }
            throw new ApiException(exception.errorCode, exception);
        }
    }


    /**
     * This wrapper exception will be thrown when API returns a functional exception, for specific error code {@code code} with {@link NotFound} as additional data. These exceptions can be safely caught and analyzed.
     */
    public static class ServicesEnGareNotFoundException extends Exception {
        /**
         * Error when the server cant find the ressource with the searched param
         */
        public final NotFound nestedError;

        /**
         * The message is fixed and carries no detail. The server's reason is available only in
         * nestedError.
         */
        public ServicesEnGareNotFoundException(NotFound nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested NotFound should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }
}
