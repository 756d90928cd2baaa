/*
 * Records why a download failed: either a connection-side exception, or a server status code with
 * its message. PRDownloader builds each instance through one of the two package-private factories,
 * so exactly one kind is set.
 */
package fr.torrolix.ticket.downloader;

import androidx.annotation.NonNull;

/** Why a download failed: the connection failed, or the server answered with an error. */
public class Error {
  private boolean isConnectionError;
  private boolean isServerError;
  private Exception connectionException;
  private String serverErrorMessage;
  private int responseCode;

  static Error connection(Exception exception) {
    Error error = new Error();
    error.isConnectionError = true;
    error.connectionException = exception;
    return error;
  }

  static Error server(int responseCode, String message) {
    Error error = new Error();
    error.isServerError = true;
    error.responseCode = responseCode;
    error.serverErrorMessage = message;
    return error;
  }

  public boolean isConnectionError() {
    return isConnectionError;
  }

  public Exception getConnectionException() {
    return connectionException;
  }

  public String getServerErrorMessage() {
    return serverErrorMessage;
  }

  @NonNull
  @Override
  public String toString() {
    // Any error not built as a connection error prints in the server form, with its code and
    // message.
    return isConnectionError
        ? "Error{connection: " + connectionException + "}"
        : "Error{server " + responseCode + ": " + serverErrorMessage + "}";
  }
}
