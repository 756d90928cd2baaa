package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.PonctualityGuaranteeRequest;
import com.quavinia.fusion.api.model.PonctualityGuaranteeResponse;

import java.util.HashMap;

/**
 * Client for the eligibility endpoint. It posts a PonctualityGuaranteeRequest and returns a
 * PonctualityGuaranteeResponse.
 */
public class EligibilityApi {
  private final ApiConfig mConfig;
  public EligibilityApi(ApiConfig config) {
    mConfig = config;
  }
  
  /**
   * Get eligibility state
   * @param parameters eligibility request
   * @return PonctualityGuaranteeResponse
   */
  
  public PonctualityGuaranteeResponse eligibility (PonctualityGuaranteeRequest parameters) throws EligibilityErrorException,EligibilityErrorException, ApiException {
    // Error is registered for 404 and 500 only. The switch below mirrors these two codes, because
    // its cast depends on the registered type.
    HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      {
        put(404, com.quavinia.fusion.api.model.Error.class);put(500, com.quavinia.fusion.api.model.Error.class);
      }
    };
    // The trailing slash is part of the path exactly as it is sent.
    String path = "/eligibility/";
    
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + path,
        ApiInvoker.Method.POST,
        parameters,
        PonctualityGuaranteeResponse.class,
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
        case 404: throw new EligibilityErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
        case 500: throw new EligibilityErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
        // Other status codes, such as 400 or 403, become an ApiException with the code.
        default: throw new ApiException(exception.errorCode, exception);
      }
    }
  }
  
  
  /**
   * Checked wrapper for the server's Error body. The message is fixed, so the details sit in
   * nestedError.
   */
  public static class EligibilityErrorException extends Exception {
    public final com.quavinia.fusion.api.model.Error nestedError;
    public EligibilityErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }
}
