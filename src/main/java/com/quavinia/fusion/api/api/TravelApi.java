package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.ImportTerNfcRequest;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.NotFound;
import com.quavinia.fusion.api.model.PnrInformation;
import com.quavinia.fusion.api.model.RetrieveTravelsResponse;
import com.quavinia.fusion.api.model.TEROrdersResponse;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Client for the /travel endpoints. Each call builds its URL from the config base URL and reads
 * every connection setting from the config at request time.
 */
public class TravelApi {
  private final ApiConfig mConfig;

  public TravelApi(ApiConfig config) {
    this.mConfig = config;
  }

  /**
   * withCode: 404
   * associated exception (optional): TravelNotFoundException
   *
   * withCode: 500
   * associated exception (optional): TravelErrorException
   *
   */
  public Itinerary addRealtime (String orderId, Boolean outward) throws TravelErrorException, TravelNotFoundException, ApiException {
    // Only statuses listed here get a typed error body. Each key must match a case below that
    // casts nestedError to that same class, or the cast throws ClassCastException.
    Map<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {{
      put(404, NotFound.class);
      put(500, com.quavinia.fusion.api.model.Error.class);
    }};
    try {
      // A null argument is sent as an empty value, giving "?orderId=&outward=" rather than the
      // text "null"; a null outward is treated the same way.
      orderId = orderId == null ? "" : orderId;
      String queryParams = "";
      // Every Java platform supports UTF-8, so the checked encoding exception cannot occur and is
      // rethrown unchecked only to satisfy the compiler.
      try {
          // URLEncoder applies form encoding, so a space becomes "+" and "&" becomes "%26", which
          // keeps each value inside its own parameter.
          queryParams = String.format("?orderId=%1$s&outward=%2$s", URLEncoder.encode(orderId, "UTF-8"), URLEncoder.encode((outward != null ? outward.toString() : ""), "UTF-8"));
      } catch (Exception e) {
          // should never happen.
          throw new RuntimeException(e);
      }
      return ApiInvoker.invoke(mConfig.getBaseUrl() + "/travel/addRealtime" + queryParams, ApiInvoker.Method.GET, null, Itinerary.class, errorMappings, this.mConfig.getUserAgent(), this.mConfig.isDebugLogEnabled(), this.mConfig.getLogin(), this.mConfig.getPassword(), this.mConfig.getExtraHeaders(), this.mConfig.getComputedExtraHeaders(), this.mConfig.getResponseProcessor(), this.mConfig.getSSLSocketFactory(), this. mConfig.getConnectTimeout(), this.mConfig.getReadTimeout());
    } catch (ApiInvoker.ApiFunctionalError apiFunctionalError) {
      switch(apiFunctionalError.errorCode) {
        case 404 :
            throw new TravelNotFoundException((NotFound) apiFunctionalError.nestedError);
        case 500 :
            throw new TravelErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        default:
          // Any other status, including ones with no entry in errorMappings, surfaces as a generic
          // ApiException carrying the code.
          throw new ApiException(apiFunctionalError.errorCode, apiFunctionalError);
      }
    }
  }


  /**
   * withCode: 404
   * associated exception (optional): TravelNotFoundException
   *
   * withCode: 500
   * associated exception (optional): TravelErrorException
   *
   */
  public RetrieveTravelsResponse importOrder (PnrInformation body) throws TravelErrorException, TravelNotFoundException, ApiException {
    Map<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {{
      put(404, NotFound.class);
      put(500, com.quavinia.fusion.api.model.Error.class);
    }};
    try {
      return ApiInvoker.invoke(mConfig.getBaseUrl() + "/travel/importOrder", ApiInvoker.Method.PUT, body, RetrieveTravelsResponse.class, errorMappings, this.mConfig.getUserAgent(), this.mConfig.isDebugLogEnabled(), this.mConfig.getLogin(), this.mConfig.getPassword(), this.mConfig.getExtraHeaders(), this.mConfig.getComputedExtraHeaders(), this.mConfig.getResponseProcessor(), this.mConfig.getSSLSocketFactory(), this. mConfig.getConnectTimeout(), this.mConfig.getReadTimeout());
    } catch (ApiInvoker.ApiFunctionalError apiFunctionalError) {
      switch(apiFunctionalError.errorCode) {
        case 404 :
            throw new TravelNotFoundException((NotFound) apiFunctionalError.nestedError);
        case 500 :
            throw new TravelErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        default:
          throw new ApiException(apiFunctionalError.errorCode, apiFunctionalError);
      }
    }
  }


