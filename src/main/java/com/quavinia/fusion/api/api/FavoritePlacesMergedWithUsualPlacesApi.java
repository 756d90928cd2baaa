package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;

import java.util.HashMap;

/**
 * Client for the merged favourite and usual places endpoint. Every setting is read from mConfig on
 * each call, so a changed config applies from the next request.
 */
public class FavoritePlacesMergedWithUsualPlacesApi {
  private final ApiConfig mConfig;

  public FavoritePlacesMergedWithUsualPlacesApi(ApiConfig config) {
    mConfig = config;
  }

  public com.quavinia.fusion.api.model.FavoritePlacesResponse favoritePlacesMergedWithUsualPlaces() throws FavoritePlacesMergedWithUsualPlacesErrorException, ApiException {
    String url = mConfig.getBaseUrl() + "/favoritePlacesMergedWithUsualPlaces";

    try {
      return ApiInvoker.invoke(
        url,
        ApiInvoker.Method.GET,
          null,
        com.quavinia.fusion.api.model.FavoritePlacesResponse.class,
        new HashMap<Integer, Class<?>>() {{
          // This map tells ApiInvoker which model class holds the error body for each status. The
          // cast in the catch block assumes 500 maps to Error.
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
        // Only 500 becomes the typed exception. Any other functional status becomes a plain
        // ApiException carrying the code.
        case 500:
          throw new FavoritePlacesMergedWithUsualPlacesErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        default:
          // functional error that is not supported/documented. raise global ApiException instead
          throw new ApiException(e.errorCode, e);
      }
    }
  }

  /**
   * Checked wrapper for the server's Error body. Its message points callers to nestedError, which
   * holds the details.
   */
  public static class FavoritePlacesMergedWithUsualPlacesErrorException extends Exception {

    public final com.quavinia.fusion.api.model.Error nestedError;

    public FavoritePlacesMergedWithUsualPlacesErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }
}
