/*
 * Holds the read and connect timeouts, in milliseconds, that PRDownloader passes to
 * HttpURLConnection; the Builder defaults both to 20 seconds. HttpURLConnection treats zero as no
 * timeout and rejects negative values.
 */
package fr.torrolix.ticket.downloader;

/** Timeouts, in milliseconds, of every download. */
public class PRDownloaderConfig {
  static final int DEFAULT_TIMEOUT = 20_000;

  final int readTimeout;
  final int connectTimeout;

  PRDownloaderConfig(Builder builder) {
    this.readTimeout = builder.readTimeout;
    this.connectTimeout = builder.connectTimeout;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    int readTimeout = DEFAULT_TIMEOUT;
    int connectTimeout = DEFAULT_TIMEOUT;

    public Builder setReadTimeout(int readTimeout) {
      this.readTimeout = readTimeout;
      return this;
    }

    public Builder setConnectTimeout(int connectTimeout) {
      this.connectTimeout = connectTimeout;
      return this;
    }

    public PRDownloaderConfig build() {
      return new PRDownloaderConfig(this);
    }
  }
}
