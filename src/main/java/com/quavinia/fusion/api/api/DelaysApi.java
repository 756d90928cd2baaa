package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.DelaysRequest;
import com.quavinia.fusion.api.model.ItinerariesSearchResponse;

import java.util.HashMap;

/**
 * Client for the /delays endpoint. It posts the DelaysRequest as the body and reads the answer as
 * an ItinerariesSearchResponse.
 */
public class DelaysApi {
  private final ApiConfig mConfig;
  public DelaysApi(ApiConfig config) {
    mConfig = config;
  }
  
  /**
   * Get delays
   * @param parameters delays request
   * @return ItinerariesSearchResponse
   */
  
  public ItinerariesSearchResponse delays (DelaysRequest parameters) throws DelaysErrorException, ApiException {
    // Only 500 has a registered Error body, so only that code is turned into DelaysErrorException.
    HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      {
        put(500, com.quavinia.fusion.api.model.Error.class);
      }
    };
    String path = "/delays";
    
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + path,
        ApiInvoker.Method.POST,
        parameters,
        ItinerariesSearchResponse.class,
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
      if (exception.errorCode == 500) throw new DelaysErrorException( (com.quavinia.fusion.api.model.Error) exception.nestedError);

      // Every other functional error, including 4xx codes, becomes an ApiException with the status
      // code.
      throw new ApiException(exception.errorCode, exception);
    }
  }
  
  
  /**
   * Carries the server's Error body. The message is fixed, so nestedError holds the details.
   */
  public static class DelaysErrorException extends Exception {
    public final com.quavinia.fusion.api.model.Error nestedError;
    public DelaysErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }
}
