/*
 * Runs each download on a shared cached thread pool and reports to the listener through the main
 * looper. download creates a builder, build captures the configuration current at that moment, and
 * start queues the transfer and returns at once. The body is written to a sibling file ending in
 * .temp, which is renamed to the requested name only once fully written. A partial download
 * therefore does not appear under that name.
 */
package fr.torrolix.ticket.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads a URL into a file on a background thread; the listener is called on the main thread.
 */
public final class PRDownloader {
  /**
   * Replaced by initialize. It is volatile so that build on any thread sees the latest value,
   * while requests already built keep their own.
   */
  private static volatile PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
  /**
   * Creates threads as needed and reuses idle ones, so several downloads can run at once with no
   * cap.
   */
  private static final ExecutorService executor = Executors.newCachedThreadPool();
  private static final AtomicInteger ids = new AtomicInteger();

  private PRDownloader() {
  }

  public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
    config = downloaderConfig;
  }

  public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
    return new DownloadRequestBuilder(url, dirPath, fileName);
  }

  public static final class DownloadRequestBuilder {
    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
      this.url = url;
      this.dirPath = dirPath;
      this.fileName = fileName;
    }

    public DownloadRequest build() {
      return new DownloadRequest(url, dirPath, fileName, config);
    }
  }

  public static final class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final PRDownloaderConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    DownloadRequest(String url, String dirPath, String fileName, PRDownloaderConfig config) {
      this.url = url;
      this.dirPath = dirPath;
      this.fileName = fileName;
      this.config = config;
    }

    /** Starts the download and gives its id. */
    public int start(final OnDownloadListener listener) {
      executor.execute(() -> {
        final Error error = run();
        mainHandler.post(() -> {
          if (error == null) {
            listener.onDownloadComplete();
          } else {
            listener.onError(error);
          }
        });
      });
      // Ids count up from 1 across all requests and are returned while the download may still be
      // running.
      return ids.incrementAndGet();
    }

    /** Writes the body to a temporary file renamed once complete; null on success. */
    private Error run() {
      HttpURLConnection connection = null;
      File dir = new File(dirPath);
      File target = new File(dir, fileName);
      File temp = new File(dir, fileName + ".temp");
      try {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(config.connectTimeout);
        connection.setReadTimeout(config.readTimeout);
        int code = connection.getResponseCode();
        // Example: a 404 becomes a server error carrying the response message. A 3xx answer that
        // was not followed also lands here.
        if (code < 200 || code >= 300) {
          return Error.server(code, connection.getResponseMessage());
        }
        // The directory is created only after the server has answered with success.
        if (!dir.isDirectory() && !dir.mkdirs()) {
          return Error.connection(new IOException("cannot create " + dirPath));
        }
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
          byte[] buffer = new byte[8192];
          int read;
          while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
          }
        }
        if (!temp.renameTo(target)) {
          return Error.connection(new IOException("cannot write " + target));
        }
        return null;
      } catch (IOException e) {
        // Removes a partly written temp file when reading or writing fails.
        temp.delete();
        return Error.connection(e);
      } finally {
        if (connection != null) {
          connection.disconnect();
        }
      }
    }
  }
}
