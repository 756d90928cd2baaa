package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;

import java.net.URLEncoder;
import java.util.HashMap;

public class GtfsnextDeparturesApi {
  private final ApiConfig mConfig;

  public GtfsnextDeparturesApi(ApiConfig config) {
    mConfig = config;
  }

  /**
   * No error bodies are registered, so every functional error becomes ApiException.
   */
  public com.quavinia.fusion.api.model.NextDeparturesResponse gtfsnextDepartures(String gtfsStopId) throws ApiException {
    String url = mConfig.getBaseUrl() + "/gtfs/nextDepartures";

    // A null id is replaced by an empty string, so it is sent as an empty parameter instead of
    // reaching URLEncoder.
    if (gtfsStopId == null) {
      gtfsStopId = "";
    }

    String fragment;

    try {
      // The id is URL-encoded so characters such as '&' or spaces cannot break the query string.
      // For example, "A B&C" becomes "A+B%26C".
      fragment = String.format("?gtfsStopId=%1$s", URLEncoder.encode(gtfsStopId, "UTF-8"));
      url += fragment;
    } catch(Exception e) {
      // UTF-8 is always supported, so this is not expected to happen
      throw new RuntimeException(e);
    }

    try {
      return ApiInvoker.invoke(
        url,
        ApiInvoker.Method.GET,
          null,
        com.quavinia.fusion.api.model.NextDeparturesResponse.class,
        new HashMap<Integer, Class<?>>() {{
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
        default:
          // functional error that is not supported/documented. raise global ApiException instead
          throw new ApiException(e.errorCode, e);
      }
    }
  }
}
