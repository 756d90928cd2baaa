package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.Error;
import com.quavinia.fusion.api.model.LineStopsResponse;
import com.quavinia.fusion.api.model.NotFound;

import java.util.HashMap;

/**
 * Endpoints for getting a complete transilien line report :
 * <ul>
 * <li>Return a transilien line stop times.</li>
 * </ul>
 *
 */

public class TransiliensstopsApi {
    private final ApiConfig mConfig;

    public TransiliensstopsApi(ApiConfig config) {
        mConfig = config;
    }

    /**
     * Return a transilien line stop times.
     */
    public LineStopsResponse transiliensWithcodeTransilienstops(String codeTransilien) throws TransiliensstopsErrorException, TransiliensstopsNotFoundException, ApiException {
        // 404 carries NotFound and 500 carries Error; the casts in the catch below rely on this
        // pairing.
        HashMap<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {
                            {put(404 , NotFound.class);
                            put(500 , Error.class);
                            }
                           };

        // The code is put into the path exactly as given, without URLEncoder. A null code becomes
        // an empty segment, so the request goes to "/transiliens//stops".
        String url = "/transiliens/{codeTransilien}/stops".replace("{codeTransilien}", codeTransilien != null ? codeTransilien : "");

        try {
            return ApiInvoker.invoke(
                    mConfig.getBaseUrl() + url, ApiInvoker.Method.GET, null, LineStopsResponse.class, errorMappings
                    , mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError e) {
            // 404 becomes TransiliensstopsNotFoundException, 500 becomes
            // TransiliensstopsErrorException, and any other functional status becomes ApiException
            // with the code.
            switch(e.errorCode) {
            case 404 :
                throw new TransiliensstopsApi.TransiliensstopsNotFoundException((NotFound) e.nestedError);
            case 500 :
                throw new TransiliensstopsApi.TransiliensstopsErrorException((Error) e.nestedError);
            default :
                throw new ApiException(e.errorCode, e);
            }
        }
    }


    /**
     * Checked wrapper for a 404; the details are in nestedError as NotFound.
     */
    public static class TransiliensstopsNotFoundException extends Exception {
        public final NotFound nestedError;
        public TransiliensstopsNotFoundException(NotFound nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested NotFound should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }

    /**
     * Checked wrapper for a 500; the details are in nestedError as Error.
     */
    public static class TransiliensstopsErrorException extends Exception {
        public final Error nestedError;
        public TransiliensstopsErrorException(Error nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }

}
