package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.Error;
import com.quavinia.fusion.api.model.Pollution;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Client for the pollution lookup by coordinates. Only 500 is registered with a typed error body.
 */
public class PollutionApi {
    private final ApiConfig mConfig;

    public PollutionApi(ApiConfig config) {
        mConfig = config;
    }

    /**
    * pollution
    * 
    * @param longitude 
    * @param latitude 
     */
    @SuppressWarnings("serial")
    public Pollution pollution(Double longitude, Double latitude) throws PollutionErrorException, com.quavinia.fusion.api.client.ApiException  {

        Map<Integer, Class<?>> errorClasses = new HashMap<Integer, Class<?>>() {{

                put(500, com.quavinia.fusion.api.model.Error.class);
        }};

        // create path and map variables
        String path = "" +
            "?longitude=%1$s&latitude=%2$s";

        // Locale.ENGLISH keeps '.' as the decimal separator whatever the default locale is,
        // whereas a French locale would give ','. %.8f rounds to eight decimals: 2.3522219 becomes
        // "2.35222190" and -0.5 becomes "-0.50000000". A null coordinate leaves its parameter
        // empty.
        String longitudeValue = longitude == null ? "" : String.format(Locale.ENGLISH, "%.8f", longitude);
        String latitudeValue = latitude == null ? "" : String.format(Locale.ENGLISH, "%.8f", latitude);
        String fullPath;
        try {
            // URL encoding leaves digits, '.' and '-' unchanged, so the coordinates are sent
            // exactly as formatted.
            fullPath = String.format(path, URLEncoder.encode(longitudeValue, "UTF-8"), URLEncoder.encode(latitudeValue, "UTF-8"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            return ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/pollution"  + fullPath,
                ApiInvoker.Method.GET,
                null,
                Pollution .class,
                errorClasses,
                mConfig.getUserAgent(),
                mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(),
                mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(),
                mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(),
                mConfig.getReadTimeout()
            );

        } catch (ApiInvoker.ApiFunctionalError e) {
            switch (e.errorCode) {

            case 500: throw new PollutionErrorException((Error) e.nestedError);
            default:
                throw new com.quavinia.fusion.api.client.ApiException(e.errorCode, e);
            }
        }
    }

    @SuppressWarnings("serial")
    public static class PollutionErrorException extends Exception {
        public final Error nestedError;

        public PollutionErrorException(Error nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested " +
            "Error" +
            " should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }
}
