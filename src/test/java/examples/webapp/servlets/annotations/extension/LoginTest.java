/*
 * Posts the annotations example's login form to its session servlet. The examples/examples1 pair
 * must give a welcome page naming the user and a session ID. A wrong password must give a failure
 * page that links back to the form and welcomes no one.
 */
package examples.webapp.servlets.annotations.extension;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import examples.ExamplesServer.Browser;

class LoginTest {

  @Test
  void goodLoginNamesTheUserAndSession() throws Exception {
    Browser browser = new Browser();
    assertTrue(browser.get("/servlets_annotations/loginForm.jsp").contains("action=\"session\""));
    String page = browser.post("/servlets_annotations/session", Map.of("username", "examples", "password", "examples1"));
    assertTrue(page.contains("Welcome examples, you are logged in."), page);
    // (?s) lets .* span lines; the ID must be word characters followed by a full stop.
    assertTrue(page.matches("(?s).*session ID is \\w+\\..*"), page);
  }

  @Test
  void wrongPasswordIsRefused() throws Exception {
    Browser browser = new Browser();
    String page = browser.post("/servlets_annotations/session", Map.of("username", "examples", "password", "wrong"));
    assertTrue(page.contains("Login failed") && page.contains("href=\"loginForm.jsp\""), page);
    assertFalse(page.contains("Welcome"), page);
  }
}
