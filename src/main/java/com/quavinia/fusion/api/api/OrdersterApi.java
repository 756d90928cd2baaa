package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.Error;
import com.quavinia.fusion.api.model.TEROrdersResponse;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Client for TER orders. Only 500 is registered with a typed error body, so any other functional
 * error becomes ApiException with its code.
 */
public class OrdersterApi {
    private final ApiConfig mConfig;

    public OrdersterApi(ApiConfig config) {
        mConfig = config;
    }

    /**
    * orderster
    * 
    * @param refresh 
     */
    @SuppressWarnings("serial")
    public TEROrdersResponse orderster(Boolean refresh) throws OrdersterErrorException, com.quavinia.fusion.api.client.ApiException  {

        Map<Integer, Class<?>> errorClasses = new HashMap<Integer, Class<?>>() {{

                put(500, com.quavinia.fusion.api.model.Error.class);
        }};

        // create path and map variables
        String path = "" +
            "?refresh=%1$s";

        // Boolean.toString gives "true" or "false". A null leaves the parameter empty, giving
        // "/orders/ter?refresh=".
        String refreshValue = refresh == null ? "" : refresh.toString();
        String fullPath;
        try {
            fullPath = String.format(path, URLEncoder.encode(refreshValue, "UTF-8"));
        } catch (Exception e) {
            // Every Java platform must support UTF-8, so wrapping the checked exception from
            // URLEncoder is not expected to trigger.
            throw new RuntimeException(e);
        }

        try {
            return ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/orders/ter"  + fullPath,
                ApiInvoker.Method.GET,
                null,
                TEROrdersResponse .class,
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

            case 500: throw new OrdersterErrorException((Error) e.nestedError);
            default:
                throw new com.quavinia.fusion.api.client.ApiException(e.errorCode, e);
            }
        }
    }

    @SuppressWarnings("serial")
    public static class OrdersterErrorException extends Exception {
        public final Error nestedError;

        public OrdersterErrorException(Error nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested " +
            "Error" +
            " should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }
}
