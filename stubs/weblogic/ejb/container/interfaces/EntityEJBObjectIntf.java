/*
 * Stand-in for the server's entity EJB object interface: the object is bound to its primary key.
 */
package weblogic.ejb.container.interfaces;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface EntityEJBObjectIntf extends Remote {

  void setPrimaryKey(Object primaryKey) throws RemoteException;
}
