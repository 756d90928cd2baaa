package com.quavinia.fusion.api.client;

public class ApiException extends Exception {

  /**
   * Code used when the request fails with an IOException. The message then holds only that
   * exception's text.
   */
  public static final int NETWORK_ERROR = 1;
  /**
   * Stays 0 unless a code-taking constructor is used.
   */
  int code = 0;
  String message = null;

  public int getCode() {
    return code;
  }

  public ApiException(String message) {
    super(message);
  }

  public ApiException(Throwable cause) {
    super(cause);
  }

  public ApiException(String message, Throwable cause) {
    super(message, cause);
  }

  public ApiException(int code, String message) {
    super("Error code : " + code + ". Message : " + message);
    this.code = code;
    this.message = message;
  }

  public ApiException(int code, Throwable cause) {
    super("Error code : " + code, cause);
    this.code = code;
    this.message = cause != null ? cause.getMessage() : null;
  }
}
