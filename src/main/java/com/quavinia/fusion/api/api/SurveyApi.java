package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.SurveyResponse;
import com.quavinia.fusion.api.model.SurveySendResponse;

import java.util.HashMap;

/**
 * Client for the /survey endpoints. Neither call sends a request body.
 */
public class SurveyApi {

    private final ApiConfig mConfig;

    public SurveyApi(ApiConfig apiConfig) {
        mConfig = apiConfig;
    }


    /**
     * Request to stop answering survey.
     */
    public void end() throws SurveySurveyResponseException, ApiException {
        // A 404 here carries a SurveyResponse payload rather than Error, and the cast below
        // depends on that.
        HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
            {
                put(404, SurveyResponse.class);
            }
        };

        try {
            Object _bodyParam = null;
            // This is a DELETE with a null response class, and the result of invoke is discarded.
            // Success is signalled only by not throwing.
            ApiInvoker.invoke(mConfig.getBaseUrl() + "/survey/end", ApiInvoker.Method.DELETE, _bodyParam, null, errorTypes, mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
            return;
        } catch (ApiInvoker.ApiFunctionalError exception) {
            switch (exception.errorCode) {
                case 404:
                    throw new SurveySurveyResponseException((SurveyResponse) exception.nestedError);
            }
            throw new ApiException(exception.errorCode, exception);
        }
    }


    /**
     * @return the survey send response
     */
    public SurveySendResponse send() throws SurveySurveyResponseException, ApiException {
        HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
            {
                put(404, SurveyResponse.class);
            }
        };

        try {
            Object _bodyParam = null;
            // This is a POST with a null body, because the method takes no request data.
            return ApiInvoker.invoke(mConfig.getBaseUrl() + "/survey/send", ApiInvoker.Method.POST, _bodyParam, SurveySendResponse.class, errorTypes, mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError exception) {
            // Only 404 is typed. Any other functional error becomes ApiException with its status
            // code.
            switch (exception.errorCode) {
                case 404:
                    throw new SurveySurveyResponseException((SurveyResponse) exception.nestedError);
            }
            throw new ApiException(exception.errorCode, exception);
        }
    }

    /**
     * This wrapper exception will be thrown when API returns a functional exception, for specific error code {@code code} with {@link SurveyResponse} as additional data. These exceptions can be safely caught and analyzed.
     */
    public static class SurveySurveyResponseException extends Exception {
        public final SurveyResponse nestedError;

        /**
         * The message is fixed. The server's SurveyResponse is available only through nestedError.
         */
        public SurveySurveyResponseException(SurveyResponse nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested SurveyResponse should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }
}
