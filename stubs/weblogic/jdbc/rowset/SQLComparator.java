/*
 * Stand-in for the server's row sorter: orders rows (maps by column name) by one column's values,
 * nulls first.
 */
package weblogic.jdbc.rowset;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public class SQLComparator implements Comparator<Map<String, Object>>, Serializable {

  private final String column;

  public SQLComparator(String column) {
    this.column = column;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public int compare(Map<String, Object> a, Map<String, Object> b) {
    Object x = a.get(column);
    Object y = b.get(column);
    if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
    return ((Comparable) x).compareTo(y);
  }
}
