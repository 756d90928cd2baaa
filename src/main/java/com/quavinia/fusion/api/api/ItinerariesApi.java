package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.ItinerariesResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Client for GET /itineraries. Each call reads base URL, credentials, headers and timeouts from
 * mConfig, so config changes apply to the next call.
 */
public class ItinerariesApi {
  private final ApiConfig mConfig;

  public ItinerariesApi(ApiConfig config) {
    this.mConfig = config;
  }

  /**
  * @throws ItinerariesApi.ItinerariesErrorException in case of http 500 <br/>* @return the result as a(n) ItinerariesResponse object
  */
  public ItinerariesResponse itineraries() throws ItinerariesApi.ItinerariesErrorException, ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    try {
      
        // A GET sends no body, so the payload is null.
        return (ItinerariesResponse) ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/itineraries",
                ApiInvoker.Method.GET,
                null,
                ItinerariesResponse.class,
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
            throw new ItinerariesErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
        }
        // Statuses with no case, such as 400 or 503, end here as an ApiException carrying the
        // original code.
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
   * Wraps the Error body decoded for a 500. The message is a fixed string, so callers must read
   * nestedError.
   */
  public static class ItinerariesErrorException extends Exception {
    // the unique nested error
    public final com.quavinia.fusion.api.model.Error nestedError;

    public ItinerariesErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");

      this.nestedError = nestedError;
    }
  }
}
