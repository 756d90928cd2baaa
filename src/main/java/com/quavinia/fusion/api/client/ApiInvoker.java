package com.quavinia.fusion.api.client;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Runs one blocking HTTP call. A 2xx body is parsed as JSON into the return type, and other status
 * codes become ApiFunctionalError or ApiException.
 */
public class ApiInvoker {

  public static final String REST_API_LOGGER = "REST API LOG";

  /**
   * The gzip flag comes from the response Content-Encoding header. A null stream stays null, so
   * callers can still tell that no body exists.
   */
  private static InputStream gunzip(final InputStream inputStream, final boolean gzip)
          throws IOException {
    final InputStream result;

    if (gzip) {
      Log.v(REST_API_LOGGER, "Server answered with gzip: wrapping stream with GZIPInputStream");
      result = inputStream == null ? null : new GZIPInputStream(inputStream);
    } else {
      Log.v(REST_API_LOGGER, "Server answered without gzip: not wrapping stream");
      result = inputStream;
    }

    return result;
  }

  /**
   * Returns null when returnType is null or the processed body is null. With InputStream as
   * returnType and a 2xx status, the raw stream is returned and the caller must close it to
   * release the connection. IOException becomes ApiException with NETWORK_ERROR, and JSON failures
   * become ApiException without a status code.
   */
  public static <T> T invoke(final String url,
                             final Method method,
                             final Object body,
                             final Class<T> returnType,
                             final Map<Integer, Class<?>> errors,
                             final String userAgent,
                             final boolean debugLog,
                             final String login,
                             final String password,
                             final Map<String, String> extraHeaders,
                             final Map<String, ComputedHttpHeaderValue> computedExtraHeaders,
                             final ResponseProcessor responseProcessor,
                             final SSLSocketFactory sslSocketFactory,
                             final int connectTimeout,
                             final int readTimeout)
          throws ApiException, ApiFunctionalError {
    URL apiUrl = null;

    // Cleared only when the returned stream takes ownership of the connection.
    boolean disconnectInFinally = true;
    HttpURLConnection client = null;
    InputStreamReader reader = null;
    try {
      apiUrl = new URL(url);
      client = (HttpURLConnection) FirebasePerfUrlConnection.instrument(apiUrl.openConnection());
      client.setRequestProperty("User-Agent", userAgent);

      client.setConnectTimeout(connectTimeout);
      client.setReadTimeout(readTimeout);
      client.setDoInput(true);

      if (!TextUtils.isEmpty(login)) {
        final StringBuilder builder = new StringBuilder();
        builder.append(login);
        builder.append(':');
        builder.append(password);

        final String cred = new String(Base64.encode(builder.toString().getBytes(), Base64.NO_WRAP));
        client.setRequestProperty("Authorization", "Basic " + cred);
      }

      // The custom factory applies only to https URLs. Plain http ignores it.
      if (sslSocketFactory != null && client instanceof HttpsURLConnection) {
        ((HttpsURLConnection) client).setSSLSocketFactory(sslSocketFactory);
      }

      client.setRequestMethod(method.name());

      // addRequestProperty appends, so a key repeated here or in the fixed headers below is sent
      // twice rather than replaced.
      if(extraHeaders != null) {
        for (final Map.Entry<String, String> headerEntry : extraHeaders.entrySet()) {
          client.addRequestProperty(headerEntry.getKey(), headerEntry.getValue());
        }
      }

      client.addRequestProperty("Content-Type", "application/json");
      // Because gzip is requested explicitly, decompression is done by hand through gunzip, based
      // on Content-Encoding.
      client.addRequestProperty("Accept-Encoding", "gzip");

      final String json;
      if (body != null) {
        json = JsonUtil.toJson(body);
        if (debugLog) {
          Log.d(REST_API_LOGGER, "Called " + apiUrl + " with json :\n" + json);
        }
        client.setDoOutput(true);
      } else {
        client.setDoOutput(false);
        json = null;
      }

      // Computed after serialization, so each provider sees the exact body sent, or null when
      // there is none.
      if (computedExtraHeaders != null) {
        for (final Map.Entry<String, ComputedHttpHeaderValue> headerEntry : computedExtraHeaders.entrySet()) {
          client.addRequestProperty(headerEntry.getKey(), headerEntry.getValue().computeHeader(apiUrl, method, json));
        }
      }

      // Written after every header is set, since request headers cannot change once the output
      // stream is opened.
      if (json != null) {
        final OutputStream outputStream = client.getOutputStream();

        outputStream.write(json.getBytes("UTF-8"));
        outputStream.flush();
        outputStream.close();
      }

      final int responseCode = client.getResponseCode();
      Log.d(REST_API_LOGGER, "Server answered with response " + responseCode);
      final boolean gzip = "gzip".equals(client.getHeaderField("Content-Encoding"));
      // An integer division keeps only the hundreds, so 200 through 299 give 2, e.g. 204 / 100 =
      // 2.
      if (InputStream.class.equals(returnType) && (responseCode / 100) == 2) {
        // The returned stream disconnects the connection when it is closed
        disconnectInFinally = false;
        return (T) new ConnectionClosingInputStream(gunzip(client.getInputStream(), gzip), client);
      } else {
        if ((responseCode / 100) != 2) {
          InputStream errorData = gunzip(client.getErrorStream(), gzip);

          if (responseProcessor != null) {
            if (debugLog) {
              Log.v(REST_API_LOGGER, "Pre-processing error data with " + responseProcessor);
            }
            errorData = responseProcessor.preProcess(responseCode, errorData);
          }

          // errors must be non-null whenever a non-2xx status arrives.
          final Class<?> errorClass = errors.get(responseCode);
          final Object errorBody;
          // An absent error body or an unmapped status gives a plain ApiException, "Error <code>".
          // Otherwise the parsed body is thrown as ApiFunctionalError.
          if (errorData != null && errorClass != null) {
            reader = debugLog ? new LogInputStreamReader(errorData) : new InputStreamReader(errorData);
            try {
              errorBody = JsonUtil.readJson(reader, errorClass);
            } finally {
              try {
                reader.close();
              } catch (Exception e) {
                Log.e(REST_API_LOGGER, "Error while closing reader", e);
              }
            }
          } else {
            throw new ApiException("Error " + responseCode);
          }
          throw new ApiFunctionalError(responseCode, errorBody);
        } else {

          InputStream data = gunzip(client.getInputStream(), gzip);

          if (responseProcessor != null) {
            if (debugLog) {
              Log.v(REST_API_LOGGER, "Pre-processing data with " + responseProcessor);
            }
            data = responseProcessor.preProcess(responseCode, data);
          }

          // A processor may return null to mean there is no body.
          if (data == null) {
            return null;
          }

          if (debugLog) {
            reader = new LogInputStreamReader(data);
          } else {
            reader = new InputStreamReader(data);
          }

          try {
            // With no return type the body is not read, and the reader is still closed below.
            if (returnType == null) {
              return null;
            } else {
              return JsonUtil.readJson(reader, returnType);
            }
          } finally {
            try {
              reader.close();
            } catch (Exception e) {
              Log.e(REST_API_LOGGER, "Error while closing reader", e);
            }
          }

        }
      }
    } catch (JsonUtil.JsonException jsonException) {
      throw new ApiException(jsonException);
    } catch (IOException networkException) {
      Log.e(REST_API_LOGGER, "Network error", networkException);
      throw new ApiException(ApiException.NETWORK_ERROR, networkException.getMessage());
    } finally {
      // Skipped when the returned stream now owns the connection.
      if (client != null && disconnectInFinally) {
        try {
          client.disconnect();
        } catch (Exception e) {
          Log.e(REST_API_LOGGER, "Error while closing client", e);
        }
      }
    }
  }

