package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;

import java.util.HashMap;

/**
 * Client for the fid endpoints. connect and register use the same status map and error mapping.
 * disconnect registers no error bodies.
 */
public class FidApi {
  private final ApiConfig mConfig;

  public FidApi(ApiConfig config) {
    mConfig = config;
  }

  /**
   * Status 461 is the only failure raised as FidAuthenticationErrorException. Statuses 460, 480
   * and 500 all raise FidErrorException, so callers tell them apart through nestedError.
   */
  public com.quavinia.fusion.api.model.FidConnectResponse connect(com.quavinia.fusion.api.model.FidConnectRequest request) throws FidErrorException, FidErrorException, FidErrorException, FidAuthenticationErrorException, ApiException {
    String url = mConfig.getBaseUrl() + "/fid/connect";

    try {
      return ApiInvoker.invoke(
        url,
        ApiInvoker.Method.POST,
        request,
        com.quavinia.fusion.api.model.FidConnectResponse.class,
        new HashMap<Integer, Class<?>>() {{
          // Each status's body class is chosen here: 461 carries AuthenticationError, the others
          // carry Error. The casts in the catch block assume exactly these types, so change both
          // together.
          put(480, com.quavinia.fusion.api.model.Error.class);
          put(500, com.quavinia.fusion.api.model.Error.class);
          put(460, com.quavinia.fusion.api.model.Error.class);
          put(461, com.quavinia.fusion.api.model.AuthenticationError.class);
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
      // error processor for particular API

      switch (e.errorCode) {
        // API-specific codes are matched first. Every case throws, so only unmatched codes reach
        // the shared handler below.
        case 460:
          throw new FidErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        case 461:
          throw new FidAuthenticationErrorException((com.quavinia.fusion.api.model.AuthenticationError) e.nestedError);
        case 480:
          throw new FidErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
      }

      // default handler for fusion API

      switch (e.errorCode) {
        // The first switch has no default, so 500 and every unknown code arrive here.
        case 500:
          throw new FidErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        default:
          // functional error that is not supported/documented. raise global ApiException instead
          throw new ApiException(e.errorCode, e);
      }
    }
  }

  /**
   * No error bodies are registered, so every functional error, whatever its status, becomes
   * ApiException.
   */
  public com.quavinia.fusion.api.model.Uid disconnect() throws ApiException {
    String url = mConfig.getBaseUrl() + "/fid/disconnect";

    try {
      return ApiInvoker.invoke(
        url,
        ApiInvoker.Method.GET,
          null,
        com.quavinia.fusion.api.model.Uid.class,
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

  /**
   * Returns the response body as a raw stream rather than a parsed model. Only 500 gets a typed
   * exception.
   */
  public java.io.InputStream qrcode() throws FidErrorException, ApiException {
    String url = mConfig.getBaseUrl() + "/fid/qrcode";

    try {
      return ApiInvoker.invoke(
        url,
        ApiInvoker.Method.GET,
          null,
        java.io.InputStream.class,
        new HashMap<Integer, Class<?>>() {{
          put(500, com.quavinia.fusion.api.model.Error.class);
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
        case 500:
          throw new FidErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        default:
          // functional error that is not supported/documented. raise global ApiException instead
          throw new ApiException(e.errorCode, e);
      }
    }
  }

  /**
   * Mirrors connect(): same request and response types, same status map and exception mapping.
   * Only the path differs.
   */
  public com.quavinia.fusion.api.model.FidConnectResponse register(com.quavinia.fusion.api.model.FidConnectRequest request) throws FidErrorException, FidErrorException, FidErrorException, FidAuthenticationErrorException, ApiException {
    String url = mConfig.getBaseUrl() + "/fid/register";

    try {
      return ApiInvoker.invoke(
        url,
        ApiInvoker.Method.POST,
        request,
        com.quavinia.fusion.api.model.FidConnectResponse.class,
        new HashMap<Integer, Class<?>>() {{
          put(480, com.quavinia.fusion.api.model.Error.class);
          put(500, com.quavinia.fusion.api.model.Error.class);
          put(460, com.quavinia.fusion.api.model.Error.class);
          put(461, com.quavinia.fusion.api.model.AuthenticationError.class);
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
      // error processor for particular API

      switch (e.errorCode) {
        // Same order as in connect(). API-specific codes are matched before the shared 500
        // handler.
        case 460:
          throw new FidErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        case 461:
          throw new FidAuthenticationErrorException((com.quavinia.fusion.api.model.AuthenticationError) e.nestedError);
        case 480:
          throw new FidErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
      }

      // default handler for fusion API

      switch (e.errorCode) {
        case 500:
          throw new FidErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        default:
          // functional error that is not supported/documented. raise global ApiException instead
          throw new ApiException(e.errorCode, e);
      }
    }
  }

  /**
   * GET with no body. Only 500 is mapped to FidErrorException; every other code becomes
   * ApiException.
   */
  public com.quavinia.fusion.api.model.FidClientSupport support() throws FidErrorException, ApiException {
    String url = mConfig.getBaseUrl() + "/fid/support";

    try {
      return ApiInvoker.invoke(
        url,
        ApiInvoker.Method.GET,
          null,
        com.quavinia.fusion.api.model.FidClientSupport.class,
        new HashMap<Integer, Class<?>>() {{
          put(500, com.quavinia.fusion.api.model.Error.class);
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
        case 500:
          throw new FidErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        default:
          // functional error that is not supported/documented. raise global ApiException instead
          throw new ApiException(e.errorCode, e);
      }
    }
  }

  /**
   * A separate wrapper is needed because status 461 carries an AuthenticationError rather than an
   * Error.
   */
  public static class FidAuthenticationErrorException extends Exception {

    public final com.quavinia.fusion.api.model.AuthenticationError nestedError;

    public FidAuthenticationErrorException(com.quavinia.fusion.api.model.AuthenticationError nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested AuthenticationError should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }

  /**
   * Wrapper for the Error bodies of statuses 460, 480 and 500 across all fid endpoints.
   */
  public static class FidErrorException extends Exception {

    public final com.quavinia.fusion.api.model.Error nestedError;

    public FidErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }
}
