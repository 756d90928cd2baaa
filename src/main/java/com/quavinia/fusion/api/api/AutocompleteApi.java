package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.LocationsResponse;
import com.quavinia.fusion.api.model.PoiProposalsResponse;
import com.quavinia.fusion.api.model.ProposalsResponse;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

/**
 * Client for the autocomplete endpoints. Each method builds a GET URL from the configured base URL
 * and passes every other connection setting from mConfig unchanged.
 */
public class AutocompleteApi {
  private final ApiConfig mConfig;
  public AutocompleteApi(ApiConfig config) {
    mConfig = config;
  }
  
  /**
   * Returns proposals for POIs
   * @param q The request string
   * @param latitude optional latitude (in decimal degrees)
   * @param longitude optional longitude (in decimal degrees)
   * @param types optional POI types to search for
   * @return PoiProposalsResponse
   */
  
  public PoiProposalsResponse pois (String q, Double latitude, Double longitude, String types) throws ApiException {
    // No status code is registered here, so every functional error from ApiInvoker ends up as a
    // plain ApiException carrying the HTTP code.
    HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      
    };
    String path = "/autocomplete/pois";
    
    String queryBuilder = "";
    // A null query is sent as an empty "q=" parameter rather than being left out.
    q = q != null ? q : "";
    // Locale.ENGLISH keeps the decimal point as '.' whatever the device locale; under a French
    // locale "%.8f" would print a comma. For example, 48.8566 becomes "48.85660000". A null
    // coordinate gives an empty string, so the key is still sent as "latitude=" with no value.
    String latitudeParam = latitude != null ? String.format(Locale.ENGLISH, "%.8f", latitude) : "";
    String longitudeParam = longitude != null ? String.format(Locale.ENGLISH, "%.8f", longitude) : "";
    // A null types value is sent as an empty "types=" parameter.
    types = types != null ? types : "";
    
