package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.PoisAroundMeResponse;
import com.quavinia.fusion.api.model.StopsAroundMeResponse;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
* Api manager for Aroundme
*/
public class AroundmeApi {
  private final ApiConfig mConfig;

  public AroundmeApi(ApiConfig config) {
    mConfig = config;
  }

  /**
   * Arguments may be null. A null is still sent as an empty parameter, for example
   * "latitude=&longitude=2.35000000&maxDistance=500".
   */
  public PoisAroundMeResponse pois(Double latitude
  , Double longitude
  , Integer maxDistance
  ) throws ApiException {
    // The map is empty, so every functional error, including 500, surfaces as ApiException.
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
    };
    // create path and map variables
    String path = "";

    String latitudeStr = "";
    if (latitude != null) {
      Double var = latitude;
      // Locale.ENGLISH forces a dot as decimal separator whatever the device locale. For example,
      // 48.8566 becomes "48.85660000"; a French locale would give "48,85660000".
      latitudeStr = String.format(Locale.ENGLISH, "%.8f", var);
    }
    String longitudeStr = "";
    if (longitude != null) {
      Double var = longitude;
      longitudeStr = String.format(Locale.ENGLISH, "%.8f", var);
    }
    String maxDistanceStr = "";
    if (maxDistance != null) {
      Integer var = maxDistance;
      maxDistanceStr = Integer.toString(var);
    }
    try {
      // UTF-8 is always supported by Java, so this catch is not expected to run. The failure is
      // rethrown unchecked.
      path = String.format("?latitude=%1$s&longitude=%2$s&maxDistance=%3$s",URLEncoder.encode(latitudeStr,"UTF-8"),URLEncoder.encode(longitudeStr,"UTF-8"),URLEncoder.encode(maxDistanceStr,"UTF-8")); 
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + "/aroundme/pois"+path,
        ApiInvoker.Method.GET,
        null,
        PoisAroundMeResponse.class,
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
        mConfig.getReadTimeout()
      );
    } catch (ApiInvoker.ApiFunctionalError ae) {
      throw new ApiException(ae.errorCode,ae);
    }
  }
  /**
   * Same query building and null handling as pois, against the stops endpoint.
   */
  public StopsAroundMeResponse stops(Double latitude
  , Double longitude
  , Integer maxDistance
  ) throws ApiException {
    // The map is empty, so every functional error surfaces as ApiException.
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
    };
    // create path and map variables
    String path = "";

    String latitudeStr = "";
    if (latitude != null) {
      Double var = latitude;
      // A dot decimal separator regardless of locale, eight fraction digits.
      latitudeStr = String.format(Locale.ENGLISH, "%.8f", var);
    }
    String longitudeStr = "";
    if (longitude != null) {
      Double var = longitude;
      longitudeStr = String.format(Locale.ENGLISH, "%.8f", var);
    }
    String maxDistanceStr = "";
    if (maxDistance != null) {
      Integer var = maxDistance;
      maxDistanceStr = Integer.toString(var);
    }
    try {
      path = String.format("?latitude=%1$s&longitude=%2$s&maxDistance=%3$s",URLEncoder.encode(latitudeStr,"UTF-8"),URLEncoder.encode(longitudeStr,"UTF-8"),URLEncoder.encode(maxDistanceStr,"UTF-8")); 
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + "/aroundme/stops"+path,
        ApiInvoker.Method.GET,
        null,
        StopsAroundMeResponse.class,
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
        mConfig.getReadTimeout()
      );
    } catch (ApiInvoker.ApiFunctionalError ae) {
      throw new ApiException(ae.errorCode,ae);
    }
  }
}
