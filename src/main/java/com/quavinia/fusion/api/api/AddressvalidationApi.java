package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.AddressValidationRequest;
import com.quavinia.fusion.api.model.AddressValidationResponse;

import java.util.HashMap;
import java.util.Map;

/**
* Api manager for Addressvalidation
*/
public class AddressvalidationApi {
  private final ApiConfig mConfig;

  public AddressvalidationApi(ApiConfig config) {
    mConfig = config;
  }

  /**
   * Carries the server's functional Error; only status 500 produces it here.
   */
  public static class AddressvalidationErrorException extends Exception {
    /**
    * The functional error contained in the server response
    */
    public final com.quavinia.fusion.api.model.Error nestedError;

    public AddressvalidationErrorException(com.quavinia.fusion.api.model.Error e) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      nestedError = e;
    }
  }
  public AddressValidationResponse addressvalidation(AddressValidationRequest body) throws AddressvalidationErrorException, ApiException {
    // Only 500 is mapped. A 400, for example, surfaces as ApiException, not
    // AddressvalidationErrorException.
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      {
        {
          put(500, com.quavinia.fusion.api.model.Error.class);
        }
      }
    };
    try {
      // POST to "/addressvalidation" with no trailing slash, unlike the accounts and authenticate
      // paths.
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + "/addressvalidation",
        ApiInvoker.Method.POST,
        body,
        AddressValidationResponse.class,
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
    // The cast holds because Error is the class registered for 500 in errorTypes.
    switch (ae.errorCode) {
    case 500:
    throw new AddressvalidationErrorException((com.quavinia.fusion.api.model.Error) ae.nestedError);
      default:
        throw new ApiException(ae.errorCode,ae);
      }
    }
  }
}