  /**
   * Called with the status code and the gunzipped stream, which may be null for an error response.
   * Return the stream to parse instead.
   */
  public interface ResponseProcessor {

    InputStream preProcess(int responseCode, InputStream responseData);
  }

  public enum Method {GET, POST, PUT, DELETE, HEAD, OPTIONS, TRACE, CONNECT}

  /**
   * errorCode is the HTTP status and nestedError is an instance of the class mapped to that
   * status.
   */
  public static final class ApiFunctionalError extends Exception {

    public final Object nestedError;
    public final int errorCode;

    public ApiFunctionalError(final int errorCode, final Object nestedError) {
      this.nestedError = nestedError;
      this.errorCode = errorCode;
    }
  }

  /**
   * Keeps every character read in memory and logs them as one entry when end of stream is reached.
   * Nothing is logged if the reader is closed earlier.
   */
  public static final class LogInputStreamReader extends InputStreamReader {
    private final StringBuilder builder = new StringBuilder(1024);

    public LogInputStreamReader(InputStream inputStream) {
      super(inputStream);
    }

    @Override
    public int read() throws IOException {
      final int result = super.read();
      if (result == -1) {
        Log.d(REST_API_LOGGER, builder.toString());
      } else {
        builder.append((char) result);
      }
      return result;
    }


    @Override
    public int read(char[] buffer, int byteOffset, int byteCount) throws IOException {
      final int result = super.read(buffer, byteOffset, byteCount);
      if (result == -1) {
        Log.d(REST_API_LOGGER, builder.toString());
      } else {
        // Only the characters actually filled are copied, from byteOffset up to byteOffset +
        // result.
        for (int i = byteOffset; i < byteOffset + result; i++) {
          builder.append(buffer[i]);
        }
      }
      return result;
    }
  }

  /**
   * Hands the response body to the caller. close() also disconnects the connection, so the caller
   * must close it.
   */
  private static class ConnectionClosingInputStream extends InputStream {
    private final InputStream content;
    private final HttpURLConnection connection;

    public ConnectionClosingInputStream(final InputStream content, final HttpURLConnection connection) {
      this.content = content;
      this.connection = connection;
    }

    @Override
    public int available() throws IOException {
      return content.available();
    }

    public void close() throws IOException {
      content.close();
      connection.disconnect();
    }

    public void mark(int readLimit) {
      content.mark(readLimit);
    }

    public boolean markSupported() {
      return content.markSupported();
    }

    public int read() throws IOException {
      return content.read();
    }

    public void reset() throws IOException {
      content.reset();
    }

    public long skip(long byteCount) throws IOException {
      return content.skip(byteCount);
    }

    public int read(byte[] buffer) throws IOException {
      return content.read(buffer);
    }

    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
      return content.read(buffer, byteOffset, byteCount);
    }

  }
}
