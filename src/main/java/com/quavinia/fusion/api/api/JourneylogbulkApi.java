package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.JourneyLogRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Client for POST /journey/log/bulk. Settings come from mConfig on each call.
 */
public class JourneylogbulkApi {
  private final ApiConfig mConfig;

  public JourneylogbulkApi(ApiConfig config) {
    this.mConfig = config;
  }

  /**
  * @param payload JourneyLogRequest
  * @throws JourneylogbulkApi.JourneylogbulkErrorException in case of http 500 <br/>*/
  public void journeylogbulk(JourneyLogRequest payload) throws JourneylogbulkApi.JourneylogbulkErrorException, ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    try {
      // The response class is null and the result is ignored, so success means only that no
      // exception was thrown.
      ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/journey/log/bulk",
                ApiInvoker.Method.POST,
                payload,
                null,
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
            throw new JourneylogbulkErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
        }
        // Any status other than 500 ends here as an ApiException with the code.
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
   * Wraps the Error body for a 500. The detail is in nestedError, not in the fixed message.
   */
  public static class JourneylogbulkErrorException extends Exception {
    // the unique nested error
    public final com.quavinia.fusion.api.model.Error nestedError;

    public JourneylogbulkErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");

      this.nestedError = nestedError;
    }
  }
}
