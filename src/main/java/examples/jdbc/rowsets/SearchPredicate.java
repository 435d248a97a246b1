package examples.jdbc.rowsets;

import java.io.Serializable;
import java.sql.SQLException;

import javax.sql.RowSet;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.Predicate;

/**
 * <p/>
 * Overrides the default Predicate interface method to provide additional 
 * filtering capabilities.
 */

public class SearchPredicate implements Predicate, Serializable {
    /**
     * Case-insensitive substring match on one column. For example, criteria "smi" matches "Smith"
     * and "GOLDSMITH".
     */
    private boolean DEBUG = false;
    private String col = null;
    private String criteria = null;

    /**
     * Initializes filtering object.
     * @param col       the column to compare
     * @param criteria  the search criteria
     */
    public SearchPredicate (String col, String criteria) {
        this.col = col;
        this.criteria = criteria;
    }

    /**
     * Overrides parent class method to evaluate whether value contains substring of another.
     * @param rowSet RowSet containing row to compare.
     * @return boolean Whether value of this.col contains this.criteria.
     */
    public boolean evaluate (RowSet rowSet) {
        // Any non-CachedRowSet argument fails this cast outside the try with ClassCastException.
        CachedRowSet crs = (CachedRowSet)rowSet;
        boolean ret = false;
        try {
            // A null column value matches nothing, so its row is skipped.
            if (crs.getString(this.col) == null) {
                return false;
            }
            debug("evaluate(): " + crs.getString(this.col).toUpperCase() + " contains " + this.criteria.toUpperCase() + " = " + crs.getString(this.col).toUpperCase().contains(this.criteria.toUpperCase()));
            if (crs.getString(this.col).toUpperCase().contains(this.criteria.toUpperCase())) {
                ret = true;
            }
         } catch (Throwable throwable) {
            throwable.printStackTrace();
            // A bad column aborts filtering. Only the message survives, because the cause is not
            // chained.
            throw new RuntimeException(throwable.getMessage());
        }
        return ret;
    }

    /**
     * This is not supported by this class at this time.
     * @param objVal
     * @param columnIndex
     * @return
     * @throws SQLException
     */
    public boolean evaluate (Object objVal, String columnIndex)
        throws SQLException {

        // Only the RowSet form is supported. Both column-value forms always throw.
        throw new SQLException("This is not supported by SQLPredicate.");
    }

    /**
     * This is not supported by this class at this time.
     * @param objVal
     * @param columnIndex
     * @return
     * @throws SQLException
     */
    public boolean evaluate (Object objVal, int columnIndex)
        throws SQLException {

        throw new SQLException("This is not supported by SQLPredicate.");
    }

    private void debug (String msg) {
        if (DEBUG)
            System.out.println("SearchPredicate." + msg);
    }
}
