package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.Error;
import com.quavinia.fusion.api.model.TokenRegisterRequest;
import com.quavinia.fusion.api.model.TokenRegisterResponse;

import java.util.HashMap;

/**
 * Endpoints for managing device tokens :
 * <ul>
 * <li>Registers a device token.</li>
 * </ul>
 *
 */

public class TokenApi {
    private final ApiConfig mConfig;

    public TokenApi(ApiConfig config) {
        mConfig = config;
    }

    /**
     * Registers a device token.
     */
    public TokenRegisterResponse register(TokenRegisterRequest request) throws TokenErrorException, TokenErrorException, TokenErrorException, TokenErrorException, ApiException {
        // All four statuses map to Error, and each one is rethrown as the same TokenErrorException
        // below. The exception keeps only the Error, so callers cannot tell these statuses apart
        // by exception type.
        HashMap<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {
                            {put(404 , Error.class);
                            put(400 , Error.class);
                            put(500 , Error.class);
                            put(403 , Error.class);
                            }
                           };

        try {
            // The request object is sent as the POST body; unlike the query-string endpoints, no
            // null substitution is done here.
            return ApiInvoker.invoke(
                    mConfig.getBaseUrl() + "/token/register", ApiInvoker.Method.POST, request, TokenRegisterResponse.class, errorMappings
                    , mConfig.getUserAgent(), mConfig.isDebugLogEnabled(), mConfig.getLogin(), mConfig.getPassword(), mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(), mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(), mConfig.getConnectTimeout(), mConfig.getReadTimeout());
        } catch (ApiInvoker.ApiFunctionalError e) {
            // Case order does not matter. Codes outside 400, 403, 404 and 500 become ApiException
            // carrying the code.
            switch(e.errorCode) {
            case 400 :
                throw new TokenApi.TokenErrorException((Error) e.nestedError);
            case 500 :
                throw new TokenApi.TokenErrorException((Error) e.nestedError);
            case 403 :
                throw new TokenApi.TokenErrorException((Error) e.nestedError);
            case 404 :
                throw new TokenApi.TokenErrorException((Error) e.nestedError);
            default :
                throw new ApiException(e.errorCode, e);
            }
        }
    }


    /**
     * Wraps the Error parsed for a mapped status; read nestedError for the details.
     */
    public static class TokenErrorException extends Exception {
        public final Error nestedError;
        public TokenErrorException(Error nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }

}
