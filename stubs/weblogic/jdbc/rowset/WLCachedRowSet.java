/*
 * Stand-in for the server's cached row set over the JDK's filtered row set, which executes from the
 * data source name, filters, writes XML and writes changes back. Sorting is done here, in memory:
 * the rows shown are those the filter passes, in the sorter's order.
 */
package weblogic.jdbc.rowset;

import java.io.Serializable;
import java.io.Writer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.sql.RowSetMetaData;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.FilteredRowSet;
import javax.sql.rowset.Predicate;
import javax.sql.rowset.RowSetProvider;

public class WLCachedRowSet implements Serializable {

  private static final Pattern TABLE = Pattern.compile("\\bFROM\\s+(\\w+)", Pattern.CASE_INSENSITIVE);

  private final FilteredRowSet rowSet;
  private final WLRowSetMetaData metaData;
  private SQLComparator sorter;

  WLCachedRowSet(FilteredRowSet rowSet) {
    this.rowSet = rowSet;
    this.metaData = new WLRowSetMetaData(rowSet);
  }

  public void setCommand(String command) throws SQLException {
    rowSet.setCommand(command);
  }

  public void setDataSourceName(String name) throws SQLException {
    rowSet.setDataSourceName(name);
  }

  public void setTransactionIsolation(int level) throws SQLException {
    rowSet.setTransactionIsolation(level);
  }

  public WLRowSetMetaData getMetaData() {
    return metaData;
  }

  public void setFilter(Predicate filter) throws SQLException {
    rowSet.setFilter(filter);
  }

  public void setSorter(SQLComparator sorter) {
    this.sorter = sorter;
  }

  /** Executes the command; the table is the one the command reads FROM, its key the database's. */
  public void executeAndGuessTableNameAndPrimaryKeys() throws SQLException {
    if (metaData.verboseSQL) System.out.println("WLCachedRowSet: " + rowSet.getCommand());
    rowSet.execute();
    Matcher m = TABLE.matcher(rowSet.getCommand());
    if (!m.find()) throw new SQLException("No table name in " + rowSet.getCommand());
    metaData.setTableName(m.group(1));
    try (Connection con = ((DataSource) new InitialContext().lookup(rowSet.getDataSourceName())).getConnection()) {
      String table = con.getMetaData().storesUpperCaseIdentifiers() ? m.group(1).toUpperCase() : m.group(1);
      rowSet.setKeyColumns(new int[0]);
      try (ResultSet keys = con.getMetaData().getPrimaryKeys(null, null, table)) {
        while (keys.next()) metaData.setPrimaryKeyColumn(rowSet.findColumn(keys.getString("COLUMN_NAME")), true);
      }
    } catch (NamingException e) {
      throw new SQLException(e.getMessage(), e);
    }
  }

  /** Writes the changed rows, all of them whatever the filter shows, to the table by its key. */
  public void acceptChanges() throws SQLException {
    if (metaData.verboseSQL) System.out.println("WLCachedRowSet: changes to " + rowSet.getTableName() + " by columns " + Arrays.toString(rowSet.getKeyColumns()));
    Predicate filter = rowSet.getFilter();
    rowSet.setFilter(null);
    try {
      rowSet.acceptChanges();
    } finally {
      rowSet.setFilter(filter);
    }
  }

  /** Row i (from 0) of the rows shown, by column name in any case. */
  public Map<String, Object> getRow(int i) throws SQLException {
    rowSet.absolute(shownRows().get(i));
    return currentRow();
  }

  /** Moves to row n (from 1) of the rows shown. */
  public boolean absolute(int n) throws SQLException {
    return rowSet.absolute(shownRows().get(n - 1));
  }

  public void updateString(String column, String value) throws SQLException {
    rowSet.updateString(column, value);
  }

  public void updateRow() throws SQLException {
    rowSet.updateRow();
  }

  /** A row set of its own holding the rows shown, in their order. */
  public CachedRowSet createCopy() throws SQLException {
    CachedRowSet copy = RowSetProvider.newFactory().createCachedRowSet();
    copy.setMetaData((RowSetMetaData) rowSet.getMetaData());
    for (int row : shownRows()) {
      rowSet.absolute(row);
      copy.afterLast();
      copy.moveToInsertRow();
      for (int c = 1; c <= metaData.getColumnCount(); c++) copy.updateObject(c, rowSet.getObject(c));
      copy.insertRow();
      copy.moveToCurrentRow();
    }
    copy.beforeFirst();
    return copy;
  }

  public void writeXml(Writer writer) throws SQLException {
    rowSet.writeXml(writer);
  }

  /** Positions, as the filtered row set counts them, of the rows the filter passes, in sorted order. */
  private List<Integer> shownRows() throws SQLException {
    List<Integer> rows = new ArrayList<>();
    List<Map<String, Object>> values = new ArrayList<>();
    rowSet.beforeFirst();
    while (rowSet.next()) {
      rows.add(rows.size() + 1);
      values.add(currentRow());
    }
    if (sorter != null) rows.sort((a, b) -> sorter.compare(values.get(a - 1), values.get(b - 1)));
    return rows;
  }

  private Map<String, Object> currentRow() throws SQLException {
    Map<String, Object> row = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    for (int c = 1; c <= metaData.getColumnCount(); c++) row.put(metaData.getColumnName(c), rowSet.getObject(c));
    return row;
  }
}
