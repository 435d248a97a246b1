/*
 * Stand-in for the server's EJB metadata of a deployed home.
 */
package weblogic.ejb.container.internal;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;

final class EJBMetaDataImpl implements EJBMetaData, java.io.Serializable {

  private final EJBHome home;
  private final Class<?> homeInterface;
  private final Class<?> remoteInterface;
  /** Null for a session bean. */
  private final Class<?> primaryKeyClass;

  EJBMetaDataImpl(EJBHome home, Class<?> homeInterface, Class<?> remoteInterface, Class<?> primaryKeyClass) {
    this.home = home;
    this.homeInterface = homeInterface;
    this.remoteInterface = remoteInterface;
    this.primaryKeyClass = primaryKeyClass;
  }

  public EJBHome getEJBHome() {
    return home;
  }

  public Class getHomeInterfaceClass() {
    return homeInterface;
  }

  public Class getRemoteInterfaceClass() {
    return remoteInterface;
  }

  public Class getPrimaryKeyClass() {
    if (primaryKeyClass == null) throw new EJBException("A session bean has no primary key class");
    return primaryKeyClass;
  }

  /** This container deploys stateless session beans and entity beans. */
  public boolean isSession() {
    return primaryKeyClass == null;
  }

  public boolean isStatelessSession() {
    return primaryKeyClass == null;
  }
}
