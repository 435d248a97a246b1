/*
 * Declares the bean-side methods: the five lifecycle callbacks, plus getPatients, which returns a
 * WLCachedRowSet, and updatePatient, which takes one.
 */
package examples.jdbc.rowsets;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;
import weblogic.jdbc.rowset.WLCachedRowSet;

public interface PatientSessionEJB_sgsjnk_Intf extends WLEnterpriseBean {
    void ejbActivate();
    
    void ejbCreate() throws CreateException;
    
    void ejbPassivate();
    
    void ejbRemove();
    
    WLCachedRowSet getPatients() throws NamingException, RemoteException, Exception;
    
    void setSessionContext(final SessionContext p0);
    
    /**
     * Takes the same rowset type that getPatients returns.
     */
    void updatePatient(final WLCachedRowSet p0) throws NamingException, RemoteException, Exception;
}
