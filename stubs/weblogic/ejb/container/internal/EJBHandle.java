/*
 * Stand-in for the server's handles: the JNDI name of a home and, for an EJB object, its primary
 * key (none for a session object).
 */
package weblogic.ejb.container.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.ejb20.interfaces.RemoteHome;

final class EJBHandle implements Handle, HomeHandle {

  private final String jndiName;
  private final Object primaryKey;

  EJBHandle(String jndiName, Object primaryKey) {
    this.jndiName = jndiName;
    this.primaryKey = primaryKey;
  }

  public EJBHome getEJBHome() throws RemoteException {
    try {
      return (EJBHome) new InitialContext().lookup(jndiName);
    } catch (NamingException e) {
      throw new RemoteException("Cannot look up " + jndiName, e);
    }
  }

  public EJBObject getEJBObject() throws RemoteException {
    RemoteHome home = (RemoteHome) getEJBHome();
    return primaryKey == null ? home.allocateEJBObject() : home.allocateEJBObject(primaryKey);
  }
}
