/*
 * Stand-in for the server's row set factory: makes cached row sets over the JDK's row set provider.
 */
package weblogic.jdbc.rowset;

import java.sql.SQLException;

import javax.sql.rowset.RowSetProvider;

public class RowSetFactory {

  private final javax.sql.rowset.RowSetFactory factory;

  private RowSetFactory(javax.sql.rowset.RowSetFactory factory) {
    this.factory = factory;
  }

  public static RowSetFactory newInstance() throws SQLException {
    return new RowSetFactory(RowSetProvider.newFactory());
  }

  public WLCachedRowSet newCachedRowSet() throws SQLException {
    return new WLCachedRowSet(factory.createFilteredRowSet());
  }
}
