package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.ConnectLogoutRequest;
import com.quavinia.fusion.api.model.ConnectLogoutResponse;

import java.util.HashMap;

/**
 * Client for the connect endpoints. logout posts the request object as the body to
 * /connect/logout.
 */
public class ConnectApi {
  private final ApiConfig mConfig;
  public ConnectApi(ApiConfig config) {
    mConfig = config;
  }
  
  /**
   * Logout
   * @param parameters logout parameters
   * @return ConnectLogoutResponse
   */
  
  public ConnectLogoutResponse logout (ConnectLogoutRequest parameters) throws ConnectErrorException,ConnectErrorException,ConnectErrorException,ConnectErrorException, ApiException {
    // Double-brace initialisation registers Error as the body type for 404, 400, 500 and 403. The
    // switch below lists the same codes, because its cast relies on nestedError having the
    // registered type.
    HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      {
        put(404, com.quavinia.fusion.api.model.Error.class);put(400, com.quavinia.fusion.api.model.Error.class);put(500, com.quavinia.fusion.api.model.Error.class);put(403, com.quavinia.fusion.api.model.Error.class);
      }
    };
    String path = "/connect/logout";
    
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + path,
        ApiInvoker.Method.POST,
        parameters,
        ConnectLogoutResponse.class,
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
      switch (exception.errorCode) {
        case 404: throw new ConnectErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
        case 400: throw new ConnectErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
        case 500: throw new ConnectErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
        case 403: throw new ConnectErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
        // Any other status code surfaces as an ApiException carrying that code.
        default: throw new ApiException(exception.errorCode, exception);
      }
    }
  }
  
  
  /**
   * Checked wrapper around the server's Error body. Its message is fixed, so the details live only
   * in nestedError.
   */
  public static class ConnectErrorException extends Exception {
    public final com.quavinia.fusion.api.model.Error nestedError;
    public ConnectErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }
}
