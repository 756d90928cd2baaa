package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.AuthenticationRequest;
import com.quavinia.fusion.api.model.AuthenticationResponse;

import java.util.HashMap;
import java.util.Map;

/**
* Api manager for Authenticate
*/
public class AuthenticateApi {
  private final ApiConfig mConfig;

  public AuthenticateApi(ApiConfig config) {
    mConfig = config;
  }

  /**
   * Carries the Error parsed from a 500 response to authentication.
   */
  public static class AuthenticateErrorException extends Exception {
    /**
    * The functional error contained in the server response
    */
    public final com.quavinia.fusion.api.model.Error nestedError;

    public AuthenticateErrorException(com.quavinia.fusion.api.model.Error e) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      nestedError = e;
    }
  }
  /**
   * POST to "/authenticate/" with a trailing slash; only status 500 is mapped to Error.
   */
  public AuthenticationResponse authenticate(AuthenticationRequest body) throws AuthenticateErrorException, ApiException {
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      {
        {
          put(500, com.quavinia.fusion.api.model.Error.class);
        }
      }
    };
    try {
      // The body holds the credentials; config login and password are also passed to the invoker.
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + "/authenticate/",
        ApiInvoker.Method.POST,
        body,
        AuthenticationResponse.class,
        errorTypes,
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
    } catch (ApiInvoker.ApiFunctionalError ae) {
    // The cast holds because Error is the class registered for 500. Other codes become
    // ApiException.
    switch (ae.errorCode) {
    case 500:
    throw new AuthenticateErrorException((com.quavinia.fusion.api.model.Error) ae.nestedError);
      default:
        throw new ApiException(ae.errorCode,ae);
      }
    }
  }
}
