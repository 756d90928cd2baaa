package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.api.model.UserJourney;

import java.util.HashMap;
import java.util.Map;

/**
 * Client for POST /journey, which sends a Journey and returns a UserJourney. Connection settings
 * are read from mConfig on every call.
 */
public class JourneyApi {
  private final ApiConfig mConfig;

  public JourneyApi(ApiConfig config) {
    this.mConfig = config;
  }

  /**
  * @param payload Journey
  * @throws JourneyApi.JourneyErrorException in case of http 500 <br/>* @return the result as a(n) UserJourney object
  */
  public UserJourney journey(Journey payload) throws JourneyApi.JourneyErrorException, ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            // This is the only typed status. The cast to Error in the catch block depends on this
            // entry.
            put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    try {
      
        return (UserJourney) ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/journey",
                ApiInvoker.Method.POST,
                payload,
                UserJourney.class,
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
            throw new JourneyErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
        }
        // Codes other than 500, for example 404, are rethrown as an ApiException carrying the
        // original status code.
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
   * The message is fixed and carries no detail. Callers must inspect nestedError.
   */
  public static class JourneyErrorException extends Exception {
    // the unique nested error
    public final com.quavinia.fusion.api.model.Error nestedError;

    public JourneyErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");

      this.nestedError = nestedError;
    }
  }
}
