package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.client.JsonUtil;
import com.quavinia.fusion.api.model.Error;
import com.quavinia.fusion.api.model.FreeSeatsResponse;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Client for the on-board free-seats lookup. Only 400 and 500 are registered with a typed error
 * body.
 */
public class OnBoardApi {
    private final ApiConfig mConfig;

    public OnBoardApi(ApiConfig config) {
        mConfig = config;
    }

    /**
    * freeSeats
    * 
    * @param originUIC valid OriginUIC value
    * @param destinationUIC valid DestinationUIC value
    * @param trainNumber valid TrainNumber value
    * @param departureDate valid DepartureDate value
     */
    @SuppressWarnings("serial")
    public FreeSeatsResponse freeSeats(String originUIC, String destinationUIC, String trainNumber, Date departureDate) throws OnBoardErrorException, 
            OnBoardErrorException, com.quavinia.fusion.api.client.ApiException  {

        Map<Integer, Class<?>> errorClasses = new HashMap<Integer, Class<?>>() {{

                put(400, com.quavinia.fusion.api.model.Error.class);

                put(500, com.quavinia.fusion.api.model.Error.class);
        }};

        // create path and map variables
        String path = "" +
            "?originUIC=%1$s&destinationUIC=%2$s&trainNumber=%3$s&departureDate=%4$s";

        // A null argument becomes an empty string, so the parameter is still sent with no value,
        // for example "originUIC=&destinationUIC=...".
        String originUICValue = originUIC == null ? "" : originUIC;
        String destinationUICValue = destinationUIC == null ? "" : destinationUIC;
        String trainNumberValue = trainNumber == null ? "" : trainNumber;
        // The date is formatted with JsonUtil.formatDate and then URL-encoded like the other
        // values.
        String departureDateValue = departureDate == null ? "" : JsonUtil.formatDate(departureDate);
        String fullPath;
        try {
            // URLEncoder applies form encoding, so a space becomes '+' and ':' becomes %3A. The
            // encoded values are format arguments, so their '%' signs are never read as format
            // specifiers.
            fullPath = String.format(path, URLEncoder.encode(originUICValue, "UTF-8"), URLEncoder.encode(destinationUICValue, "UTF-8"), URLEncoder.encode(trainNumberValue, "UTF-8"), URLEncoder.encode(departureDateValue, "UTF-8"));
        } catch (Exception e) {
            // Every Java platform must support UTF-8, so wrapping the checked
            // UnsupportedEncodingException here is not expected to trigger.
            throw new RuntimeException(e);
        }

        try {
            return ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/onBoard/freeSeats"  + fullPath,
                ApiInvoker.Method.GET,
                null,
                FreeSeatsResponse .class,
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

            case 400: throw new OnBoardErrorException((Error) e.nestedError);

            case 500: throw new OnBoardErrorException((Error) e.nestedError);
            default:
                throw new com.quavinia.fusion.api.client.ApiException(e.errorCode, e);
            }
        }
    }

    @SuppressWarnings("serial")
    public static class OnBoardErrorException extends Exception {
        public final Error nestedError;

        public OnBoardErrorException(Error nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested " +
            "Error" +
            " should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }
}