    // The JVM always supports UTF-8, so the checked UnsupportedEncodingException cannot occur
    // here. It is rethrown unchecked so that the method only declares ApiException.
    try {
      // All four keys are always present, even when their values are empty. URLEncoder applies
      // form encoding, so "Gare de Lyon" becomes "Gare+de+Lyon", and an '&' inside q becomes "%26"
      // instead of splitting the query.
      queryBuilder = String.format("?q=%1$s&latitude=%2$s&longitude=%3$s&types=%4$s",
                                 URLEncoder.encode(q, "UTF-8"), URLEncoder.encode(latitudeParam, "UTF-8"), URLEncoder.encode(longitudeParam, "UTF-8"), URLEncoder.encode(types, "UTF-8"));
    } catch (Exception e) { throw new RuntimeException(e); }
    // The query is appended to the relative path; the base URL is prepended only when invoking.
    path = path + queryBuilder;
    
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + path,
        ApiInvoker.Method.GET,
        null,
        PoiProposalsResponse.class,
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
      // Keeps the HTTP status code and wraps the original error as the cause.
      throw new ApiException(exception.errorCode, exception);
    }
  }
  
  /**
   * Returns proposals
   * @param q The request string
   * @param latitude optional latitude (in decimal degrees)
   * @param longitude optional longitude (in decimal degrees)
   * @return ProposalsResponse
   */
  
  public ProposalsResponse proposals (String q, Double latitude, Double longitude) throws ApiException {
    HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      
    };
    String path = "/autocomplete/proposals";
    
    String queryBuilder = "";
    // Same null handling as pois: a null q is sent as "q=".
    q = q != null ? q : "";
    // Coordinates use the same fixed English eight-decimal format as pois, with empty values for
    // null.
    String latitudeParam = latitude != null ? String.format(Locale.ENGLISH, "%.8f", latitude) : "";
    String longitudeParam = longitude != null ? String.format(Locale.ENGLISH, "%.8f", longitude) : "";
    
    try {
      queryBuilder = String.format("?q=%1$s&latitude=%2$s&longitude=%3$s",
                                 URLEncoder.encode(q, "UTF-8"), URLEncoder.encode(latitudeParam, "UTF-8"), URLEncoder.encode(longitudeParam, "UTF-8"));
    } catch (Exception e) { throw new RuntimeException(e); }
    path = path + queryBuilder;
    
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + path,
        ApiInvoker.Method.GET,
        null,
        ProposalsResponse.class,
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
      throw new ApiException(exception.errorCode, exception);
    }
  }
  
  /**
   * Returns GL proposals matching the query string
   * @param q The request string
   * @return ProposalsResponse
   */
  
  public ProposalsResponse proposalsGL (String q) throws ApiException {
    // No status code is registered, so every functional error becomes an ApiException.
    HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      
    };
    String path = "/autocomplete/proposals/GL";
    
    String queryBuilder = "";
    // proposalsGL takes only q, and a null query is sent as an empty "q=".
    q = q != null ? q : "";
    
    try {
      queryBuilder = String.format("?q=%1$s",
                                 URLEncoder.encode(q, "UTF-8"));
    } catch (Exception e) { throw new RuntimeException(e); }
    path = path + queryBuilder;
    
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + path,
        ApiInvoker.Method.GET,
        null,
        ProposalsResponse.class,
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
      throw new ApiException(exception.errorCode, exception);
    }
  }
  
  /**
   * Returns proposals for addresses
   * @param q The request string
   * @return ProposalsResponse
   */
  
  public ProposalsResponse proposalsaddresses (String q) throws ApiException {
    HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      
    };
    String path = "/autocomplete/proposals/addresses";
    
    String queryBuilder = "";
    q = q != null ? q : "";
    
    try {
      queryBuilder = String.format("?q=%1$s",
                                 URLEncoder.encode(q, "UTF-8"));
    } catch (Exception e) { throw new RuntimeException(e); }
    path = path + queryBuilder;
    
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + path,
        ApiInvoker.Method.GET,
        null,
        ProposalsResponse.class,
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
      throw new ApiException(exception.errorCode, exception);
    }
  }
  
  /**
   * Returns proposals for stations
   * @param q The request string
   * @return LocationsResponse
   */
  
  public LocationsResponse stations (String q) throws ApiException {
    HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      
    };
    String path = "/autocomplete/stations";
    
    String queryBuilder = "";
    q = q != null ? q : "";
    
    try {
      queryBuilder = String.format("?q=%1$s",
                                 URLEncoder.encode(q, "UTF-8"));
    } catch (Exception e) { throw new RuntimeException(e); }
    path = path + queryBuilder;
    
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + path,
        ApiInvoker.Method.GET,
        null,
        LocationsResponse.class,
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
      throw new ApiException(exception.errorCode, exception);
    }
  }
  
  /**
   * Returns proposals for transport stations
   * @param q The request string
   * @param latitude optional latitude (in decimal degrees)
   * @param longitude optional longitude (in decimal degrees)
   * @return LocationsResponse
   */
  
  public LocationsResponse stationsTransport (String q, Double latitude, Double longitude) throws ApiException {
    HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      
    };
    String path = "/autocomplete/stationsTransport";
    
    String queryBuilder = "";
    q = q != null ? q : "";
    // Same coordinate formatting as pois; both keys are always present in the query.
    String latitudeParam = latitude != null ? String.format(Locale.ENGLISH, "%.8f", latitude) : "";
    String longitudeParam = longitude != null ? String.format(Locale.ENGLISH, "%.8f", longitude) : "";
    
    try {
      queryBuilder = String.format("?q=%1$s&latitude=%2$s&longitude=%3$s",
                                 URLEncoder.encode(q, "UTF-8"), URLEncoder.encode(latitudeParam, "UTF-8"), URLEncoder.encode(longitudeParam, "UTF-8"));
    } catch (Exception e) { throw new RuntimeException(e); }
    path = path + queryBuilder;
    
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + path,
        ApiInvoker.Method.GET,
        null,
        LocationsResponse.class,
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
      throw new ApiException(exception.errorCode, exception);
    }
  }
}
