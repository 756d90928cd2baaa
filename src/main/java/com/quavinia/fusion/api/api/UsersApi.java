package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.CreditCardRegistrationRequest;
import com.quavinia.fusion.api.model.CreditCardRegistrationResponse;
import com.quavinia.fusion.api.model.Customer;
import com.quavinia.fusion.api.model.CustomerAndCards;
import com.quavinia.fusion.api.model.InvalidCode;
import com.quavinia.fusion.api.model.NotFound;
import com.quavinia.fusion.api.model.NumberActivated;
import com.quavinia.fusion.api.model.SMSCodeRequest;
import com.quavinia.fusion.api.model.UpdatePhoneRequest;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Client for the /users endpoints. Every call reads its connection settings from the config at
 * request time rather than keeping copies here.
 */
public class UsersApi {
  private final ApiConfig mConfig;

  public UsersApi(ApiConfig config) {
    this.mConfig = config;
  }

  /**
   * withCode: 404
   * associated exception (optional): UsersNotFoundException
   *
   * withCode: 500
   * associated exception (optional): UsersErrorException
   *
   */
  public CustomerAndCards maasaccount () throws UsersErrorException, UsersNotFoundException, ApiException {
    // Keys must agree with the casts in the catch below: 404 is parsed as NotFound and 500 as
    // Error, otherwise the cast throws ClassCastException.
    Map<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {{
      put(404, NotFound.class);
      put(500, com.quavinia.fusion.api.model.Error.class);
    }};
    try {
      return ApiInvoker.invoke(mConfig.getBaseUrl() + "/users/maas/account", ApiInvoker.Method.GET, null, CustomerAndCards.class, errorMappings, this.mConfig.getUserAgent(), this.mConfig.isDebugLogEnabled(), this.mConfig.getLogin(), this.mConfig.getPassword(), this.mConfig.getExtraHeaders(), this.mConfig.getComputedExtraHeaders(), this.mConfig.getResponseProcessor(), this.mConfig.getSSLSocketFactory(), this. mConfig.getConnectTimeout(), this.mConfig.getReadTimeout());
    } catch (ApiInvoker.ApiFunctionalError apiFunctionalError) {
      switch(apiFunctionalError.errorCode) {
        case 404 :
            throw new UsersNotFoundException((NotFound) apiFunctionalError.nestedError);
        case 500 :
            throw new UsersErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        default:
          // Any status not listed above, including ones absent from errorMappings, becomes a
          // generic ApiException carrying the code.
          throw new ApiException(apiFunctionalError.errorCode, apiFunctionalError);
      }
    }
  }


  /**
   * withCode: 404
   * associated exception (optional): UsersNotFoundException
   *
   * withCode: 500
   * associated exception (optional): UsersErrorException
   *
   * withCode: 409
   * associated exception (optional): UsersErrorException
   *
   */
  public CreditCardRegistrationResponse maascards (CreditCardRegistrationRequest body) throws UsersErrorException, UsersNotFoundException, UsersErrorException, ApiException {
    // 409 shares the Error model with 500, so both surface as UsersErrorException and the
    // exception type alone does not tell them apart.
    Map<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {{
      put(404, NotFound.class);
      put(500, com.quavinia.fusion.api.model.Error.class);
      put(409, com.quavinia.fusion.api.model.Error.class);
    }};
    try {
      return ApiInvoker.invoke(mConfig.getBaseUrl() + "/users/maas/cards", ApiInvoker.Method.POST, body, CreditCardRegistrationResponse.class, errorMappings, this.mConfig.getUserAgent(), this.mConfig.isDebugLogEnabled(), this.mConfig.getLogin(), this.mConfig.getPassword(), this.mConfig.getExtraHeaders(), this.mConfig.getComputedExtraHeaders(), this.mConfig.getResponseProcessor(), this.mConfig.getSSLSocketFactory(), this. mConfig.getConnectTimeout(), this.mConfig.getReadTimeout());
    } catch (ApiInvoker.ApiFunctionalError apiFunctionalError) {
      switch(apiFunctionalError.errorCode) {
        case 404 :
            throw new UsersNotFoundException((NotFound) apiFunctionalError.nestedError);
        case 500 :
            throw new UsersErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        case 409 :
            throw new UsersErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        default:
          throw new ApiException(apiFunctionalError.errorCode, apiFunctionalError);
      }
    }
  }


