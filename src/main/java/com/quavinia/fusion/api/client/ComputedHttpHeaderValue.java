package com.quavinia.fusion.api.client;

import java.net.URL;

/**
 * Allows computing http header value each time the value is needed
 */
public interface ComputedHttpHeaderValue {

  /**
   * Called once per request after serialization. body is null without one.
   */
  String computeHeader(URL exactUrl, ApiInvoker.Method method, String body);
}
