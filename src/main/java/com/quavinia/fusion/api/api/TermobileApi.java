package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.Error;
import com.quavinia.fusion.api.model.TerMobileDataResponse;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Endpoints for termobile data :
 * <ul>
 * <li>Get a termobile configuration.</li>
 * </ul>
 *
 */

public class TermobileApi {
    /**
     * Supplies the base URL, credentials, headers, response processor, SSL factory and timeouts
     * passed to every request.
     */
    private final ApiConfig mConfig;

    public TermobileApi(ApiConfig config) {
        mConfig = config;
    }

    /**
     * Get a termobile configuration.
     */
    public TerMobileDataResponse termobile(String terMobileId) throws TermobileErrorException, TermobileErrorException, ApiException {
        // Each listed status is paired with the model expected in the caught error's nestedError;
        // the casts in the catch below assume this same pairing.
        HashMap<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {
                            {put(404 , Error.class);
                            put(500 , Error.class);
                            }
                           };

        // make sure every argument is given
        terMobileId = terMobileId != null ? terMobileId : "";
        // A null id still sends the parameter with an empty value, giving "?terMobileId=" rather
        // than the text "null".
        String url;
        try {
            url = String.format("?terMobileId=%1$s", URLEncoder.encode(terMobileId, "UTF-8"));
        } catch (Exception e) {
            // Java always supports UTF-8, so this wrap of the checked encoding exception is not
            // expected to run.
            throw new RuntimeException(e);
        }

        try {
            return ApiInvoker.invoke(
                    mConfig.getBaseUrl() + "/termobile" + url, ApiInvoker.Method.GET, null, TerMobileDataResponse.class, errorMappings
                    , mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError e) {
            // Only 404 and 500 become TermobileErrorException; any other functional status is
            // rethrown as ApiException carrying the code.
            switch(e.errorCode) {
            case 404 :
                throw new TermobileApi.TermobileErrorException((Error) e.nestedError);
            case 500 :
                throw new TermobileApi.TermobileErrorException((Error) e.nestedError);
            default :
                throw new ApiException(e.errorCode, e);
            }
        }
    }


    /**
     * Checked wrapper for the mapped statuses; the details are in nestedError, not in the fixed
     * message.
     */
    public static class TermobileErrorException extends Exception {
        public final Error nestedError;
        public TermobileErrorException(Error nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }

}
