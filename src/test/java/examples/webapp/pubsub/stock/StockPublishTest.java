/*
 * Checks the stock publishers end to end over Bayeux: a test client handshakes, subscribes to
 * /stock/<symbol> and long-polls /stock/cometd until an update arrives. The in-web publisher is
 * started and halted through the /management/publisher channel. The standalone publisher runs in
 * this JVM over HTTP and in a child JVM over JMS, and a stub server checks how HttpBasedClient
 * handles rejected replies. All tests expect SYMBOL, the first of SymbolsProvider's symbols.
 */
package examples.webapp.pubsub.stock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.ProcessBuilder.Redirect;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;

import com.sun.net.httpserver.HttpServer;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import examples.ExamplesServer;

class StockPublishTest {

  /** A Bayeux long-polling client of /stock/cometd. */
  static class Bayeux {
    /**
     * Each Bayeux client has its own Browser, so the server sees separate sessions.
     */
    private final ExamplesServer.Browser browser = new ExamplesServer.Browser();
    private final String clientId;

    Bayeux() throws Exception {
      // During the handshake clientId is still null, and org.json's put with a null value leaves
      // the key out; getString fails the constructor if the reply carries no clientId.
      clientId = send(new JSONObject().put("channel", "/meta/handshake")).getJSONObject(0).getString("clientId");
    }

    JSONArray send(JSONObject message) throws Exception {
      message.put("clientId", clientId);
      // Each message goes as a one-element JSON array in the form field message, and the reply is
      // parsed as an array.
      return new JSONArray(browser.post("/stock/cometd", Map.of("message", new JSONArray().put(message).toString())));
    }

    void publish(String channel, Object data) throws Exception {
      send(new JSONObject().put("channel", channel).put("data", data));
    }

    /** The data delivered on channel by the next connect. */
    List<JSONObject> connect(String channel) throws Exception {
      // The first reply is the connect acknowledgement; any further entries are deliveries,
      // filtered here by channel.
      JSONArray replies = send(new JSONObject().put("channel", "/meta/connect").put("connectionType", "long-polling"));
      assertTrue(replies.getJSONObject(0).getBoolean("successful"));
      List<JSONObject> data = new ArrayList<JSONObject>();
      for (int i = 1; i < replies.length(); i++) {
        if (replies.getJSONObject(i).getString("channel").equals(channel)) data.add(replies.getJSONObject(i).getJSONObject("data"));
      }
      return data;
    }

    /** Subscribes to a stock's channel and returns the first update delivered there. */
    static JSONObject firstUpdate(Bayeux subscriber, String symbol) throws Exception {
      String channel = "/stock/" + symbol;
      subscriber.send(new JSONObject().put("channel", "/meta/subscribe").put("subscription", channel));
      // Up to three connects are tried, since a poll may return before the first update has been
      // published.
      for (int i = 0; i < 3; i++) {
        List<JSONObject> data = subscriber.connect(channel);
        if (!data.isEmpty()) return data.get(0).getJSONObject("stock");
      }
      throw new AssertionError("no update on " + channel);
    }
  }

  /**
   * Taken from SymbolsProvider so the expected symbol follows its list.
   */
  static final String SYMBOL = new SymbolsProvider().getAllSymbols()[0];

  @Test
  void startAndHaltTheInWebPublisher() throws Exception {
    Bayeux page = new Bayeux();
    Bayeux subscriber = new Bayeux();
    // The start command goes out on the management channel as an ordinary publish.
    page.publish("/management/publisher", "start");
    assertEquals(SYMBOL, Bayeux.firstUpdate(subscriber, SYMBOL).getString("symbol"));

    page.publish("/management/publisher", "halt");
    // The pause gives the halt time to take effect; a new subscriber's single connect must then
    // deliver nothing.
    Thread.sleep(500);
    Bayeux later = new Bayeux();
    later.send(new JSONObject().put("channel", "/meta/subscribe").put("subscription", "/stock/" + SYMBOL));
    assertEquals(List.of(), later.connect("/stock/" + SYMBOL));
  }

