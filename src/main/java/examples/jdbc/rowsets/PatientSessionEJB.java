/*
 * Stateless session bean that reads the whole patient table into a disconnected cached row set and
 * later writes a client's edits from such a row set back to the database. Both calls bind the row
 * set to the same query, data source and read-committed isolation, so a row set returned by
 * getPatients can be passed straight to updatePatient. Before saving, updatePatient checks the row
 * set's columns against the expected list and only then names the table and key column. Any
 * failure in either call is printed and rethrown wrapped in an EJBException.
 */
package examples.jdbc.rowsets;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import weblogic.ejb.GenericSessionBean;
import weblogic.ejbgen.Constants;
import weblogic.ejbgen.FileGeneration;
import weblogic.ejbgen.JndiName;
import weblogic.ejbgen.RemoteMethod;
import weblogic.ejbgen.Session;
import weblogic.jdbc.rowset.RowSetFactory;
import weblogic.jdbc.rowset.WLCachedRowSet;
import weblogic.jdbc.rowset.WLRowSetMetaData;

/**
 * PatientSessionEJB demonstrates using a disconnected RowSet to send results
 * from the bean to the client.
 */
@Session(
    ejbName="PatientSessionEJB",
    type=Session.SessionType.STATELESS,
    maxBeansInFreePool="1000",
    initialBeansInFreePool="0",
    defaultTransaction=Constants.TransactionAttribute.REQUIRED,
    transTimeoutSeconds="0",
    enableCallByReference=Constants.Bool.TRUE
)
@JndiName(
    remote="PatientSessionEJB.PatientSessionHome"
)

@FileGeneration(
   remoteClass=Constants.Bool.TRUE,
   remoteHome=Constants.Bool.TRUE
)
public class PatientSessionEJB extends GenericSessionBean
{
    /**
     * Always true, so every debug call writes to standard output through log.
     */
    private final static boolean DEBUG = true;

    /**
     * Data source name the row set uses to get its connections in both calls.
     */
    private final static String EXAMPLES_TX_DATASOURCE =
                                 "examples-dataSource-demoXAPool";

    private final static String PATIENT_TABLE = "patient";

    /**
     * Expected column names in select order; checkPatientColumns compares them against the row
     * set's metadata, so this list and PATIENT_QUERY must change together.
     */
    private final static String[] PATIENT_COLUMNS = {
        "id", "first_name", "middle_name", "last_name", "dob",
        "ssn", "email", "phone", "gender"
    };

    private final static String PATIENT_QUERY =
        "SELECT id, first_name, middle_name, last_name, dob, " +
        "ssn, email, phone, gender " +
        "FROM patient";

    /**
     * Builds a fresh row set on each call, fills it from PATIENT_QUERY and returns it; the
     * declared checked exceptions are never thrown by the body, because the catch turns every
     * failure into an unchecked EJBException.
     */
    @RemoteMethod
    public WLCachedRowSet getPatients()
        throws NamingException, RemoteException, Exception
    {
        String sql = PATIENT_QUERY;

        try
        {
            RowSetFactory rowSetFactory =
                RowSetFactory.newInstance();
            WLCachedRowSet cachedRowSet =
                rowSetFactory.newCachedRowSet();
            cachedRowSet.setCommand(sql);
            cachedRowSet.setDataSourceName(EXAMPLES_TX_DATASOURCE);
            cachedRowSet.setTransactionIsolation(
                         Connection.TRANSACTION_READ_COMMITTED);
            // Enable verbose SQL logging
            WLRowSetMetaData rsmd =
                           (WLRowSetMetaData)cachedRowSet.getMetaData();
            rsmd.setVerboseSQL(true);
            // Populate the cached RowSet.
            cachedRowSet.executeAndGuessTableNameAndPrimaryKeys();

            return cachedRowSet;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // The original exception is kept as the cause.
            throw new EJBException(e);
        }
    }


    /**
     * Takes a row set the client has edited, rebinds it to the query, data source and isolation
     * that getPatients uses, and stores its pending changes through acceptChanges.
     */
    @RemoteMethod
    public void updatePatient(WLCachedRowSet cachedRowSet)
        throws NamingException, RemoteException, Exception
    {
        try
        {
            // Bind the RowSet to the patient query and data source.
            cachedRowSet.setCommand(PATIENT_QUERY);
            cachedRowSet.setDataSourceName(EXAMPLES_TX_DATASOURCE);
            cachedRowSet.setTransactionIsolation(
                         Connection.TRANSACTION_READ_COMMITTED);
            // Prepare RowSet Metadata for update.
            WLRowSetMetaData rsmd = (WLRowSetMetaData)cachedRowSet.getMetaData();
            // Runs before the table and key are set, so a row set with other columns is rejected
            // before acceptChanges can write anything; the IllegalArgumentException is caught
            // below and wrapped.
            checkPatientColumns(rsmd);
            // The table name and key column tell acceptChanges where to write; column 1 is id,
            // which the column check has just confirmed.
            rsmd.setTableName(PATIENT_TABLE);
            // Enable verbose SQL logging
            rsmd.setVerboseSQL(true);
            // Set primary key column.
            rsmd.setPrimaryKeyColumn(1, true);

            // Accept changes.
            cachedRowSet.acceptChanges();
            debug("updatePatient(): Changes accepted.");

            // Re-executing after acceptChanges reloads this row set from the database, so the
            // server's copy holds the stored values.
            debug("updatePatient(): Refreshing data.");
            // Re-execute RowSet with updated data.
            cachedRowSet.executeAndGuessTableNameAndPrimaryKeys();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new EJBException(e);
        }
    }


    /**
     * Throws IllegalArgumentException unless the metadata has exactly nine columns in the expected
     * order. Names are compared ignoring case, and metadata indexes start at 1, so
     * PATIENT_COLUMNS[0], "id", is checked against column 1. For example a row set with eight
     * columns fails the count check, while one whose first column is named "ID" passes.
     */
    private void checkPatientColumns(WLRowSetMetaData rsmd)
        throws SQLException
    {
        if (rsmd.getColumnCount() != PATIENT_COLUMNS.length)
            throw new IllegalArgumentException("Unexpected patient columns");
        for (int i = 0; i < PATIENT_COLUMNS.length; i++)
        {
            if (!PATIENT_COLUMNS[i].equalsIgnoreCase(rsmd.getColumnName(i + 1)))
                throw new IllegalArgumentException("Unexpected patient columns");
        }
    }

    private void log(String msg)
    {
        // Prefixes the class name, so a debug message reads like
        // "PatientSessionEJB.updatePatient(): Changes accepted.".
        System.out.println("PatientSessionEJB." + msg);
    }

    private void debug(String msg)
    {
        if (DEBUG)
            log(msg);
    }

}
