package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.UserCreationRequest;

import java.util.HashMap;
import java.util.Map;

/**
* Api manager for Accounts
*/
public class AccountsApi {
  /**
   * Read on every call, so changes to the config take effect on the next request.
   */
  private final ApiConfig mConfig;

  public AccountsApi(ApiConfig config) {
    mConfig = config;
  }

  /**
   * Carries the server's functional Error for the status codes mapped in errorTypes.
   */
  public static class AccountsErrorException extends Exception {
    /**
    * The functional error contained in the server response
    */
    public final com.quavinia.fusion.api.model.Error nestedError;

    public AccountsErrorException(com.quavinia.fusion.api.model.Error e) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      nestedError = e;
    }
  }
  public void accounts(UserCreationRequest body) throws AccountsErrorException, AccountsErrorException, ApiException {
    // Statuses 400 and 500 are parsed as Error. Any other failing status reaches the caller as
    // ApiException.
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      {
        {
          put(400, com.quavinia.fusion.api.model.Error.class);
          put(500, com.quavinia.fusion.api.model.Error.class);
        }
      }
    };
    try {
      // The response type is null, so any response body is ignored.
      ApiInvoker.invoke(
        mConfig.getBaseUrl() + "/accounts/",
        ApiInvoker.Method.PUT,
        body,
        null,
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
    // The cast holds because Error is the class registered for these codes.
    switch (ae.errorCode) {
    case 400:
    throw new AccountsErrorException((com.quavinia.fusion.api.model.Error) ae.nestedError);
    case 500:
    throw new AccountsErrorException((com.quavinia.fusion.api.model.Error) ae.nestedError);
      default:
        throw new ApiException(ae.errorCode,ae);
      }
    }
  }
}