  /**
   * withCode: 404
   * associated exception (optional): UsersNotFoundException
   *
   * withCode: 500
   * associated exception (optional): UsersErrorException
   *
   */
  public void maascardsWithcardId (String cardId) throws UsersErrorException, UsersNotFoundException, ApiException {
    Map<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {{
      put(404, NotFound.class);
      put(500, com.quavinia.fusion.api.model.Error.class);
    }};
    Object localVarPostBody = null;
    // create path and map variables
    String path = "/users/maas/cards/{cardId}".replace("{cardId}", (cardId != null) ? cardId: "");
    try {
      // The response class is null because the method returns nothing; only error statuses are
      // acted on.
      ApiInvoker.invoke(mConfig.getBaseUrl() + path, ApiInvoker.Method.DELETE, localVarPostBody, null, errorMappings, this.mConfig.getUserAgent(), this.mConfig.isDebugLogEnabled(), this.mConfig.getLogin(), this.mConfig.getPassword(), this.mConfig.getExtraHeaders(), this.mConfig.getComputedExtraHeaders(), this.mConfig.getResponseProcessor(), this.mConfig.getSSLSocketFactory(), this. mConfig.getConnectTimeout(), this.mConfig.getReadTimeout());
    } catch (ApiInvoker.ApiFunctionalError apiFunctionalError) {
      switch(apiFunctionalError.errorCode) {
        case 404 :
            throw new UsersNotFoundException((NotFound) apiFunctionalError.nestedError);
        case 500 :
            throw new UsersErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        default:
          throw new ApiException(apiFunctionalError.errorCode, apiFunctionalError);
      }
    }
  }


  /**
   * withCode: 404
   * associated exception (optional): UsersErrorException
   *
   * withCode: 400
   * associated exception (optional): UsersErrorException
   *
   * withCode: 500
   * associated exception (optional): UsersErrorException
   *
   * withCode: 403
   * associated exception (optional): UsersErrorException
   *
   */
  public Customer maasphone (UpdatePhoneRequest body) throws UsersErrorException, UsersErrorException, UsersErrorException, UsersErrorException, ApiException {
    // Unlike the other calls, 404 here is parsed as Error rather than NotFound, so all four mapped
    // statuses (400, 403, 404 and 500) surface as UsersErrorException. Changing the class for one
    // code means changing the cast in its case below to match.
    Map<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {{
      put(404, com.quavinia.fusion.api.model.Error.class);
      put(400, com.quavinia.fusion.api.model.Error.class);
      put(500, com.quavinia.fusion.api.model.Error.class);
      put(403, com.quavinia.fusion.api.model.Error.class);
    }};
    try {
      return ApiInvoker.invoke(mConfig.getBaseUrl() + "/users/maas/phone", ApiInvoker.Method.PUT, body, Customer.class, errorMappings, this.mConfig.getUserAgent(), this.mConfig.isDebugLogEnabled(), this.mConfig.getLogin(), this.mConfig.getPassword(), this.mConfig.getExtraHeaders(), this.mConfig.getComputedExtraHeaders(), this.mConfig.getResponseProcessor(), this.mConfig.getSSLSocketFactory(), this. mConfig.getConnectTimeout(), this.mConfig.getReadTimeout());
    } catch (ApiInvoker.ApiFunctionalError apiFunctionalError) {
      switch(apiFunctionalError.errorCode) {
        case 400 :
            throw new UsersErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        case 500 :
            throw new UsersErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        case 403 :
            throw new UsersErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        case 404 :
            throw new UsersErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        default:
          throw new ApiException(apiFunctionalError.errorCode, apiFunctionalError);
      }
    }
  }


  /**
   * withCode: 404
   * associated exception (optional): UsersErrorException
   *
   * withCode: 500
   * associated exception (optional): UsersErrorException
   *
   * withCode: 409
   * associated exception (optional): UsersErrorException
   *
   */
  public void maassendSmsActivationCode () throws UsersErrorException, UsersErrorException, UsersErrorException, ApiException {
    // Here 404, 409 and 500 are all parsed as Error and all thrown as UsersErrorException.
    Map<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {{
      put(404, com.quavinia.fusion.api.model.Error.class);
      put(500, com.quavinia.fusion.api.model.Error.class);
      put(409, com.quavinia.fusion.api.model.Error.class);
    }};
    // The POST carries no body, and no response type is requested, so success returns nothing.
    Object localVarPostBody = null;
    String path = "/users/maas/sendSmsActivationCode";
    try {
      ApiInvoker.invoke(mConfig.getBaseUrl() + path, ApiInvoker.Method.POST, localVarPostBody, null, errorMappings, this.mConfig.getUserAgent(), this.mConfig.isDebugLogEnabled(), this.mConfig.getLogin(), this.mConfig.getPassword(), this.mConfig.getExtraHeaders(), this.mConfig.getComputedExtraHeaders(), this.mConfig.getResponseProcessor(), this.mConfig.getSSLSocketFactory(), this. mConfig.getConnectTimeout(), this.mConfig.getReadTimeout());
    } catch (ApiInvoker.ApiFunctionalError apiFunctionalError) {
      switch(apiFunctionalError.errorCode) {
        case 404 :
            throw new UsersErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        case 500 :
            throw new UsersErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        case 409 :
            throw new UsersErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        default:
          throw new ApiException(apiFunctionalError.errorCode, apiFunctionalError);
      }
    }
  }


