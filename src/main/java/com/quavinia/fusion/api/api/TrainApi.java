package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.client.JsonUtil;
import com.quavinia.fusion.api.model.CurrentResponse;
import com.quavinia.fusion.api.model.EmptyResult;
import com.quavinia.fusion.api.model.Error;
import com.quavinia.fusion.api.model.MapResponse;
import com.quavinia.fusion.api.model.NotFound;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TrainCompositionResponse;
import com.quavinia.fusion.api.model.TrainStopsResponse;
import com.quavinia.fusion.api.model.TransportationType;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;

/**
 * Endpoints for train informations :
 * <ul>
 * <li>Returns a train's current informations and journey.</li>
 * <li>Returns a train's realtime position.</li>
 * <li>Returns a train's composition.</li>
 * <li>Returns a train's stop times.</li>
 * </ul>
 *
 */

public class TrainApi {
    /**
     * Supplies the base URL, credentials, headers, response processor, SSL factory and timeouts
     * passed to every request.
     */
    private final ApiConfig mConfig;

    public TrainApi(ApiConfig config) {
        mConfig = config;
    }

    /**
     * Returns a train's composition.
     */
    public TrainCompositionResponse composition(String affectationnumbers) throws TrainErrorException, TrainNotFoundException, ApiException {
        // 404 carries NotFound and 500 carries Error; the casts in the catch below must use these
        // same types.
        HashMap<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {
                            {put(404 , NotFound.class);
                            put(500 , Error.class);
                            }
                           };

        // make sure every argument is given
        affectationnumbers = affectationnumbers != null ? affectationnumbers : "";
        // A null value still sends the parameter, as "?affectationnumbers=". URLEncoder applies
        // form encoding, so "12 34" is sent as "12+34".
        String url;
        try {
            url = String.format("?affectationnumbers=%1$s", URLEncoder.encode(affectationnumbers, "UTF-8"));
        } catch (Exception e) {
            // Java always supports UTF-8, so this wrap of the checked encoding exception is not
            // expected to run.
            throw new RuntimeException(e);
        }

        try {
            return ApiInvoker.invoke(
                    mConfig.getBaseUrl() + "/train/composition" + url, ApiInvoker.Method.GET, null, TrainCompositionResponse.class, errorMappings
                    , mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError e) {
            // 404 becomes TrainNotFoundException, 500 becomes TrainErrorException, and any other
            // functional status becomes ApiException with the code.
            switch(e.errorCode) {
            case 404 :
                throw new TrainApi.TrainNotFoundException((NotFound) e.nestedError);
            case 500 :
                throw new TrainApi.TrainErrorException((Error) e.nestedError);
            default :
                throw new ApiException(e.errorCode, e);
            }
        }
    }

    /**
     * Returns a train's current informations and journey.
     */
    public MapResponse map(String trainNumber, Date departureDate, TransportationType type, String departureStationUic, String arrivalStationUic) throws TrainErrorException, TrainNotFoundException, ApiException {
        // Same mapping as composition(): 404 with NotFound, 500 with Error.
        HashMap<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {
                            {put(404 , NotFound.class);
                            put(500 , Error.class);
                            }
                           };

        // make sure every argument is given
        trainNumber = trainNumber != null ? trainNumber : "";
        // The date is formatted by JsonUtil.formatDate first and then URL-encoded like the other
        // values; null sends an empty departureDate.
        String departureDateValue = departureDate != null ? JsonUtil.formatDate(departureDate) : "";
        // The enum is sent as its toString() value; null sends an empty type.
        String typeValue = type != null ? type.toString() : "";
        departureStationUic = departureStationUic != null ? departureStationUic : "";
        arrivalStationUic = arrivalStationUic != null ? arrivalStationUic : "";
        String url;
        try {
            // Every parameter is always present, even when empty. With trainNumber "1234" and the
            // rest null, this gives
            // "?trainNumber=1234&departureDate=&type=&departureStationUic=&arrivalStationUic=".
            // Each %n$s takes the n-th argument, so both lists must keep the same order.
            url = String.format("?trainNumber=%1$s&departureDate=%2$s&type=%3$s&departureStationUic=%4$s&arrivalStationUic=%5$s", URLEncoder.encode(trainNumber, "UTF-8"), URLEncoder.encode(departureDateValue, "UTF-8"), URLEncoder.encode(typeValue, "UTF-8"), URLEncoder.encode(departureStationUic, "UTF-8"), URLEncoder.encode(arrivalStationUic, "UTF-8"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            return ApiInvoker.invoke(
                    mConfig.getBaseUrl() + "/train/map" + url, ApiInvoker.Method.GET, null, MapResponse.class, errorMappings
                    , mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError e) {
            // Same dispatch as composition(): NotFound for 404, Error for 500, ApiException
            // otherwise.
            switch(e.errorCode) {
            case 404 :
                throw new TrainApi.TrainNotFoundException((NotFound) e.nestedError);
            case 500 :
                throw new TrainApi.TrainErrorException((Error) e.nestedError);
            default :
                throw new ApiException(e.errorCode, e);
            }
        }
    }

    /**
     * Returns a train's realtime position.
     */
    public CurrentResponse mapcurrent(String trainNumber, Date departureDate, TransportationType type, String departureStationUic, String arrivalStationUic) throws TrainErrorException, TrainNotFoundException, ApiException {
        // Same parameters, null handling and error mapping as map(); only the path
        // "/train/map/current" and the response type differ.
        HashMap<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {
                            {put(404 , NotFound.class);
                            put(500 , Error.class);
                            }
                           };

        // make sure every argument is given
        trainNumber = trainNumber != null ? trainNumber : "";
        String departureDateValue = departureDate != null ? JsonUtil.formatDate(departureDate) : "";
        String typeValue = type != null ? type.toString() : "";
        departureStationUic = departureStationUic != null ? departureStationUic : "";
        arrivalStationUic = arrivalStationUic != null ? arrivalStationUic : "";
        String url;
        try {
            url = String.format("?trainNumber=%1$s&departureDate=%2$s&type=%3$s&departureStationUic=%4$s&arrivalStationUic=%5$s", URLEncoder.encode(trainNumber, "UTF-8"), URLEncoder.encode(departureDateValue, "UTF-8"), URLEncoder.encode(typeValue, "UTF-8"), URLEncoder.encode(departureStationUic, "UTF-8"), URLEncoder.encode(arrivalStationUic, "UTF-8"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            return ApiInvoker.invoke(
                    mConfig.getBaseUrl() + "/train/map/current" + url, ApiInvoker.Method.GET, null, CurrentResponse.class, errorMappings
                    , mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError e) {
            switch(e.errorCode) {
            case 404 :
                throw new TrainApi.TrainNotFoundException((NotFound) e.nestedError);
            case 500 :
                throw new TrainApi.TrainErrorException((Error) e.nestedError);
            default :
                throw new ApiException(e.errorCode, e);
            }
        }
    }

    /**
     * Returns a train's stop times.
     */
    public TrainStopsResponse stops(String trainNumber, Date departureDate, ReferentielType referentielType, String externalCode, String offerManager, String departureStationCode, String arrivalStationCode, String line, String compositions) throws TrainErrorException, TrainEmptyResultException, ApiException {
        // Here 404 carries EmptyResult, not NotFound, so stops() throws TrainEmptyResultException
        // where the other train calls throw TrainNotFoundException.
        HashMap<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {
                            {put(404 , EmptyResult.class);
                            put(500 , Error.class);
                            }
                           };

        // make sure every argument is given
        trainNumber = trainNumber != null ? trainNumber : "";
        // A null date sends an empty departureDate; otherwise JsonUtil.formatDate output is
        // encoded.
        String departureDateValue = departureDate != null ? JsonUtil.formatDate(departureDate) : "";
        String referentielTypeValue = referentielType != null ? referentielType.toString() : "";
        externalCode = externalCode != null ? externalCode : "";
        offerManager = offerManager != null ? offerManager : "";
        departureStationCode = departureStationCode != null ? departureStationCode : "";
        arrivalStationCode = arrivalStationCode != null ? arrivalStationCode : "";
        line = line != null ? line : "";
        compositions = compositions != null ? compositions : "";
        String url;
        try {
            // Nine positional placeholders, each paired with the encoded argument in the same
            // position. Reordering only the template or only the arguments puts values under the
            // wrong parameter name.
            url = String.format("?trainNumber=%1$s&departureDate=%2$s&referentielType=%3$s&externalCode=%4$s&offerManager=%5$s&departureStationCode=%6$s&arrivalStationCode=%7$s&line=%8$s&compositions=%9$s", URLEncoder.encode(trainNumber, "UTF-8"), URLEncoder.encode(departureDateValue, "UTF-8"), URLEncoder.encode(referentielTypeValue, "UTF-8"), URLEncoder.encode(externalCode, "UTF-8"), URLEncoder.encode(offerManager, "UTF-8"), URLEncoder.encode(departureStationCode, "UTF-8"), URLEncoder.encode(arrivalStationCode, "UTF-8"), URLEncoder.encode(line, "UTF-8"), URLEncoder.encode(compositions, "UTF-8"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            return ApiInvoker.invoke(
                    mConfig.getBaseUrl() + "/train/stops" + url, ApiInvoker.Method.GET, null, TrainStopsResponse.class, errorMappings
                    , mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError e) {
            // 404 becomes TrainEmptyResultException, 500 becomes TrainErrorException, and other
            // functional codes become ApiException.
            switch(e.errorCode) {
            case 404 :
                throw new TrainApi.TrainEmptyResultException((EmptyResult) e.nestedError);
            case 500 :
                throw new TrainApi.TrainErrorException((Error) e.nestedError);
            default :
                throw new ApiException(e.errorCode, e);
            }
        }
    }


    /**
     * Thrown for 404 from composition, map and mapcurrent; nestedError holds the parsed NotFound.
     */
    public static class TrainNotFoundException extends Exception {
        public final NotFound nestedError;
        public TrainNotFoundException(NotFound nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested NotFound should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }

    /**
     * Thrown for 500 from every call in this class; nestedError holds the parsed Error.
     */
    public static class TrainErrorException extends Exception {
        public final Error nestedError;
        public TrainErrorException(Error nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }

    /**
     * Thrown only by stops() for 404; nestedError holds the parsed EmptyResult.
     */
    public static class TrainEmptyResultException extends Exception {
        public final EmptyResult nestedError;
        public TrainEmptyResultException(EmptyResult nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested EmptyResult should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }

}
