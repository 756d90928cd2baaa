package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.Error;
import com.quavinia.fusion.api.model.PermissionsResponse;
import com.quavinia.fusion.api.model.PhotoRequest;
import com.quavinia.fusion.api.model.PhotoResponse;
import com.quavinia.fusion.api.model.ValidatePhotoResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Client for the /nsd endpoints. Each method makes one call through ApiInvoker. It turns the HTTP
 * error statuses it registers into NsdErrorException, and turns any other functional error into
 * ApiException with the status code. Repeated NsdErrorException entries in a throws clause are
 * legal Java and name a single exception type.
 */
public class NsdApi {
    /**
     * The getters are called again on every request, so base URL, credentials, headers and
     * timeouts come from the config as it is at call time.
     */
    private final ApiConfig mConfig;

    public NsdApi(ApiConfig config) {
        mConfig = config;
    }

    /**
    * permissions
    * 
     */
    @SuppressWarnings("serial")
    public PermissionsResponse permissions() throws NsdErrorException, 
            NsdErrorException, 
            NsdErrorException, 
            NsdErrorException, com.quavinia.fusion.api.client.ApiException  {

        // Maps each status code to the class ApiInvoker uses to read that status's error body. The
        // double-brace initialization creates an anonymous HashMap subclass, which is why each
        // method carries @SuppressWarnings("serial").
        Map<Integer, Class<?>> errorClasses = new HashMap<Integer, Class<?>>() {{

                put(404, com.quavinia.fusion.api.model.Error.class);

                put(400, com.quavinia.fusion.api.model.Error.class);

                put(401, com.quavinia.fusion.api.model.Error.class);

                put(500, com.quavinia.fusion.api.model.Error.class);
        }};

        try {
            return ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/nsd/permissions",
                ApiInvoker.Method.GET,
                null,
                PermissionsResponse .class,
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
            // The cases must match the keys of errorClasses, and each cast must match the class
            // registered for that key. A key with no case falls to default and loses its typed
            // body. A mismatched class throws ClassCastException.
            switch (e.errorCode) {

            case 400: throw new NsdErrorException((Error) e.nestedError);

            case 401: throw new NsdErrorException((Error) e.nestedError);

            case 404: throw new NsdErrorException((Error) e.nestedError);

            case 500: throw new NsdErrorException((Error) e.nestedError);
            default:
                // Any status with no case above ends here, wrapped together with its code.
                throw new com.quavinia.fusion.api.client.ApiException(e.errorCode, e);
            }
        }
    }

    /**
    * subscribe
    * 
    * @param subscription valid Subscription body
     */
    @SuppressWarnings("serial")
    public PhotoResponse subscribe(PhotoRequest subscription) throws NsdErrorException, 
            NsdErrorException, 
            NsdErrorException, 
            NsdErrorException, 
            NsdErrorException, com.quavinia.fusion.api.client.ApiException  {

        // Same codes as permissions plus 403, which the switch below must also handle.
        Map<Integer, Class<?>> errorClasses = new HashMap<Integer, Class<?>>() {{

                put(404, com.quavinia.fusion.api.model.Error.class);

                put(400, com.quavinia.fusion.api.model.Error.class);

                put(401, com.quavinia.fusion.api.model.Error.class);

                put(500, com.quavinia.fusion.api.model.Error.class);

                put(403, com.quavinia.fusion.api.model.Error.class);
        }};

        try {
            return ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/nsd/subscribe",
                ApiInvoker.Method.POST,
                subscription,
                PhotoResponse .class,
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

            case 400: throw new NsdErrorException((Error) e.nestedError);

            case 401: throw new NsdErrorException((Error) e.nestedError);

            case 403: throw new NsdErrorException((Error) e.nestedError);

            case 404: throw new NsdErrorException((Error) e.nestedError);

            case 500: throw new NsdErrorException((Error) e.nestedError);
            default:
                throw new com.quavinia.fusion.api.client.ApiException(e.errorCode, e);
            }
        }
    }

    /**
    * updatePhoto
    * 
    * @param photoUpdate valid Photo body
     */
    @SuppressWarnings("serial")
    public PhotoResponse updatePhoto(PhotoRequest photoUpdate) throws NsdErrorException, 
            NsdErrorException, 
            NsdErrorException, 
            NsdErrorException, 
            NsdErrorException, com.quavinia.fusion.api.client.ApiException  {

        // updatePhoto uses the same status set as subscribe, so the map and the switch must change
        // together.
        Map<Integer, Class<?>> errorClasses = new HashMap<Integer, Class<?>>() {{

                put(404, com.quavinia.fusion.api.model.Error.class);

                put(400, com.quavinia.fusion.api.model.Error.class);

                put(401, com.quavinia.fusion.api.model.Error.class);

                put(500, com.quavinia.fusion.api.model.Error.class);

                put(403, com.quavinia.fusion.api.model.Error.class);
        }};

        try {
            return ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/nsd/updatePhoto",
                ApiInvoker.Method.POST,
                photoUpdate,
                PhotoResponse .class,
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

            case 400: throw new NsdErrorException((Error) e.nestedError);

            case 401: throw new NsdErrorException((Error) e.nestedError);

            case 403: throw new NsdErrorException((Error) e.nestedError);

            case 404: throw new NsdErrorException((Error) e.nestedError);

            case 500: throw new NsdErrorException((Error) e.nestedError);
            default:
                throw new com.quavinia.fusion.api.client.ApiException(e.errorCode, e);
            }
        }
    }

    /**
    * validatePhoto
    * 
    * @param photoRequest valid Photo body
     */
    @SuppressWarnings("serial")
    public ValidatePhotoResponse validatePhoto(PhotoRequest photoRequest) throws NsdErrorException, 
            NsdErrorException, 
            NsdErrorException, 
            NsdErrorException, com.quavinia.fusion.api.client.ApiException  {

        // There is no 403 entry here, unlike subscribe and updatePhoto, so a 403 is never turned
        // into NsdErrorException by this method.
        Map<Integer, Class<?>> errorClasses = new HashMap<Integer, Class<?>>() {{

                put(404, com.quavinia.fusion.api.model.Error.class);

                put(400, com.quavinia.fusion.api.model.Error.class);

                put(401, com.quavinia.fusion.api.model.Error.class);

                put(500, com.quavinia.fusion.api.model.Error.class);
        }};

        try {
            return ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/nsd/validatePhoto",
                ApiInvoker.Method.POST,
                photoRequest,
                ValidatePhotoResponse .class,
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

            case 400: throw new NsdErrorException((Error) e.nestedError);

            case 401: throw new NsdErrorException((Error) e.nestedError);

            case 404: throw new NsdErrorException((Error) e.nestedError);

            case 500: throw new NsdErrorException((Error) e.nestedError);
            default:
                throw new com.quavinia.fusion.api.client.ApiException(e.errorCode, e);
            }
        }
    }

    /**
     * Checked wrapper for an Error body. Its message is fixed and says nothing about the failure,
     * so read nestedError for the details.
     */
    @SuppressWarnings("serial")
    public static class NsdErrorException extends Exception {
        public final Error nestedError;

        public NsdErrorException(Error nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested " +
            "Error" +
            " should be analyzed for more details.");
            // Only the message is passed to super, so the ApiFunctionalError that produced this
            // exception is not chained as its cause.
            this.nestedError = nestedError;
        }
    }
}
