/*
 * Stand-in for the server's remote home interface: the container methods every home stub and
 * skeleton carry besides the bean's own home interface.
 */
package weblogic.ejb20.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;

public interface RemoteHome extends EJBHome {

  /** An EJB object of this home with no primary key. */
  EJBObject allocateEJBObject() throws RemoteException;

  /** The EJB object of this home for the primary key. */
  EJBObject allocateEJBObject(Object primaryKey) throws RemoteException;

  /** Equal for two stubs exactly when they refer to the same home. */
  String getIsIdenticalKey() throws RemoteException;

  /** Takes the home out of the naming service. */
  void undeploy() throws RemoteException;

  boolean usesBeanManagedTx() throws RemoteException;
}
