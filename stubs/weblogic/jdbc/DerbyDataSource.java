/*
 * Stand-in for the server's pooled data source: connections to an embedded Derby database.
 */
package weblogic.jdbc;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.DataSource;

public class DerbyDataSource implements DataSource {

  private final String url;

  public DerbyDataSource(String url) {
    this.url = url;
  }

  public Connection getConnection() throws SQLException {
    return DriverManager.getConnection(url);
  }

  /**
   * This stub ignores the user and password and connects by the URL alone, unlike DataSource,
   * which connects as that user.
   */
  public Connection getConnection(String user, String password) throws SQLException {
    return getConnection();
  }

  public PrintWriter getLogWriter() { return DriverManager.getLogWriter(); }
  public void setLogWriter(PrintWriter out) { DriverManager.setLogWriter(out); }
  public void setLoginTimeout(int seconds) { DriverManager.setLoginTimeout(seconds); }
  public int getLoginTimeout() { return DriverManager.getLoginTimeout(); }
  public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
  public <T> T unwrap(Class<T> iface) throws SQLException { throw new SQLException("not a wrapper"); }
  public boolean isWrapperFor(Class<?> iface) { return false; }
}
