/*
 * Checks pages through the shared server with one Browser per test instance: the simple tag page's
 * markup, the stock symbol lookup's JSON, the shared header and footers in every web app, and the
 * first screen of each example. Most checks are substring or ordering tests on the raw HTML, so
 * they depend on exact spacing and attribute quoting.
 */
package examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The compiled pages, the header and footers, and the stock symbol lookup, through the started server. */
class PagesTest {

  private final ExamplesServer.Browser browser = new ExamplesServer.Browser();

  @Test
  void simpleTagListsTheFruitsAndThePatientTable() throws Exception {
    String page = browser.get("/jsp_tags_simple/SimpleTag.jsp");
    assertEquals(200, browser.status);
    assertTrue(page.contains("<title>JSP - Simple Tag</title>"), page);
    // at holds the last match, so each fruit must appear after the previous one; requiring next >
    // at also rejects a missing fruit, whose index is -1.
    int at = 0;
    for (String fruit : new String[] { "Apples", "Oranges", "Grapes", "Kiwis", "Strawberries" }) {
      int next = page.indexOf("Element is  <B>" + fruit + "</B>", at);
      assertTrue(next > at, fruit);
      at = next;
    }
    assertTrue(page.contains("<td><b>LAST_NAME</b></td>"), page);
    assertTrue(page.contains("<td>Goldsmith</td>"), page);
    // The heading must come before the result table.
    assertTrue(page.indexOf("Query using custom SQL tag") < page.indexOf("<table border=1>"));
    // The footer must be the last thing in the page.
    assertTrue(page.trim().endsWith("All Rights Reserved.-->"), "footer last");
  }

  @Test
  void dataProviderListsTheSymbolsStartingWithTheMatch() throws Exception {
    // Matching takes a lowercase prefix against uppercase symbols: or returns ORBX, ORCA and ORNT
    // in that order, and zz returns an empty array.
    assertEquals("[[\"ORBX\", \"ORBX\"],[\"ORCA\", \"ORCA\"],[\"ORNT\", \"ORNT\"]]", browser.get("/stock/DataProviderServlet?match=or"));
    assertEquals("[]", browser.get("/stock/DataProviderServlet?match=zz"));
  }

  @Test
  void everyWebAppServesTheHeaderAndItsFooter() throws Exception {
    for (String app : new String[] { "jdbc_rowsets", "ejb20_basic_beanManaged", "jsp_tags_simple", "xml_xmlbean",
        "servlets_async", "servlets_annotations", "stock" }) {
      // %26 is an encoded &, so the header must print the decoded title and end inside the content
      // cell.
      String header = browser.get("/" + app + "/ExamplesHeader.jsp?title=A+%26+B");
      assertTrue(header.contains("<title>A & B</title>") && header.trim().endsWith("<td>"), app);
    }
    // Each footer must start by closing the cell the header opened.
    for (String app : new String[] { "jdbc_rowsets", "jsp_tags_simple", "xml_xmlbean", "servlets_async" }) {
      String footer = browser.get("/" + app + "/ExamplesFooter.jsp");
      assertTrue(footer.trim().startsWith("</td>") && footer.contains("</html>"), app);
    }
    // Footers differ per app in the instructions link they carry.
    assertTrue(browser.get("/servlets_async/ExamplesFooter.jsp").contains("servlets/async/instructions.html"));
    assertTrue(browser.get("/xml_xmlbean/ExamplesFooter.jsp").contains("xml/xmlbean/"));
  }

  @Test
  void firstScreensOfThePages() throws Exception {
    String search = browser.get("/jdbc_rowsets/Search.jsp");
    assertTrue(search.contains("<title>JDBC RowSets - Patient Search</title>")
        && search.indexOf("<form action=\"RowSetsServlet\"") < search.indexOf("<!-- FOOTER -->"), search);
    assertTrue(browser.get("/servlets_annotations/loginForm.jsp").contains("name=\"password\""));
    assertTrue(browser.get("/servlets_async/main.jsp").contains("Enter your chat handle"));
    assertTrue(browser.get("/xml_xmlbean/xmlBean.jsp").contains("name=\"ssn\""));
    String publisher = browser.get("/stock/publisher.jsp");
    assertTrue(publisher.contains("src=\"dojo/dojo.js\"") && publisher.contains("value=\"Halt\""), publisher);
  }
}
