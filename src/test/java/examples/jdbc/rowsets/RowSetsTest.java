/*
 * Drives the row-set patient pages with query-string actions and checks both the HTML and the
 * patient table. A Browser keeps one session, so a Search fills a row set that later Sort, Edit
 * and Save requests act on by row index. Tests that change rows restore them in finally blocks,
 * because other tests, such as the simple tag page check, read the same patient data.
 */
package examples.jdbc.rowsets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

import examples.ExamplesServer.Browser;

/** The patient pages through RowSetsServlet, the PatientSession EJB and the session's row set. */
class RowSetsTest {

  private static final String SERVLET = "/jdbc_rowsets/RowSetsServlet";

  @Test
  void searchSortEditAndSave() throws Exception {
    Browser browser = new Browser();
    assertTrue(browser.get(SERVLET).contains("<input name=\"lastName\""));
    // smi matches inside last names, so Goldsmith and Smith both come back with Goldsmith first,
    // and there must be no Jones and no third row, rowId=2.
    String found = browser.get(SERVLET + "?action=Search&lastName=smi");
    assertOrder(found, "<td>Goldsmith</td>", "<td>Smith</td>");
    assertFalse(found.contains("Jones") || found.contains("rowId=2"), found);
    // rowId is a position in the session's sorted row set, so after this sort by ssn, row 0 is the
    // row that the Edit below shows.
    assertOrder(browser.get(SERVLET + "?action=Sort&sortField=ssn&lastName=smi"), "<td>498-32-1746</td>", "<td>523-45-6789</td>");
    String edit = browser.get(SERVLET + "?action=Edit&rowId=0");
    assertTrue(edit.contains("value=\"Fred\"") && edit.contains("value=\"fred.smith@example.com\""), edit);
    try {
      // %40 is an encoded @; the save must reach the database, where row 0 is patient id 1,
      // checked with a direct query.
      String saved = browser.get(SERVLET + "?action=Save&rowId=0&firstName=Frederick&middleName=A&lastName=Asmith"
          + "&email=fa%40example.com&phone=555-0100");
      assertTrue(saved.contains("Your updates have been saved."), saved);
      assertEquals("Frederick A Asmith fa@example.com 555-0100", sql("SELECT first_name, middle_name, last_name, email, phone FROM patient WHERE id = ?", 1));
      // After the save, Asmith sorts before Goldsmith in a new search.
      assertOrder(browser.get(SERVLET + "?action=Search&lastName=smi"), "<td>Asmith</td>", "<td>Goldsmith</td>");
      // A second Browser, with its own session, must see the new first name, so the change reached
      // the table and not only this session's row set.
      assertTrue(new Browser().get(SERVLET + "?action=Search&lastName=smi").contains("<td>Frederick</td>"));
    } finally {
      // Puts the seeded values back even when an assertion fails.
      sql("UPDATE patient SET first_name = ?, middle_name = ?, last_name = ?, email = ?, phone = ? WHERE id = ?",
          "Fred", "Allen", "Smith", "fred.smith@example.com", "415-555-0113", 1);
    }
    assertTrue(browser.get(SERVLET + "?action=Home").contains("<input name=\"lastName\""));
  }

  @Test
  void errorsReachTheErrorPage() throws Exception {
    Browser browser = new Browser();
    // The error page's exact line breaks after the heading are part of the match.
    String error = "The following error occurred:\r\n<p>\r\n  ";
    assertTrue(browser.get(SERVLET + "?action=Search&lastName=").contains(error + "Search criteria was not found."));
    assertTrue(browser.get(SERVLET + "?action=Edit").contains(error + "Row id was not found."));
    assertTrue(browser.get(SERVLET + "?action=Save").contains(error + "Row id was not found."));
    // A non-numeric rowId surfaces the NumberFormatException message.
    assertTrue(browser.get(SERVLET + "?action=Edit&rowId=abc").contains(error + "For input string: \"abc\""));
  }

  @Test
  void storedNullsAndMarkupAreShownAsText() throws Exception {
    // Stores markup and nulls directly, to check that pages escape text and show nulls as empty
    // values.
    sql("UPDATE patient SET first_name = ?, middle_name = NULL WHERE id = ?", "<i>Fred</i>", 1);
    sql("UPDATE patient SET last_name = NULL WHERE id = ?", 3);
    try {
      Browser browser = new Browser();
      String found = browser.get(SERVLET + "?action=Search&lastName=smi");
      int fred = found.indexOf("<td>&lt;i&gt;Fred&lt;/i&gt;</td>");
      assertTrue(found.contains("<td>Goldsmith</td>") && fred >= 0, found);
      // Takes the rowId from the Edit link after the escaped name, so the test edits the row it
      // changed, wherever that row sorts.
      String edit = browser.get(SERVLET + "?action=Edit&rowId=" + found.substring(found.indexOf("rowId=", fred) + 6, found.indexOf("\">Edit", fred)));
      // The null middle name must come back as an empty value attribute.
      assertTrue(edit.contains("name=\"middleName\" size=\"25\" value=\"\""), edit);
      String table = browser.get("/jsp_tags_simple/SimpleTag.jsp");
      assertTrue(table.contains("<td>&lt;i&gt;Fred&lt;/i&gt;</td>") && !table.contains("<i>Fred"), table);
    } finally {
      sql("UPDATE patient SET first_name = ?, middle_name = ? WHERE id = ?", "Fred", "Allen", 1);
      sql("UPDATE patient SET last_name = ? WHERE id = ?", "Jones", 3);
    }
  }

  /**
   * Both strings must be present, with first earlier; a missing second gives -1 and fails.
   */
  private static void assertOrder(String page, String first, String second) {
    assertTrue(page.indexOf(first) >= 0 && page.indexOf(first) < page.indexOf(second), page);
  }

  /** Runs the statement on the examples data source; a query gives its first row's values. */
  private static String sql(String sql, Object... params) throws Exception {
    DataSource dataSource = (DataSource) new InitialContext().lookup("examples-dataSource-demoXAPool");
    try (Connection c = dataSource.getConnection(); PreparedStatement s = c.prepareStatement(sql)) {
      for (int i = 0; i < params.length; i++) s.setObject(i + 1, params[i]);
      if (!s.execute()) return null;
      ResultSet rs = s.getResultSet();
      rs.next();
      StringBuilder row = new StringBuilder(rs.getString(1));
      for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) row.append(' ').append(rs.getString(i));
      return row.toString();
    }
  }
}
