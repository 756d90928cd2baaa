package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.RestaurantEligibilityRequest;
import com.quavinia.fusion.api.model.RestaurantEligibilityResponse;

import java.util.HashMap;

/**
 * Client for POST /restaurantEligibility. All connection settings come from the ApiConfig given
 * here and are read again on every call.
 */
public class RestaurantEligibilityApi {

    private final ApiConfig mConfig;

    public RestaurantEligibilityApi(ApiConfig apiConfig) {
        mConfig = apiConfig;
    }


    /**
     * @param requestData (optional) Géoloc eligibility to Pop&Eat
     * @return Is the station eligible to Pop&Eat
     */
    public RestaurantEligibilityResponse restaurantEligibility(RestaurantEligibilityRequest requestData) throws RestaurantEligibilityErrorException, RestaurantEligibilityErrorException, ApiException {
        // Each key here needs a matching case below, and its class must match the cast there. A
        // code mapped here but not handled below still ends as ApiException.
        HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
            {
                put(400, com.quavinia.fusion.api.model.Error.class);
                put(500, com.quavinia.fusion.api.model.Error.class);
            }
        };

        try {
            Object _bodyParam = null;
            // The request object is sent as the POST body. A null requestData leaves the body
            // null.
            _bodyParam = requestData;
            return ApiInvoker.invoke(mConfig.getBaseUrl() + "/restaurantEligibility", ApiInvoker.Method.POST, _bodyParam, RestaurantEligibilityResponse.class, errorTypes, mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError exception) {
            // Both 400 and 500 carry an Error payload and raise the same exception type, so
            // callers cannot tell them apart by class. Any other code becomes ApiException.
            switch (exception.errorCode) {
                case 400:
                    throw new RestaurantEligibilityErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
                case 500:
                    throw new RestaurantEligibilityErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
            }
            throw new ApiException(exception.errorCode, exception);
        }
    }

    /**
     * This wrapper exception will be thrown when API returns a functional exception, for specific error code {@code code} with {@link com.quavinia.fusion.api.model.Error} as additional data. These exceptions can be safely caught and analyzed.
     */
    public static class RestaurantEligibilityErrorException extends Exception {
        public final com.quavinia.fusion.api.model.Error nestedError;

        public RestaurantEligibilityErrorException(com.quavinia.fusion.api.model.Error nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }
}
