/*
 * Runs the async chat web app as two users, A and B, each with its own Browser. After both pick a
 * handle, it checks the three ways B's request to ChatReceiveServlet can end. It can answer at
 * once with a message A sends while it waits, or at once with a message A sent before it.
 * Otherwise it answers with an empty message list after at least 15 seconds. Logging B out must
 * bring back the handle form.
 */
package examples.webapp.servlet.async;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import examples.ExamplesServer.Browser;

class ChatTest {

  private static final String APP = "/servlets_async/";

  @Test
  void twoUsersChatThenLogOut() throws Exception {
    Browser a = new Browser();
    Browser b = new Browser();
    assertTrue(a.get(APP + "main.jsp").contains("Enter your chat handle"));
    assertTrue(a.get(APP + "main.jsp?chat_handle=A").contains("<script language=\"javascript\" src=\"chat.js\">"));
    assertTrue(b.get(APP + "main.jsp?chat_handle=B").contains("form name=\"sender\""));
    assertTrue(a.get(APP + "chat.js").contains("function sendMessage()"));

    // B waits; A's message answers that poll at once.
    CompletableFuture<String> waiting = CompletableFuture.supplyAsync(() -> poll(b));
    // Gives B's poll time to reach the server first, so A's message answers a waiting request
    // instead of being queued ahead of it.
    Thread.sleep(1000);
    // The text holds <, & and ", which the expected reply must carry as &lt;, &amp; and &quot;.
    a.post(APP + "ChatSendServlet", Map.of("chat_message", "a<b & \"c\""));
    assertEquals("<?xml version=\"1.0\"?><messages><message from=\"A\">a&lt;b &amp; &quot;c&quot;</message></messages>",
        waiting.get(5, TimeUnit.SECONDS));

    // Sent while B is not polling: queued for B's next poll.
    a.post(APP + "ChatSendServlet", Map.of("chat_message", "later"));
    assertEquals("<?xml version=\"1.0\"?><messages><message from=\"A\">later</message></messages>", poll(b));

    long start = System.currentTimeMillis();
    assertEquals("<?xml version=\"1.0\"?><messages></messages>",
        CompletableFuture.supplyAsync(() -> poll(b)).get(25, TimeUnit.SECONDS));
    // The empty answer must come no sooner than 15 s after the request, and, by the get timeout
    // above, within 25 s.
    assertTrue(System.currentTimeMillis() - start >= 15000);

    assertTrue(b.get(APP + "logout.jsp").contains("Logout successful"));
    assertTrue(b.get(APP + "main.jsp").contains("Enter your chat handle"));
  }

  /**
   * Wraps the checked exception in an unchecked one so the call fits the Supplier that supplyAsync
   * takes.
   */
  private static String poll(Browser browser) {
    try {
      return browser.get(APP + "ChatReceiveServlet");
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
