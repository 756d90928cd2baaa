package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.IdvroomSearchRequest;
import com.quavinia.fusion.api.model.IdvroomSearchResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Client for the Idvroom search endpoint. Base URL, credentials, headers and timeouts are read
 * from mConfig on each call, not kept here.
 */
public class IdvroomApi {
  private final ApiConfig mConfig;

  public IdvroomApi(ApiConfig config) {
    this.mConfig = config;
  }

  /**
  * @param request IdvroomSearchRequest
  * @throws IdvroomApi.IdvroomErrorException in case of http 500 <br/>* @return the result as a(n) IdvroomSearchResponse object
  */
  public IdvroomSearchResponse search(IdvroomSearchRequest request) throws IdvroomApi.IdvroomErrorException, ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            // Only 500 has a typed body here. The cast in the catch block assumes this entry stays
            // Error.class.
            put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    try {
      
        return (IdvroomSearchResponse) ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/idvroom/search",
                ApiInvoker.Method.POST,
                request,
                IdvroomSearchResponse.class,
                errorTypes,
                mConfig.getUserAgent(), mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(), mConfig.getReadTimeout()
        );
    } catch(ApiInvoker.ApiFunctionalError e){
        switch(e.errorCode){
          case 500:
            throw new IdvroomErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
        }
        // Any other functional status, such as 404, ends up here as a plain ApiException with the
        // original code.
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
   * The message is fixed, so the detail is only in nestedError.
   */
  public static class IdvroomErrorException extends Exception {
    // the unique nested error
    public final com.quavinia.fusion.api.model.Error nestedError;

    public IdvroomErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");

      this.nestedError = nestedError;
    }
  }
}
