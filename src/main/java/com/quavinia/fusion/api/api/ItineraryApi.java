package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.AddItineraryFromTrainDetailPayload;
import com.quavinia.fusion.api.model.BypassItinerarySearchPayload;
import com.quavinia.fusion.api.model.ItinerariesBulkSearchResponse;
import com.quavinia.fusion.api.model.ItinerariesByTrainNumberSearchRequest;
import com.quavinia.fusion.api.model.ItinerariesRoutingSearchRequest;
import com.quavinia.fusion.api.model.ItinerariesSearchRequest;
import com.quavinia.fusion.api.model.ItinerariesSearchResponse;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.NextDeparturesBulkSearchRequest;
import com.quavinia.fusion.api.model.NextDeparturesSearchRequest;
import com.quavinia.fusion.api.model.NotFound;
import com.quavinia.fusion.api.model.UserItinerary;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Client for the /itinerary endpoints. Every method has the same shape: build a
 * status-to-body-type map, call ApiInvoker, then turn a functional error into the exception
 * declared for that status, falling back to ApiException.
 */
public class ItineraryApi {
  private final ApiConfig mConfig;

  public ItineraryApi(ApiConfig config) {
    this.mConfig = config;
  }

  /**
  * @param payload AddItineraryFromTrainDetailPayload
  * @throws ItineraryApi.ItineraryErrorException in case of http 500 <br/>* @throws ItineraryApi.ItineraryNotFoundException in case of http 404 <br/>* @return the result as a(n) UserItinerary object
  */
  public UserItinerary addFromDetail(AddItineraryFromTrainDetailPayload payload)
          throws ItineraryApi.ItineraryErrorException, 
              ItineraryApi.ItineraryNotFoundException,
              ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            // Each status listed here needs a matching case below that casts nestedError to the
            // same class. A map entry with no case loses the typed exception. A case with no entry
            // risks a ClassCastException.
            put(404, NotFound.class);
put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    try {
      
        return (UserItinerary) ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/itinerary/addFromDetail",
                ApiInvoker.Method.POST,
                payload,
                UserItinerary.class,
                errorTypes,
                mConfig.getUserAgent(), mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(), mConfig.getReadTimeout()
        );
    } catch(ApiInvoker.ApiFunctionalError e){
        // Every case throws, so none falls through to the next and their order does not matter.
        switch(e.errorCode){
          case 500:
            throw new ItineraryErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
case 404:
            throw new ItineraryNotFoundException((NotFound)e.nestedError);
        }
        // Reached only for codes with no case, such as 400 or 503.
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
  * @param itineraryId String
  * @throws ItineraryApi.ItineraryErrorException in case of http 500 <br/>* @throws ItineraryApi.ItineraryNotFoundException in case of http 404 <br/>* @return the result as a(n) UserItinerary object
  */
  public UserItinerary addRealtime(String itineraryId) throws ItineraryApi.ItineraryErrorException, ItineraryApi.ItineraryNotFoundException, ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            // Same two typed statuses as addFromDetail. The switch below must keep the 404 and 500
            // cases.
            put(404, NotFound.class);
put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    
    // A null id is sent as an empty value, so the request goes out with "?itineraryId=" instead of
    // failing before the call.
    String itineraryIdPathParam = itineraryId;
    if(itineraryIdPathParam == null) itineraryIdPathParam = "";
    
      
    String query = "";
      try{
         // The id is sent as a query parameter, not a path segment. For example, "a b/c" becomes
         // "?itineraryId=a+b%2Fc".
         query = String.format("?itineraryId=%1$s", URLEncoder.encode(itineraryIdPathParam, "UTF-8"));
      }catch(Exception e) {
        // UTF-8 is a charset every Java platform must support, so the checked encoding exception
        // is rethrown unchecked and never reaches the caller as a checked type.
        throw new RuntimeException(e);
      }
    try {
      
        // A GET carries no body, so the id travels only in the query string built above.
        return (UserItinerary) ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/itinerary/addRealtime" + query,
                ApiInvoker.Method.GET,
                null,
                UserItinerary.class,
                errorTypes,
                mConfig.getUserAgent(), mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(), mConfig.getReadTimeout()
        );
    } catch(ApiInvoker.ApiFunctionalError e){
        switch(e.errorCode){
          case 500:
            throw new ItineraryErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
case 404:
            throw new ItineraryNotFoundException((NotFound)e.nestedError);
        }
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
  * @param payload BypassItinerarySearchPayload
  * @throws ItineraryApi.ItineraryErrorException in case of http 500 <br/>* @throws ItineraryApi.ItineraryNotFoundException in case of http 404 <br/>* @return the result as a(n) ItinerariesSearchResponse object
  */
  public ItinerariesSearchResponse bypassSearch(BypassItinerarySearchPayload payload)
          throws ItineraryApi.ItineraryErrorException, 
              ItineraryApi.ItineraryNotFoundException,
              ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            put(404, NotFound.class);
put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    try {
      
        // Returns the same response type as search but posts a BypassItinerarySearchPayload to its
        // own path.
        return (ItinerariesSearchResponse) ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/itinerary/bypassSearch",
                ApiInvoker.Method.POST,
                payload,
                ItinerariesSearchResponse.class,
                errorTypes,
                mConfig.getUserAgent(), mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(), mConfig.getReadTimeout()
        );
    } catch(ApiInvoker.ApiFunctionalError e){
        switch(e.errorCode){
          case 500:
            throw new ItineraryErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
case 404:
            throw new ItineraryNotFoundException((NotFound)e.nestedError);
        }
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
  * @param payload Itinerary
  * @throws ItineraryApi.ItineraryErrorException in case of http 500 <br/>* @return the result as a(n) Itinerary object
  */
  public Itinerary deleteroutingpost(Itinerary payload) throws ItineraryApi.ItineraryErrorException, ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            // Only 500 is typed for this endpoint, so a 404 here surfaces as an ApiException, not
            // an ItineraryNotFoundException.
            put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    try {
      
        // This delete operation is a POST with the itinerary as its body, and it returns an
        // Itinerary.
        return (Itinerary) ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/itinerary/delete/routing/post",
                ApiInvoker.Method.POST,
                payload,
                Itinerary.class,
                errorTypes,
                mConfig.getUserAgent(), mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(), mConfig.getReadTimeout()
        );
    } catch(ApiInvoker.ApiFunctionalError e){
        switch(e.errorCode){
          case 500:
            throw new ItineraryErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
        }
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
  * @param payload Itinerary
  * @throws ItineraryApi.ItineraryErrorException in case of http 500 <br/>* @return the result as a(n) Itinerary object
  */
  public Itinerary deleteroutingpre(Itinerary payload) throws ItineraryApi.ItineraryErrorException, ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    try {
      
        // Differs from deleteroutingpost only in the "/pre" path suffix. The error mapping is the
        // same.
        return (Itinerary) ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/itinerary/delete/routing/pre",
                ApiInvoker.Method.POST,
                payload,
                Itinerary.class,
                errorTypes,
                mConfig.getUserAgent(), mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(), mConfig.getReadTimeout()
        );
    } catch(ApiInvoker.ApiFunctionalError e){
        switch(e.errorCode){
          case 500:
            throw new ItineraryErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
        }
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
  * @param payload ItinerariesSearchRequest
  * @throws ItineraryApi.ItineraryErrorException in case of http 500 <br/>* @throws ItineraryApi.ItineraryNotFoundException in case of http 404 <br/>* @return the result as a(n) ItinerariesSearchResponse object
  */
  public ItinerariesSearchResponse search(ItinerariesSearchRequest payload)
          throws ItineraryApi.ItineraryErrorException, 
              ItineraryApi.ItineraryNotFoundException,
              ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            // search maps 404 to NotFound. searchByTrainNumber and the next-departure searches do
            // not, so they report a 404 as an ApiException.
            put(404, NotFound.class);
put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    try {
      
        return (ItinerariesSearchResponse) ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/itinerary/search",
                ApiInvoker.Method.POST,
                payload,
                ItinerariesSearchResponse.class,
                errorTypes,
                mConfig.getUserAgent(), mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(), mConfig.getReadTimeout()
        );
    } catch(ApiInvoker.ApiFunctionalError e){
        switch(e.errorCode){
          case 500:
            throw new ItineraryErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
case 404:
            throw new ItineraryNotFoundException((NotFound)e.nestedError);
        }
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
  * @param payload ItinerariesByTrainNumberSearchRequest
  * @throws ItineraryApi.ItineraryErrorException in case of http 500 <br/>* @return the result as a(n) ItinerariesSearchResponse object
  */
  public ItinerariesSearchResponse searchByTrainNumber(ItinerariesByTrainNumberSearchRequest payload) throws ItineraryApi.ItineraryErrorException, ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            // Only 500 is typed here. A caller catching ItineraryNotFoundException will not see
            // this method's 404s.
            put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    try {
      
        return (ItinerariesSearchResponse) ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/itinerary/searchByTrainNumber",
                ApiInvoker.Method.POST,
                payload,
                ItinerariesSearchResponse.class,
                errorTypes,
                mConfig.getUserAgent(), mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(), mConfig.getReadTimeout()
        );
    } catch(ApiInvoker.ApiFunctionalError e){
        switch(e.errorCode){
          case 500:
            throw new ItineraryErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
        }
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
  * @param payload NextDeparturesSearchRequest
  * @throws ItineraryApi.ItineraryErrorException in case of http 500 <br/>* @return the result as a(n) ItinerariesSearchResponse object
  */
  public ItinerariesSearchResponse searchNextDepartures(NextDeparturesSearchRequest payload) throws ItineraryApi.ItineraryErrorException, ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    try {
      
        return (ItinerariesSearchResponse) ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/itinerary/searchNextDepartures",
                ApiInvoker.Method.POST,
                payload,
                ItinerariesSearchResponse.class,
                errorTypes,
                mConfig.getUserAgent(), mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(), mConfig.getReadTimeout()
        );
    } catch(ApiInvoker.ApiFunctionalError e){
        switch(e.errorCode){
          case 500:
            throw new ItineraryErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
        }
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
  * @param payload NextDeparturesBulkSearchRequest
  * @throws ItineraryApi.ItineraryErrorException in case of http 500 <br/>* @return the result as a(n) ItinerariesBulkSearchResponse object
  */
  public ItinerariesBulkSearchResponse searchNextDeparturesBulk(NextDeparturesBulkSearchRequest payload) throws ItineraryApi.ItineraryErrorException, ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    try {
      
        // The bulk variant returns ItinerariesBulkSearchResponse, not ItinerariesSearchResponse.
        // The class passed to invoke and the cast must name the same type.
        return (ItinerariesBulkSearchResponse) ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/itinerary/searchNextDeparturesBulk",
                ApiInvoker.Method.POST,
                payload,
                ItinerariesBulkSearchResponse.class,
                errorTypes,
                mConfig.getUserAgent(), mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(), mConfig.getReadTimeout()
        );
    } catch(ApiInvoker.ApiFunctionalError e){
        switch(e.errorCode){
          case 500:
            throw new ItineraryErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
        }
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
  * @param payload ItinerariesRoutingSearchRequest
  * @throws ItineraryApi.ItineraryErrorException in case of http 500 <br/>* @return the result as a(n) ItinerariesSearchResponse object
  */
  public ItinerariesSearchResponse searchroutingpost(ItinerariesRoutingSearchRequest payload) throws ItineraryApi.ItineraryErrorException, ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    try {
      
        return (ItinerariesSearchResponse) ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/itinerary/search/routing/post",
                ApiInvoker.Method.POST,
                payload,
                ItinerariesSearchResponse.class,
                errorTypes,
                mConfig.getUserAgent(), mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(), mConfig.getReadTimeout()
        );
    } catch(ApiInvoker.ApiFunctionalError e){
        switch(e.errorCode){
          case 500:
            throw new ItineraryErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
        }
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
  * @param payload ItinerariesRoutingSearchRequest
  * @throws ItineraryApi.ItineraryErrorException in case of http 500 <br/>* @return the result as a(n) ItinerariesSearchResponse object
  */
  public ItinerariesSearchResponse searchroutingpre(ItinerariesRoutingSearchRequest payload) throws ItineraryApi.ItineraryErrorException, ApiException {
    // http status code -> type of the error body
    Map<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {{
            put(500, com.quavinia.fusion.api.model.Error.class);
        }};
    try {
      
        // searchroutingpre and searchroutingpost take the same request type and differ only in the
        // path suffix.
        return (ItinerariesSearchResponse) ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/itinerary/search/routing/pre",
                ApiInvoker.Method.POST,
                payload,
                ItinerariesSearchResponse.class,
                errorTypes,
                mConfig.getUserAgent(), mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(), mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(), mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(), mConfig.getReadTimeout()
        );
    } catch(ApiInvoker.ApiFunctionalError e){
        switch(e.errorCode){
          case 500:
            throw new ItineraryErrorException((com.quavinia.fusion.api.model.Error)e.nestedError);
        }
        throw new ApiException(e.errorCode, e);
    }
    
  }

  /**
   * Thrown only for HTTP 404, and only by methods whose map has a NotFound entry: addFromDetail,
   * addRealtime, bypassSearch and search. The message is fixed, so the detail is in nestedError.
   */
  public static class ItineraryNotFoundException extends Exception {
    // the unique nested error
    public final NotFound nestedError;

    public ItineraryNotFoundException(NotFound nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested NotFound should be analyzed for more details.");

      this.nestedError = nestedError;
    }
  }

  /**
   * Thrown for HTTP 500 by every method in this class. Only nestedError is kept; the
   * ApiFunctionalError is not attached as the cause.
   */
  public static class ItineraryErrorException extends Exception {
    // the unique nested error
    public final com.quavinia.fusion.api.model.Error nestedError;

    public ItineraryErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");

      this.nestedError = nestedError;
    }
  }
}
