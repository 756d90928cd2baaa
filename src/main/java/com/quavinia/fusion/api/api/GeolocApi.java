package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;

import java.util.HashMap;

public class GeolocApi {
  private final ApiConfig mConfig;

  public GeolocApi(ApiConfig config) {
    mConfig = config;
  }

  /**
   * Posts a RecordRequest and returns the response body as a raw stream. Statuses 400 and 500 both
   * raise GeolocErrorException, so only nestedError tells them apart.
   */
  public java.io.InputStream geoloc(com.quavinia.fusion.api.model.RecordRequest request) throws GeolocErrorException, GeolocErrorException, ApiException {
    String url = mConfig.getBaseUrl() + "/geoloc";

    try {
      return ApiInvoker.invoke(
        url,
        ApiInvoker.Method.POST,
        request,
        java.io.InputStream.class,
        new HashMap<Integer, Class<?>>() {{
          // Both statuses carry an Error body, which both cases below cast to.
          put(400, com.quavinia.fusion.api.model.Error.class);
          put(500, com.quavinia.fusion.api.model.Error.class);
        }},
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
    } catch (ApiInvoker.ApiFunctionalError e) {
      // default handler for fusion API

      switch (e.errorCode) {
        // 400 is handled before falling back to ApiException, so a rejected request still yields a
        // typed exception.
        case 400:
          throw new GeolocErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        case 500:
          throw new GeolocErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        default:
          // functional error that is not supported/documented. raise global ApiException instead
          throw new ApiException(e.errorCode, e);
      }
    }
  }

  /**
   * Wrapper for the Error body of a 400 or 500 response.
   */
  public static class GeolocErrorException extends Exception {

    public final com.quavinia.fusion.api.model.Error nestedError;

    public GeolocErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }
}
