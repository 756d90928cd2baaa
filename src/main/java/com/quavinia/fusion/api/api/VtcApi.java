package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.VTCSearchRequest;
import com.quavinia.fusion.api.model.VTCSearchResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Client for the /vtc search endpoint. Connection settings are read from the config on each call
 * rather than kept here.
 */
public class VtcApi {
  private final ApiConfig mConfig;

  public VtcApi(ApiConfig config) {
    this.mConfig = config;
  }

  /**
   * withCode: 500
   * associated exception (optional): VtcErrorException
   *
   */
  public VTCSearchResponse search (VTCSearchRequest body) throws VtcErrorException, ApiException {
    // Only 500 is parsed, as Error. Every other failing status, 404 included, reaches the default
    // branch as an ApiException.
    Map<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {{
      put(500, com.quavinia.fusion.api.model.Error.class);
    }};
    try {
      return ApiInvoker.invoke(mConfig.getBaseUrl() + "/vtc/search", ApiInvoker.Method.POST, body, VTCSearchResponse.class, errorMappings, this.mConfig.getUserAgent(), this.mConfig.isDebugLogEnabled(), this.mConfig.getLogin(), this.mConfig.getPassword(), this.mConfig.getExtraHeaders(), this.mConfig.getComputedExtraHeaders(), this.mConfig.getResponseProcessor(), this.mConfig.getSSLSocketFactory(), this. mConfig.getConnectTimeout(), this.mConfig.getReadTimeout());
    } catch (ApiInvoker.ApiFunctionalError apiFunctionalError) {
      switch(apiFunctionalError.errorCode) {
        case 500 :
            throw new VtcErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        default:
          throw new ApiException(apiFunctionalError.errorCode, apiFunctionalError);
      }
    }
  }


  /**
   * Wrapper of a functional exception.
   *
   */
  public static class VtcErrorException extends Exception {
    public final com.quavinia.fusion.api.model.Error nestedError;

    public VtcErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      // The fixed message carries no detail; the parsed Error body in nestedError describes the
      // failure.
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }


}
