package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.BookingTrainRequest;
import com.quavinia.fusion.api.model.BookingTrainResponse;
import com.quavinia.fusion.api.model.ContextTAC;
import com.quavinia.fusion.api.model.NotFound;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Client for the /tac endpoints. Status 404 carries a different payload in each method: Error for
 * bookingTrain and NotFound for context.
 */
public class TacApi {

    private final ApiConfig mConfig;

    public TacApi(ApiConfig apiConfig) {
        mConfig = apiConfig;
    }


    /**
     * @param requestData (optional) TAC request to book a train trip
     * @return TAC booking train response
     */
    public BookingTrainResponse bookingTrain(BookingTrainRequest requestData) throws TacErrorException, TacErrorException, ApiException {
        // 404 and 500 are both read as Error here, so both end as TacErrorException below.
        HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
            {
                put(404, com.quavinia.fusion.api.model.Error.class);
                put(500, com.quavinia.fusion.api.model.Error.class);
            }
        };

        try {
            Object _bodyParam = null;
            // requestData becomes the POST body unchanged, and null is passed through.
            _bodyParam = requestData;
            return ApiInvoker.invoke(mConfig.getBaseUrl() + "/tac/bookingTrain", ApiInvoker.Method.POST, _bodyParam, BookingTrainResponse.class, errorTypes, mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError exception) {
            // Callers cannot tell 404 from 500 by exception type here. Any other code becomes
            // ApiException.
            switch (exception.errorCode) {
                case 404:
                    throw new TacErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
                case 500:
                    throw new TacErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
            }
            throw new ApiException(exception.errorCode, exception);
        }
    }


    /**
     * @param tokenId (optional) tokenId of the TAC context
     * @return Retrieve the TAC context
     */
    public ContextTAC context(String tokenId) throws TacErrorException, TacNotFoundException, ApiException {
        // Unlike bookingTrain, 404 here maps to NotFound and is thrown as TacNotFoundException.
        // Keep each map in step with its own switch, or the cast fails.
        HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
            {
                put(404, NotFound.class);
                put(500, com.quavinia.fusion.api.model.Error.class);
            }
        };
        // A null tokenId becomes "" so URLEncoder.encode does not throw. The request is then
        // "/tac/context?tokenId=".
        tokenId = tokenId == null ? "" : tokenId;
        String _queryString;
        try {
            // Reserved characters in the token are percent-encoded, so "a=b" becomes "a%3Db". The
            // UTF-8 failure path is not expected, since every Java platform supports it.
            _queryString = String.format("?tokenId=%1$s", URLEncoder.encode(tokenId, "UTF-8"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        try {
            Object _bodyParam = null;
            return ApiInvoker.invoke(mConfig.getBaseUrl() + "/tac/context" + _queryString, ApiInvoker.Method.GET, _bodyParam, ContextTAC.class, errorTypes, mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError exception) {
            switch (exception.errorCode) {
                case 404:
                    throw new TacNotFoundException((NotFound) exception.nestedError);
                case 500:
                    throw new TacErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
            }
            throw new ApiException(exception.errorCode, exception);
        }
    }


    /**
     * This wrapper exception will be thrown when API returns a functional exception, for specific error code {@code code} with {@link NotFound} as additional data. These exceptions can be safely caught and analyzed.
     */
    public static class TacNotFoundException extends Exception {
        /**
         * Error when the server cant find the ressource with the searched param
         */
        public final NotFound nestedError;

        /**
         * The fixed message carries no detail. The NotFound payload is in nestedError.
         */
        public TacNotFoundException(NotFound nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested NotFound should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }


    /**
     * This wrapper exception will be thrown when API returns a functional exception, for specific error code {@code code} with {@link com.quavinia.fusion.api.model.Error} as additional data. These exceptions can be safely caught and analyzed.
     */
    public static class TacErrorException extends Exception {
        public final com.quavinia.fusion.api.model.Error nestedError;

        /**
         * The fixed message carries no detail. The Error payload is in nestedError.
         */
        public TacErrorException(com.quavinia.fusion.api.model.Error nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }
}
