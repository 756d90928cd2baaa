package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;

import java.util.HashMap;

/**
 * Client for the g30 endpoint: one GET with no request body.
 */
public class G30Api {
  private final ApiConfig mConfig;

  public G30Api(ApiConfig config) {
    mConfig = config;
  }

  public com.quavinia.fusion.api.model.UserG30 g30() throws G30ErrorException, ApiException {
    String url = mConfig.getBaseUrl() + "/g30";

    try {
      return ApiInvoker.invoke(
        url,
        ApiInvoker.Method.GET,
          null,
        com.quavinia.fusion.api.model.UserG30.class,
        new HashMap<Integer, Class<?>>() {{
          // A 500 body is read as Error, matching the cast in the catch block.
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
        case 500:
          throw new G30ErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        // Every status other than 500 becomes ApiException with the raw code.
        default:
          // functional error that is not supported/documented. raise global ApiException instead
          throw new ApiException(e.errorCode, e);
      }
    }
  }

  /**
   * Wrapper for the Error body returned with status 500.
   */
  public static class G30ErrorException extends Exception {

    public final com.quavinia.fusion.api.model.Error nestedError;

    public G30ErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }
}