  /**
   * withCode: 404
   * associated exception (optional): UsersNotFoundException
   *
   * withCode: 500
   * associated exception (optional): UsersErrorException
   *
   * withCode: 409
   * associated exception (optional): UsersNumberActivatedException
   *
   * withCode: 403
   * associated exception (optional): UsersInvalidCodeException
   *
   */
  public void maasvalidateSMSActivationCode (SMSCodeRequest body) throws UsersErrorException, UsersInvalidCodeException, UsersNotFoundException, UsersNumberActivatedException, ApiException {
    // Each status gets its own model: 403 to InvalidCode, 404 to NotFound, 409 to NumberActivated
    // and 500 to Error. Each is rethrown as a distinct exception type, so callers can catch them
    // separately.
    Map<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {{
      put(404, NotFound.class);
      put(500, com.quavinia.fusion.api.model.Error.class);
      put(409, NumberActivated.class);
      put(403, InvalidCode.class);
    }};
    try {
      // The response class is null: a successful call yields nothing, and only failures reach the
      // caller, as exceptions.
      ApiInvoker.invoke(mConfig.getBaseUrl() + "/users/maas/validateSMSActivationCode", ApiInvoker.Method.POST, body, null, errorMappings, this.mConfig.getUserAgent(), this.mConfig.isDebugLogEnabled(), this.mConfig.getLogin(), this.mConfig.getPassword(), this.mConfig.getExtraHeaders(), this.mConfig.getComputedExtraHeaders(), this.mConfig.getResponseProcessor(), this.mConfig.getSSLSocketFactory(), this. mConfig.getConnectTimeout(), this.mConfig.getReadTimeout());
    } catch (ApiInvoker.ApiFunctionalError apiFunctionalError) {
      switch(apiFunctionalError.errorCode) {
        case 403 :
            throw new UsersInvalidCodeException((InvalidCode) apiFunctionalError.nestedError);
        case 404 :
            throw new UsersNotFoundException((NotFound) apiFunctionalError.nestedError);
        case 409 :
            throw new UsersNumberActivatedException((NumberActivated) apiFunctionalError.nestedError);
        case 500 :
            throw new UsersErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        default:
          throw new ApiException(apiFunctionalError.errorCode, apiFunctionalError);
      }
    }
  }


  /**
   * withCode: 404
   * associated exception (optional): UsersNotFoundException
   *
   * withCode: 500
   * associated exception (optional): UsersErrorException
   *
   */
  public InputStream photo () throws UsersErrorException, UsersNotFoundException, ApiException {
    Map<Integer, Class<?>> errorMappings = new HashMap<Integer, Class<?>>() {{
      put(404, NotFound.class);
      put(500, com.quavinia.fusion.api.model.Error.class);
    }};
    try {
      // Asking for InputStream.class hands back the response body as a stream rather than a parsed
      // model.
      return ApiInvoker.invoke(mConfig.getBaseUrl() + "/users/photo", ApiInvoker.Method.GET, null, InputStream.class, errorMappings, this.mConfig.getUserAgent(), this.mConfig.isDebugLogEnabled(), this.mConfig.getLogin(), this.mConfig.getPassword(), this.mConfig.getExtraHeaders(), this.mConfig.getComputedExtraHeaders(), this.mConfig.getResponseProcessor(), this.mConfig.getSSLSocketFactory(), this. mConfig.getConnectTimeout(), this.mConfig.getReadTimeout());
    } catch (ApiInvoker.ApiFunctionalError apiFunctionalError) {
      switch(apiFunctionalError.errorCode) {
        case 404 :
            throw new UsersNotFoundException((NotFound) apiFunctionalError.nestedError);
        case 500 :
            throw new UsersErrorException((com.quavinia.fusion.api.model.Error) apiFunctionalError.nestedError);
        default:
          throw new ApiException(apiFunctionalError.errorCode, apiFunctionalError);
      }
    }
  }


  /**
   * Wrapper of a functional exception.
   *
   */
  public static class UsersNotFoundException extends Exception {
    /**
     * Details of the 404 live in this parsed body; the message passed to super is fixed and says
     * nothing about the failure.
     */
    public final NotFound nestedError;

    public UsersNotFoundException(NotFound nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested NotFound should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }


  /**
   * Wrapper of a functional exception.
   *
   */
  public static class UsersNumberActivatedException extends Exception {
    /**
     * This is thrown only by maasvalidateSMSActivationCode, for a 409.
     */
    public final NumberActivated nestedError;

    public UsersNumberActivatedException(NumberActivated nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested NumberActivated should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }


  /**
   * Wrapper of a functional exception.
   *
   */
  public static class UsersErrorException extends Exception {
    /**
     * This is thrown for several statuses depending on the call (400, 403, 404, 409 or 500), so
     * the status is not recoverable from the type alone.
     */
    public final com.quavinia.fusion.api.model.Error nestedError;

    public UsersErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }


  /**
   * Wrapper of a functional exception.
   *
   */
  public static class UsersInvalidCodeException extends Exception {
    /**
     * This is thrown only by maasvalidateSMSActivationCode, for a 403.
     */
    public final InvalidCode nestedError;

    public UsersInvalidCodeException(InvalidCode nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested InvalidCode should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }


}
