package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;

import java.util.HashMap;

/**
 * Client for the happycard endpoints. photo and register treat 404 and 500 alike; unregister maps
 * only 500.
 */
public class HappycardApi {
  private final ApiConfig mConfig;

  public HappycardApi(ApiConfig config) {
    mConfig = config;
  }

  /**
   * Returns the photo as a raw stream. A 404 raises HappycardErrorException, not ApiException, so
   * callers check nestedError to tell "not found" from a server failure.
   */
  public java.io.InputStream photo() throws HappycardErrorException, HappycardErrorException, ApiException {
    String url = mConfig.getBaseUrl() + "/happycard/photo";

    try {
      return ApiInvoker.invoke(
        url,
        ApiInvoker.Method.GET,
          null,
        java.io.InputStream.class,
        new HashMap<Integer, Class<?>>() {{
          // Both statuses carry an Error body, matching the casts in the catch block.
          put(404, com.quavinia.fusion.api.model.Error.class);
          put(500, com.quavinia.fusion.api.model.Error.class);
        }},
        mConfig.getUserAgent(),
        mConfig.isDebugLogEnabled(),
        mConfig.getLogin(),
        mConfig.getPassword(),
        mConfig.getExtraHeaders(),
        mConfig.getComputedExtraHeaders(),
        mConfig.getResponseProcessor(),
        mConfig.getSSLSocketFactory(),
        mConfig.getConnectTimeout(),
        mConfig.getReadTimeout()
      );
    } catch (ApiInvoker.ApiFunctionalError e) {
      // default handler for fusion API

      switch (e.errorCode) {
        case 404:
          throw new HappycardErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        case 500:
          throw new HappycardErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        default:
          // functional error that is not supported/documented. raise global ApiException instead
          throw new ApiException(e.errorCode, e);
      }
    }
  }

  /**
   * Posts the registration request, with the same status map and exception mapping as photo().
   */
  public com.quavinia.fusion.api.model.HappyCardRegisterResponse register(com.quavinia.fusion.api.model.HappyCardRegisterRequest request) throws HappycardErrorException, HappycardErrorException, ApiException {
    String url = mConfig.getBaseUrl() + "/happycard/register";

    try {
      return ApiInvoker.invoke(
        url,
        ApiInvoker.Method.POST,
        request,
        com.quavinia.fusion.api.model.HappyCardRegisterResponse.class,
        new HashMap<Integer, Class<?>>() {{
          put(404, com.quavinia.fusion.api.model.Error.class);
          put(500, com.quavinia.fusion.api.model.Error.class);
        }},
        mConfig.getUserAgent(),
        mConfig.isDebugLogEnabled(),
        mConfig.getLogin(),
        mConfig.getPassword(),
        mConfig.getExtraHeaders(),
        mConfig.getComputedExtraHeaders(),
        mConfig.getResponseProcessor(),
        mConfig.getSSLSocketFactory(),
        mConfig.getConnectTimeout(),
        mConfig.getReadTimeout()
      );
    } catch (ApiInvoker.ApiFunctionalError e) {
      // default handler for fusion API

      switch (e.errorCode) {
        case 404:
          throw new HappycardErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        case 500:
          throw new HappycardErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        default:
          // functional error that is not supported/documented. raise global ApiException instead
          throw new ApiException(e.errorCode, e);
      }
    }
  }

  /**
   * Sends DELETE with no body and no response type, and discards the result. Success means only
   * that no exception was thrown.
   */
  public void unregister() throws HappycardErrorException, ApiException {
    String url = mConfig.getBaseUrl() + "/happycard/unregister";

    try {
      ApiInvoker.invoke(
        url,
        ApiInvoker.Method.DELETE,
          null,
        null,
        new HashMap<Integer, Class<?>>() {{
          // Only 500 is registered here, unlike photo() and register().
          put(500, com.quavinia.fusion.api.model.Error.class);
        }},
        mConfig.getUserAgent(),
        mConfig.isDebugLogEnabled(),
        mConfig.getLogin(),
        mConfig.getPassword(),
        mConfig.getExtraHeaders(),
        mConfig.getComputedExtraHeaders(),
        mConfig.getResponseProcessor(),
        mConfig.getSSLSocketFactory(),
        mConfig.getConnectTimeout(),
        mConfig.getReadTimeout()
      );
    } catch (ApiInvoker.ApiFunctionalError e) {
      // default handler for fusion API

      switch (e.errorCode) {
        // A 404 from this endpoint is not mapped, so it ends as ApiException rather than
        // HappycardErrorException.
        case 500:
          throw new HappycardErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        default:
          // functional error that is not supported/documented. raise global ApiException instead
          throw new ApiException(e.errorCode, e);
      }
    }
  }

  /**
   * Wrapper for the Error body, shared by all three happycard endpoints.
   */
  public static class HappycardErrorException extends Exception {

    public final com.quavinia.fusion.api.model.Error nestedError;

    public HappycardErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }
}
