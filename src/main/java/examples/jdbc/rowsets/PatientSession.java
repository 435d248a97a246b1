/*
 * Declares the remote calls for patient data: one returns a disconnected cached row set of
 * patients, the other sends an edited row set back to be saved.
 */
package examples.jdbc.rowsets;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.naming.NamingException;

import weblogic.jdbc.rowset.WLCachedRowSet;

/**
 * Remote interface for PatientSession.
 */
public interface PatientSession
    extends EJBObject
{
	WLCachedRowSet getPatients() throws java.rmi.RemoteException,
							   javax.naming.NamingException, Exception;
	public void updatePatient(WLCachedRowSet rowSet)
		throws RemoteException, NamingException, Exception;
}
