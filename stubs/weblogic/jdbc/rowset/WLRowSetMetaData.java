/*
 * Stand-in for the server's row set meta data: the columns of the row set, and the table name and
 * primary-key columns its changes are written by.
 */
package weblogic.jdbc.rowset;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.stream.IntStream;

import javax.sql.rowset.CachedRowSet;

public class WLRowSetMetaData implements Serializable {

  private final CachedRowSet rowSet;
  boolean verboseSQL;

  WLRowSetMetaData(CachedRowSet rowSet) {
    this.rowSet = rowSet;
  }

  public void setVerboseSQL(boolean verboseSQL) {
    this.verboseSQL = verboseSQL;
  }

  public int getColumnCount() throws SQLException {
    return rowSet.getMetaData().getColumnCount();
  }

  public String getColumnName(int column) throws SQLException {
    return rowSet.getMetaData().getColumnName(column);
  }

  public void setTableName(String tableName) throws SQLException {
    rowSet.setTableName(tableName);
  }

  public void setPrimaryKeyColumn(int column, boolean key) throws SQLException {
    int[] keys = rowSet.getKeyColumns() == null ? new int[0] : rowSet.getKeyColumns();
    IntStream others = Arrays.stream(keys).filter(k -> k != column);
    rowSet.setKeyColumns((key ? IntStream.concat(others, IntStream.of(column)) : others).sorted().toArray());
  }
}
