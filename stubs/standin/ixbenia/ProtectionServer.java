// Stand-in for the request-protection service (not reachable from here): on 127.0.0.1, it answers
// each challenge form the SDK posts with a cookie that lets the client through, derived from the
// form's key and device fields.
package standin.ixbenia;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ProtectionServer implements AutoCloseable {
  private final HttpServer server;

  private ProtectionServer(HttpServer server) {
    this.server = server;
  }

  /** Starts the service on 127.0.0.1 (port 0 picks a free one; the SDK's default is 8733). */
  public static ProtectionServer start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", ProtectionServer::handle);
    server.start();
    return new ProtectionServer(server);
  }

  /** The endpoint to give IxbeNiaSDK.Builder.endpoint. */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  @Override
  public void close() {
    server.stop(0);
  }

  private static void handle(HttpExchange exchange) throws IOException {
    Map<String, String> form = parse(read(exchange.getRequestBody()));
    int status;
    byte[] body;
    if (!"POST".equals(exchange.getRequestMethod()) || form.getOrDefault("ddk", "").isEmpty()) {
      status = 403;
      body = "{\"status\":403}".getBytes(StandardCharsets.UTF_8);
    } else {
      status = 200;
      String cookie = Integer.toHexString((form.get("ddk") + form.getOrDefault("mdl", "") + form.getOrDefault("request", "")).hashCode());
      exchange.getResponseHeaders().add("Set-Cookie", "ixbenia=" + cookie + "; Max-Age=86400; Path=/");
      body = "{\"status\":200}".getBytes(StandardCharsets.UTF_8);
    }
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private static String read(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int n;
    while ((n = in.read(buffer)) != -1) {
      out.write(buffer, 0, n);
    }
    return out.toString("UTF-8");
  }

  private static Map<String, String> parse(String form) {
    Map<String, String> fields = new HashMap<>();
    for (String pair : form.split("&")) {
      int equals = pair.indexOf('=');
      if (equals > 0) {
        fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
      }
    }
    return fields;
  }
}
