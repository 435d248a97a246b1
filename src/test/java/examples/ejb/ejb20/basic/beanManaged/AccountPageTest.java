/*
 * Runs the bean-managed client page twice, each time with a new Browser, and checks both the text
 * the page prints and the rows left in the account table. The first run must create account 10020
 * with 3000 and deposit to 3100. The second must find it and reach 3200, which shows the balance
 * persisted between runs. After each run only 10020 may remain, so the five extra accounts the
 * page creates must all be removed.
 */
package examples.ejb.ejb20.basic.beanManaged;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

import examples.ExamplesServer;

/** The bean-managed account page, run on a fresh database and run again. */
class AccountPageTest {

  private static final String PAGE = "/ejb20_basic_beanManaged/EJBeanManagedClient.jsp";

  @Test
  void firstRunCreatesTheAccountAndTheSecondFindsIt() throws Exception {
    String page = new ExamplesServer.Browser().get(PAGE);
    assertTrue(page.contains("Did not find 10020<br>Account 10020 being created; opening balance is $3000.0"), page);
    assertTrue(page.contains("New balance: $ 3100.0"), page);
    assertSteps(page, 3100.0);
    assertEquals(List.of("10020"), accountIds());

    page = new ExamplesServer.Browser().get(PAGE);
    assertTrue(page.contains("Account 10020 found; balance is $3100.0"), page);
    assertTrue(page.contains("New balance: $ 3200.0"), page);
    assertSteps(page, 3200.0);
    assertEquals(List.of("10020"), accountIds());
  }

  /** The overdraft, the five accounts, the finder over 700 and the removals. */
  private static void assertSteps(String page, double balance) {
    // The page tries to withdraw balance + 10, e.g. 3110.0 against 3100.0; the doubles are
    // concatenated the same way the bean builds its message.
    assertTrue(page.contains("Received expected Processing Error:Request to withdraw $" + (balance + 10.0)
        + " is more than the balance $" + balance + " in account 10020"), page);
    assertTrue(page.contains("Success: 5 accounts successfully created"), page);
    // Only one row may appear in the finder's table, 10020 with the current balance, so none of
    // the five extra accounts may be over the threshold.
    Matcher rows = Pattern.compile("<tr><td>(\\w+)</td><td>([\\d.]+)</td></tr>").matcher(page);
    assertTrue(rows.find(), page);
    assertEquals("10020 " + balance, rows.group(1) + " " + rows.group(2));
    assertFalse(rows.find(), page);
    Matcher removed = Pattern.compile("Removed account: (\\d+)").matcher(page);
    // Removal lines must appear in order, with ids ending in 0 to 4.
    for (int i = 0; i < 5; i++) assertTrue(removed.find() && removed.group(1).endsWith("" + i), page);
    // The page must reach its last step and contain no pre block.
    assertTrue(page.contains("Completed EJB operations") && !page.contains("<pre>"), page);
  }

  /**
   * Reads the table directly through the bean's data source name, bypassing the EJB layer.
   */
  private static List<String> accountIds() throws Exception {
    List<String> ids = new ArrayList<String>();
    DataSource ds = (DataSource) new InitialContext().lookup("examples-dataSource-demoXAPool");
    try (Connection c = ds.getConnection(); ResultSet rs = c.createStatement().executeQuery("SELECT id FROM account")) {
      while (rs.next()) ids.add(rs.getString(1));
    }
    return ids;
  }
}
