package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.DelayReportPDFResponse;
import com.quavinia.fusion.api.model.ItineraryStep;

import java.util.HashMap;

/**
 * Client for /delays/pdf. It posts a single ItineraryStep and reads the answer as a
 * DelayReportPDFResponse.
 */
public class DelayspdfApi {
  private final ApiConfig mConfig;
  public DelayspdfApi(ApiConfig config) {
    mConfig = config;
  }
  
  /**
   * Get the PDF delay report
   * @param itinerarystep itinerary step
   * @return DelayReportPDFResponse
   */
  
  public DelayReportPDFResponse delayspdf (ItineraryStep itinerarystep) throws DelayspdfErrorException, ApiException {
    // Only 500 maps to an Error body, which is why the catch below checks for that code alone
    // before the cast.
    HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      {
        put(500, com.quavinia.fusion.api.model.Error.class);
      }
    };
    String path = "/delays/pdf";
    
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + path,
        ApiInvoker.Method.POST,
        itinerarystep,
        DelayReportPDFResponse.class,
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
      if (exception.errorCode == 500) throw new DelayspdfErrorException( (com.quavinia.fusion.api.model.Error) exception.nestedError);

      // Any other status code becomes an ApiException carrying the code and the original error.
      throw new ApiException(exception.errorCode, exception);
    }
  }
  
  
  /**
   * Checked wrapper around the server's Error body. The message is constant, so callers read
   * nestedError.
   */
  public static class DelayspdfErrorException extends Exception {
    public final com.quavinia.fusion.api.model.Error nestedError;
    public DelayspdfErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }
}
