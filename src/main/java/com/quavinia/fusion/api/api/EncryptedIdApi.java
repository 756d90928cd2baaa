package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.EncryptedIdResponse;

import java.util.HashMap;

/**
 * Client for /encryptedId. It sends a GET with no body, and the credentials and headers come from
 * mConfig.
 */
public class EncryptedIdApi {
  private final ApiConfig mConfig;
  public EncryptedIdApi(ApiConfig config) {
    mConfig = config;
  }
  
  /**
   * Get the encrypted user id
   * @return EncryptedIdResponse
   */
  
  public EncryptedIdResponse encryptedId () throws EncryptedIdErrorException,EncryptedIdErrorException, ApiException {
    // Error is registered for 404 and 500. The switch below handles the same two codes, so the
    // cast of nestedError matches what was registered.
    HashMap<Integer, Class<?>> errorTypes = new HashMap<Integer, Class<?>>() {
      {
        put(404, com.quavinia.fusion.api.model.Error.class);put(500, com.quavinia.fusion.api.model.Error.class);
      }
    };
    String path = "/encryptedId";
    
    try {
      return ApiInvoker.invoke(
        mConfig.getBaseUrl() + path,
        ApiInvoker.Method.GET,
        null,
        EncryptedIdResponse.class,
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
        case 404: throw new EncryptedIdErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
        case 500: throw new EncryptedIdErrorException((com.quavinia.fusion.api.model.Error) exception.nestedError);
        // Any other status code surfaces as an ApiException with that code.
        default: throw new ApiException(exception.errorCode, exception);
      }
    }
  }
  
  
  /**
   * Checked wrapper around the server's Error body. Its message is constant, so callers inspect
   * nestedError.
   */
  public static class EncryptedIdErrorException extends Exception {
    public final com.quavinia.fusion.api.model.Error nestedError;
    public EncryptedIdErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }
}
