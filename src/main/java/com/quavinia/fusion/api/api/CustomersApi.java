package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.GetCustomerInfoResponse;

import java.util.HashMap;

/**
 * Client for the /customers endpoint. It sends a GET with no body and uses the login and password
 * from mConfig.
 */
public class CustomersApi {
  private final ApiConfig mConfig;
  public CustomersApi(ApiConfig config) {
    mConfig = config;
  }
  
  /**
   * Get customer info
   * @return GetCustomerInfoResponse
   */
  
  public GetCustomerInfoResponse customers () throws CustomersErrorException,CustomersErrorException,CustomersErrorException,CustomersErrorException, ApiException {
    // Error is registered for 404, 400, 500 and 403. The switch below has to list the same codes
    // so that the cast of nestedError matches the registered type.
    HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      {
        put(404, com.quavinia.fusion.api.model.Error.class);put(400, com.quavinia.fusion.api.model.Error.class);put(500, com.quavinia.fusion.api.model.Error.class);put(403, com.quavinia.fusion.api.model.Error.class);
      }
    };
    String path = "/customers";
    
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + path,
        ApiInvoker.Method.GET,
        null,
        GetCustomerInfoResponse.class,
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
        mConfig.getReadTimeout());
    } catch (ApiInvoker.ApiFunctionalError exception) {
      switch (exception.errorCode) {
        case 404: throw new CustomersErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
        case 400: throw new CustomersErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
        case 500: throw new CustomersErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
        case 403: throw new CustomersErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
        // Any status code not listed above becomes an ApiException with that code.
        default: throw new ApiException(exception.errorCode, exception);
      }
    }
  }
  
  
  /**
   * Checked wrapper around the server's Error body. The message is constant, so callers read
   * nestedError for details.
   */
  public static class CustomersErrorException extends Exception {
    public final com.quavinia.fusion.api.model.Error nestedError;
    public CustomersErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }
}
