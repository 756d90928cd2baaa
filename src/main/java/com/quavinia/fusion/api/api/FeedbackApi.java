package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;

import java.util.HashMap;

/**
 * Client for the feedback endpoints. Both methods post a request body and throw
 * FeedbackErrorException for status 500 only.
 */
public class FeedbackApi {
  private final ApiConfig mConfig;

  public FeedbackApi(ApiConfig config) {
    mConfig = config;
  }

  public com.quavinia.fusion.api.model.FeedbackResponse feedback(com.quavinia.fusion.api.model.FeedbackRequest request) throws FeedbackErrorException, ApiException {
    String url = mConfig.getBaseUrl() + "/feedback";

    try {
      return ApiInvoker.invoke(
        url,
        ApiInvoker.Method.POST,
        request,
        com.quavinia.fusion.api.model.FeedbackResponse.class,
        new HashMap<Integer, Class<?>>() {{
          // Keep this map in step with the switch below. The cast there assumes the class
          // registered for 500 is Error. A status added here without a matching case still ends as
          // ApiException.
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
        // 500 is the only status given a typed exception. Every other code goes to the default
        // branch.
        case 500:
          throw new FeedbackErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        default:
          // functional error that is not supported/documented. raise global ApiException instead
          throw new ApiException(e.errorCode, e);
      }
    }
  }

  /**
   * Same contract as feedback(), but it posts an NFC request to /feedback/nfc.
   */
  public com.quavinia.fusion.api.model.FeedbackResponse nfc(com.quavinia.fusion.api.model.FeedbackNFCRequest request) throws FeedbackErrorException, ApiException {
    String url = mConfig.getBaseUrl() + "/feedback/nfc";

    try {
      return ApiInvoker.invoke(
        url,
        ApiInvoker.Method.POST,
        request,
        com.quavinia.fusion.api.model.FeedbackResponse.class,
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
          throw new FeedbackErrorException((com.quavinia.fusion.api.model.Error) e.nestedError);
        default:
          // functional error that is not supported/documented. raise global ApiException instead
          throw new ApiException(e.errorCode, e);
      }
    }
  }

  /**
   * Wrapper for the Error body returned with status 500, shared by both feedback endpoints.
   */
  public static class FeedbackErrorException extends Exception {

    public final com.quavinia.fusion.api.model.Error nestedError;

    public FeedbackErrorException(com.quavinia.fusion.api.model.Error nestedError) {
      super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
      this.nestedError = nestedError;
    }
  }
}
