package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.ReportDisruptionRequest;
import com.quavinia.fusion.api.model.ReportDisruptionResponse;
import com.quavinia.fusion.api.model.TrainBoardsBulkResponse;
import com.quavinia.fusion.api.model.TrainBoardsFilteredRequest;
import com.quavinia.fusion.api.model.TrainBoardsResponse;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Client for the /station endpoints. Every method maps status 500 to an Error payload and throws
 * StationErrorException for it. Other functional errors become ApiException.
 */
public class StationApi {

    private final ApiConfig mConfig;

    /**
     * The config is kept as given and read on every call for the base URL, credentials, headers,
     * SSL factory and timeouts.
     */
    public StationApi(ApiConfig apiConfig) {
        mConfig = apiConfig;
    }


    /**
     * @param requestData (optional) Request station report a disruption
     * @return the disruption report response
     */
    public ReportDisruptionResponse reportDisruption(ReportDisruptionRequest requestData) throws StationErrorException, ApiException {
        // Only 500 is mapped. The Error class here must stay in step with the cast in the switch
        // below, or that cast fails with ClassCastException.
        HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
            {
                put(500, com.quavinia.fusion.api.model.Error.class);
            }
        };

        try {
            Object _bodyParam = null;
            // requestData is sent unchanged as the POST body, and null is passed through.
            _bodyParam = requestData;
            return ApiInvoker.invoke(mConfig.getBaseUrl() + "/station/reportDisruption", ApiInvoker.Method.POST, _bodyParam, ReportDisruptionResponse.class, errorTypes, mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError exception) {
            switch (exception.errorCode) {
                case 500:
                    throw new StationErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
            }
            throw new ApiException(exception.errorCode, exception);
        }
    }


    /**
     * @param stationUIC (optional) station UIC code
     * @return the train boards of the station
     */
    public TrainBoardsResponse trainBoards(String stationUIC) throws StationErrorException, ApiException {
        HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
            {
                put(500, com.quavinia.fusion.api.model.Error.class);
            }
        };
        // Null becomes "" since URLEncoder.encode does not accept null. The request is then
        // "/station/trainBoards?stationUIC=".
        stationUIC = stationUIC == null ? "" : stationUIC;
        String _queryString;
        try {
            // UTF-8 must be supported by every Java platform, so the RuntimeException path is not
            // expected in practice.
            _queryString = String.format("?stationUIC=%1$s", URLEncoder.encode(stationUIC, "UTF-8"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        try {
            Object _bodyParam = null;
            return ApiInvoker.invoke(mConfig.getBaseUrl() + "/station/trainBoards" + _queryString, ApiInvoker.Method.GET, _bodyParam, TrainBoardsResponse.class, errorTypes, mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError exception) {
            switch (exception.errorCode) {
                case 500:
                    throw new StationErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
            }
            throw new ApiException(exception.errorCode, exception);
        }
    }


    /**
     * @param requestData (optional) Request Station TrainBoards Filtered
     * @return the filtered train boards of the station
     */
    public TrainBoardsResponse trainBoardsFiltered(TrainBoardsFilteredRequest requestData) throws StationErrorException, ApiException {
        HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
            {
                put(500, com.quavinia.fusion.api.model.Error.class);
            }
        };

        try {
            Object _bodyParam = null;
            // The filter criteria travel in the POST body instead of the query string used by
            // trainBoards. Both methods return the same TrainBoardsResponse type.
            _bodyParam = requestData;
            return ApiInvoker.invoke(mConfig.getBaseUrl() + "/station/trainBoardsFiltered", ApiInvoker.Method.POST, _bodyParam, TrainBoardsResponse.class, errorTypes, mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError exception) {
            switch (exception.errorCode) {
                case 500:
                    throw new StationErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
            }
            throw new ApiException(exception.errorCode, exception);
        }
    }


    /**
     * @param stationUICs (optional) stations UICs code separated by a comma.
     * @return the train boards of the stations
     */
    public TrainBoardsBulkResponse trainBoardsbulk(String stationUICs) throws StationErrorException, ApiException {
        HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
            {
                put(500, com.quavinia.fusion.api.model.Error.class);
            }
        };
        // A null list becomes an empty parameter, "?stationUICs=".
        stationUICs = stationUICs == null ? "" : stationUICs;
        String _queryString;
        try {
            // The comma-separated list is encoded as a single value, so commas become %2C. For
            // example, "111,222" is sent as "?stationUICs=111%2C222".
            _queryString = String.format("?stationUICs=%1$s", URLEncoder.encode(stationUICs, "UTF-8"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        try {
            Object _bodyParam = null;
            return ApiInvoker.invoke(mConfig.getBaseUrl() + "/station/trainBoards/bulk" + _queryString, ApiInvoker.Method.GET, _bodyParam, TrainBoardsBulkResponse.class, errorTypes, mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError exception) {
            switch (exception.errorCode) {
                case 500:
                    throw new StationErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
            }
            throw new ApiException(exception.errorCode, exception);
        }
    }

    /**
     * This wrapper exception will be thrown when API returns a functional exception, for specific error code {@code code} with {@link com.quavinia.fusion.api.model.Error} as additional data. These exceptions can be safely caught and analyzed.
     */
    public static class StationErrorException extends Exception {
        public final com.quavinia.fusion.api.model.Error nestedError;

        /**
         * The fixed message holds no detail. Callers must read nestedError for the server's
         * reason.
         */
        public StationErrorException(com.quavinia.fusion.api.model.Error nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }
}
