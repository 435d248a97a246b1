/*
 * Home interface whose single create method returns a PatientSession.
 */
package examples.jdbc.rowsets;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PatientSessionHome extends EJBHome {
    PatientSession create() throws CreateException, RemoteException, CreateException;
}
