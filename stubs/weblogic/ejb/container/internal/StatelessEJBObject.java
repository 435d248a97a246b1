/*
 * Stand-in for the server's stateless session EJB object: each call runs on a pooled bean.
 */
package weblogic.ejb.container.internal;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;

public abstract class StatelessEJBObject extends BaseEJBObject {

  private volatile boolean removed;

  protected InvocationWrapper preInvoke(MethodDescriptor md, EJBContextHandler ctx) throws RemoteException {
    if (removed) throw new NoSuchObjectException("The session object has been removed");
    return new InvocationWrapper(home.takeBean());
  }

  protected void postInvokeCleanup(InvocationWrapper wrap, Throwable ee) throws Exception {
    if (!isSystemException(ee)) home.releaseBean((WLEnterpriseBean) wrap.getBean());
    rethrow(ee);
  }

  protected Object getPrimaryKey(MethodDescriptor md) throws RemoteException {
    throw new RemoteException("A session object has no primary key");
  }

  protected void remove(MethodDescriptor md) {
    removed = true;
  }
}