  @Test
  void standalonePublisherPublishesOverHttp() throws Exception {
    // Runs in this JVM and posts to the test server's cometd path; halt in finally stops it even
    // when the assertion fails.
    StandalonePublisher publisher = new StandalonePublisher("localhost", ExamplesServer.port(), "/stock/cometd");
    publisher.startup();
    try {
      assertEquals(SYMBOL, Bayeux.firstUpdate(new Bayeux(), SYMBOL).getString("symbol"));
    } finally {
      publisher.halt();
    }
  }

  @Test
  void rejectedRepliesFailThePublishAndTheNextPublishHandshakesAgain() throws Exception {
    List<String> channels = new ArrayList<String>();
    // A one-element array, so the handler lambda can read the value the test changes between
    // calls.
    String[] rejected = { null };
    HttpServer bayeux = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    bayeux.createContext("/cometd", exchange -> {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      // Decodes the form value after the first = and reads the channel of the first message.
      String channel = new JSONArray(URLDecoder.decode(body.substring(body.indexOf('=') + 1), StandardCharsets.UTF_8))
          .getJSONObject(0).getString("channel");
      channels.add(channel);
      // Every message is answered, and only the channel named in rejected[0] is marked
      // unsuccessful.
      JSONObject reply = new JSONObject().put("channel", channel).put("successful", !channel.equals(rejected[0]));
      // An accepted handshake gets a clientId built from the log size, such as client1 for the
      // first message.
      if (!channel.equals(rejected[0]) && channel.equals("/meta/handshake")) reply.put("clientId", "client" + channels.size());
      byte[] answer = new JSONArray().put(reply).toString().getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, answer.length);
      exchange.getResponseBody().write(answer);
      exchange.close();
    });
    bayeux.start();
    try {
      HttpBasedClient client = new HttpBasedClient("http", "localhost", bayeux.getAddress().getPort(), "/cometd");
      JSONObject data = new JSONObject().put("stock", "x");
      // Rejecting each step in turn must make publish throw IOException at that step.
      for (String channel : new String[] { "/meta/handshake", "/meta/connect", "/meta/reconnect" }) {
        rejected[0] = channel;
        assertThrows(IOException.class, () -> client.publish("/stock/X", data), channel);
      }
      rejected[0] = null;
      // With the log cleared, one publish must show a full new handshake, connect and reconnect,
      // so the client does not reuse the state of a failed attempt.
      channels.clear();
      client.publish("/stock/X", data);
      assertEquals(List.of("/meta/handshake", "/meta/connect", "/meta/reconnect"), channels);
    } finally {
      bayeux.stop(0);
    }
  }

  @Test
  void standalonePublisherInAnotherJvmPublishesThroughJms() throws Exception {
    Bayeux subscriber = new Bayeux();
    // The child JVM needs the broker port, read from the JNDI connection factory's broker URL and
    // passed as a system property.
    String broker = ((ActiveMQConnectionFactory) new InitialContext().lookup(JmsBasedClient.JMS_FACTORY)).getBrokerURL();
    // Uses the same java binary and class path as the test JVM; discarding the output keeps a full
    // pipe from blocking the child.
    Process publisher = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
        "-cp", System.getProperty("java.class.path"), "-Dexamples.jms.port=" + URI.create(broker).getPort(),
        StandalonePublisher.class.getName(), "localhost", String.valueOf(ExamplesServer.port()), "jms")
        .redirectErrorStream(true).redirectOutput(Redirect.DISCARD).start();
    try {
      assertEquals(SYMBOL, Bayeux.firstUpdate(subscriber, SYMBOL).getString("symbol"));
    } finally {
      // Ends the child so it stops publishing after the test.
      publisher.destroy();
    }
  }

  @Test
  void standalonePublisherWithoutRootPrintsUsage() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    // System.out is swapped to capture the usage text and restored in finally so later tests print
    // normally.
    System.setOut(new PrintStream(out, true));
    try {
      StandalonePublisher.main(new String[] { "localhost", "7001" });
    } finally {
      System.setOut(console);
    }
    // With only host and port, main must print the usage line instead of starting.
    assertTrue(out.toString().startsWith("Usage: java examples.webapp.pubsub.stock.StandalonePublisher host port root"));
  }
}
