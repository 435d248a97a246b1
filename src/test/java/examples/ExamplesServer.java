/*
 * Gives the tests one running examples server per JVM and a cookie-keeping HTTP client to call it.
 * port() picks a free port and starts the server on its first call, and url() goes through port(),
 * so any test that builds a URL starts the server.
 */
package examples;

import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

/** Starts the examples server once per test JVM, through its start class, on a free port. */
public final class ExamplesServer {

  private static int port;

  /**
   * synchronized so that concurrent first calls start the server only once. port stays 0 until a
   * port is picked; it is set before start, so if start throws, later calls return that port
   * without starting again.
   */
  public static synchronized int port() {
    if (port == 0) {
      // Binding to port 0 lets the OS choose a free port; the socket is closed before start so the
      // server can bind that number.
      try (ServerSocket s = new ServerSocket(0)) {
        port = s.getLocalPort();
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      try {
        weblogic.Server.start(port);
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }
    return port;
  }

  public static String url(String path) {
    return "http://localhost:" + port() + path;
  }

  /** A browser: keeps its cookies, so its requests share one HTTP session. */
  public static final class Browser {
    /**
     * The CookieManager keeps the session cookie, so each Browser is one client session and a new
     * Browser is a fresh one.
     */
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    /**
     * Status of the last response; read it right after the call.
     */
    public int status;

    public String get(String path) throws Exception {
      return send(HttpRequest.newBuilder(URI.create(url(path))).build());
    }

    public String post(String path, Map<String, String> form) throws Exception {
      // Builds the form body with keys and values URL-encoded as UTF-8 and joined with &.
      String body = form.entrySet().stream()
          .map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
          .collect(Collectors.joining("&"));
      return send(HttpRequest.newBuilder(URI.create(url(path)))
          .header("Content-Type", "application/x-www-form-urlencoded")
          .POST(HttpRequest.BodyPublishers.ofString(body)).build());
    }

    private String send(HttpRequest request) throws Exception {
      HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
      status = response.statusCode();
      return response.body();
    }
  }
}
