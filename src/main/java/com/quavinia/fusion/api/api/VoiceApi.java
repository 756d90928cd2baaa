package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.VoiceIntent;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class VoiceApi {
  private final ApiConfig mConfig;

  public VoiceApi(ApiConfig config) {
    this.mConfig = config;
  }

  public VoiceIntent voice (String q) throws ApiException {
    // The empty anonymous map gives no status a typed body, so every functional error becomes a
    // plain ApiException below.
    Map<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {};
    try {
      q = q == null ? "" : q;
      String queryParams = "";
      try {
          queryParams = String.format("?q=%1$s", URLEncoder.encode(q, "UTF-8"));
      } catch (Exception e) {
          // should never happen.
          throw new RuntimeException(e);
      }
      // The path keeps its trailing slash, giving "/voice/?q=...", and a null q is sent as an
      // empty "q=".
      return ApiInvoker.invoke(mConfig.getBaseUrl() + "/voice/" + queryParams, ApiInvoker.Method.GET, null, VoiceIntent.class, errorMappings, this.mConfig.getUserAgent(), this.mConfig.isDebugLogEnabled(), this.mConfig.getLogin(), this.mConfig.getPassword(), this.mConfig.getExtraHeaders(), this.mConfig.getComputedExtraHeaders(), this.mConfig.getResponseProcessor(), this.mConfig.getSSLSocketFactory(), this. mConfig.getConnectTimeout(), this.mConfig.getReadTimeout());
    } catch (ApiInvoker.ApiFunctionalError apiFunctionalError) {
      throw new ApiException(apiFunctionalError.errorCode, apiFunctionalError);
    }
  }


}