  /**
   * withCode: 404
   * associated exception (optional): TravelNotFoundException
   *
   * withCode: 500
   * associated exception (optional): TravelErrorException
   *
   */
  public TEROrdersResponse importTerNfcOrder (ImportTerNfcRequest body) throws TravelErrorException, TravelNotFoundException, ApiException {
    Map<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {{
      put(404, NotFound.class);
      put(500, com.quavinia.fusion.api.model.Error.class);
    }};
    try {
      return ApiInvoker.invoke(mConfig.getBaseUrl() + "/travel/importTerNfcOrder", ApiInvoker.Method.PUT, body, TEROrdersResponse.class, errorMappings, this.mConfig.getUserAgent(), this.mConfig.isDebugLogEnabled(), this.mConfig.getLogin(), this.mConfig.getPassword(), this.mConfig.getExtraHeaders(), this.mConfig.getComputedExtraHeaders(), this.mConfig.getResponseProcessor(), this.mConfig.getSSLSocketFactory(), this. mConfig.getConnectTimeout(), this.mConfig.getReadTimeout());
    } catch (ApiInvoker.ApiFunctionalError apiFunctionalError) {
      switch(apiFunctionalError.errorCode) {
        case 404 :
            throw new TravelNotFoundException((NotFound) apiFunctionalError.nestedError);
        case 500 :
            throw new TravelErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        default:
          throw new ApiException(apiFunctionalError.errorCode, apiFunctionalError);
      }
    }
  }


  /**
   * withCode: 500
   * associated exception (optional): TravelErrorException
   *
   */
  public InputStream ticket (String pnrRef, String tcnNumber) throws TravelErrorException, ApiException {
    // Only 500 has a typed body here, so a 404 falls to the default branch and becomes an
    // ApiException, unlike the other travel calls.
    Map<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {{
      put(500, com.quavinia.fusion.api.model.Error.class);
    }};
    try {
      // Null references become empty values, so both parameters are always present in the query.
      pnrRef = pnrRef == null ? "" : pnrRef;
      tcnNumber = tcnNumber == null ? "" : tcnNumber;
      String queryParams = "";
      try {
          queryParams = String.format("?pnrRef=%1$s&tcnNumber=%2$s", URLEncoder.encode(pnrRef, "UTF-8"), URLEncoder.encode(tcnNumber, "UTF-8"));
      } catch (Exception e) {
          // should never happen.
          throw new RuntimeException(e);
      }
      // Asking for InputStream.class hands back the response body as a stream rather than a parsed
      // model.
      return ApiInvoker.invoke(mConfig.getBaseUrl() + "/travel/ticket" + queryParams, ApiInvoker.Method.GET, null, InputStream.class, errorMappings, this.mConfig.getUserAgent(), this.mConfig.isDebugLogEnabled(), this.mConfig.getLogin(), this.mConfig.getPassword(), this.mConfig.getExtraHeaders(), this.mConfig.getComputedExtraHeaders(), this.mConfig.getResponseProcessor(), this.mConfig.getSSLSocketFactory(), this. mConfig.getConnectTimeout(), this.mConfig.getReadTimeout());
    } catch (ApiInvoker.ApiFunctionalError apiFunctionalError) {
      switch(apiFunctionalError.errorCode) {
        case 500 :
            throw new TravelErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        default:
          throw new ApiException(apiFunctionalError.errorCode, apiFunctionalError);
      }
    }
  }


  /**
   * Wrapper of a functional exception.
   *
   */
  public static class TravelNotFoundException extends Exception {
    public final NotFound nestedError;

    public TravelNotFoundException(NotFound nestedError) {
      // The message is identical for every instance, so logging it tells nothing; the parsed
      // NotFound in nestedError holds the details.
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested NotFound should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }


  /**
   * Wrapper of a functional exception.
   *
   */
  public static class TravelErrorException extends Exception {
    public final com.quavinia.fusion.api.model.Error nestedError;

    public TravelErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      // The fixed message carries no detail; the parsed Error in nestedError describes the
      // failure.
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }


}
