package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.NotFound;
import com.quavinia.fusion.api.model.Point;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Client for GET /substitutionBus/position. It returns the bus position as a Point.
 */
public class SubstitutionBuspositionApi {

    private final ApiConfig mConfig;

    public SubstitutionBuspositionApi(ApiConfig apiConfig) {
        mConfig = apiConfig;
    }


    /**
     * @param identifier (optional) identifier for the substitution departure.
     * @return the current position of the bus
     */
    public Point substitutionBusposition(String identifier) throws SubstitutionBuspositionErrorException, SubstitutionBuspositionNotFoundException, ApiException {
        // 404 and 500 carry different payload types, NotFound and Error. Each cast in the switch
        // below relies on this pairing.
        HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
            {
                put(404, NotFound.class);
                put(500, com.quavinia.fusion.api.model.Error.class);
            }
        };
        // Null becomes "" so encoding does not throw, and the identifier is then sent empty.
        identifier = identifier == null ? "" : identifier;
        String _queryString;
        try {
            // The identifier is percent-encoded as UTF-8, so "a/b" becomes "a%2Fb".
            _queryString = String.format("?identifier=%1$s", URLEncoder.encode(identifier, "UTF-8"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        try {
            Object _bodyParam = null;
            return ApiInvoker.invoke(mConfig.getBaseUrl() + "/substitutionBus/position" + _queryString, ApiInvoker.Method.GET, _bodyParam, Point.class, errorTypes, mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError exception) {
            // 404 and 500 map to separate exception types, so callers can tell a missing resource
            // from a server error. Any other code becomes ApiException.
            switch (exception.errorCode) {
                case 404:
                    throw new SubstitutionBuspositionNotFoundException((NotFound) exception.nestedError);
                case 500:
                    throw new SubstitutionBuspositionErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
            }
            throw new ApiException(exception.errorCode, exception);
        }
    }


    /**
     * This wrapper exception will be thrown when API returns a functional exception, for specific error code {@code code} with {@link NotFound} as additional data. These exceptions can be safely caught and analyzed.
     */
    public static class SubstitutionBuspositionNotFoundException extends Exception {
        /**
         * Error when the server cant find the ressource with the searched param
         */
        public final NotFound nestedError;

        /**
         * The fixed message carries no detail. The NotFound payload is in nestedError.
         */
        public SubstitutionBuspositionNotFoundException(NotFound nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested NotFound should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }


    /**
     * This wrapper exception will be thrown when API returns a functional exception, for specific error code {@code code} with {@link com.quavinia.fusion.api.model.Error} as additional data. These exceptions can be safely caught and analyzed.
     */
    public static class SubstitutionBuspositionErrorException extends Exception {
        public final com.quavinia.fusion.api.model.Error nestedError;

        /**
         * The fixed message carries no detail. The Error payload is in nestedError.
         */
        public SubstitutionBuspositionErrorException(com.quavinia.fusion.api.model.Error nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }
}
