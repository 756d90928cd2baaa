package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.ItinerariesSearchForAlertsByODRequest;
import com.quavinia.fusion.api.model.ItinerariesSearchForAlertsByTrainNumberRequest;
import com.quavinia.fusion.api.model.ItinerariesSearchForAlertsResponse;

import java.util.HashMap;
import java.util.Map;

/**
* Api manager for Alert
*/
public class AlertApi {
  private final ApiConfig mConfig;

  public AlertApi(ApiConfig config) {
    mConfig = config;
  }

  /**
   * Shared by both search methods; it carries the Error parsed from a 500 response.
   */
  public static class AlertErrorException extends Exception {
    /**
    * The functional error contained in the server response
    */
    public final com.quavinia.fusion.api.model.Error nestedError;

    public AlertErrorException(com.quavinia.fusion.api.model.Error e) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      nestedError = e;
    }
  }
  /**
   * Searches by origin and destination; the request body holds the criteria.
   */
  public ItinerariesSearchForAlertsResponse searchByOD(ItinerariesSearchForAlertsByODRequest body) throws AlertErrorException, ApiException {
    // Only 500 is mapped to Error. Every other failing status becomes ApiException.
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      {
        {
          put(500, com.quavinia.fusion.api.model.Error.class);
        }
      }
    };
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + "/alert/searchByOD",
        ApiInvoker.Method.POST,
        body,
        ItinerariesSearchForAlertsResponse.class,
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
    // The cast holds because Error is the class registered for 500.
    switch (ae.errorCode) {
    case 500:
    throw new AlertErrorException((com.quavinia.fusion.api.model.Error) ae.nestedError);
      default:
        throw new ApiException(ae.errorCode,ae);
      }
    }
  }
  /**
   * Same endpoint family and error handling as searchByOD, keyed by train number instead.
   */
  public ItinerariesSearchForAlertsResponse searchByTrainNumber(ItinerariesSearchForAlertsByTrainNumberRequest body) throws AlertErrorException, ApiException {
    // Only 500 is mapped to Error. Every other failing status becomes ApiException.
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      {
        {
          put(500, com.quavinia.fusion.api.model.Error.class);
        }
      }
    };
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + "/alert/searchByTrainNumber",
        ApiInvoker.Method.POST,
        body,
        ItinerariesSearchForAlertsResponse.class,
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
    // The cast holds because Error is the class registered for 500.
    switch (ae.errorCode) {
    case 500:
    throw new AlertErrorException((com.quavinia.fusion.api.model.Error) ae.nestedError);
      default:
        throw new ApiException(ae.errorCode,ae);
      }
    }
  }
}
