package com.quavinia.fusion.api.client;

import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/**
 * Connection settings for the REST client. Timeouts are in milliseconds.
 */
public interface ApiConfig {

  /**
   * Base URL of REST API Routes
   *
   * @return API Base URL
   */
  String getBaseUrl();

  /**
   * Timeout to establish connexion
   *
   * @return timeout in ms
   */
  int getConnectTimeout();

  /**
   * Timeout to read response from web service
   *
   * @return timeout in ms
   */
  int getReadTimeout();

  /**
   * When auth data exists, will be added in request in Auth header
   *
   * @return login
   */
  String getLogin();

  /**
   * When auth data exists, will be added in request in Auth header
   *
   * @return password
   */
  String getPassword();

  /**
   * Override http header 'User-Agent' value
   *
   * @return user agent
   */
  String getUserAgent();

  /**
   * If true, Http request and response are logged
   *
   * @return true if enabled
   */
  boolean isDebugLogEnabled();

  /**
   * Allow adding extra http headers [key, value]
   * @return extra headers
   */
  Map<String, String> getExtraHeaders();

  /**
   * Allow adding computed http headers [key, value provider]
   * @return extra computed headers providers
   */
  Map<String, ComputedHttpHeaderValue> getComputedExtraHeaders();

  /**
   * Hook that gets each response stream, success or error, with its status code. The stream it
   * returns is the one parsed, and returning null on a success makes the call return null.
   */
  ApiInvoker.ResponseProcessor getResponseProcessor();

  /**
   * Allow configuring custom SSL factory
   * @return custom SSL factory
   */
  SSLSocketFactory getSSLSocketFactory();
}
