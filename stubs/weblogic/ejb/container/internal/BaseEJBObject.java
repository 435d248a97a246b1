/*
 * Stand-in for the server's EJB object base: what the generated EJB objects call around each
 * business method, and the EJBObject methods that all beans share.
 */
package weblogic.ejb.container.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.RemoteHome;

public abstract class BaseEJBObject implements EJBObject {

  BaseEJBHome home;
  Object primaryKey;

  /** Hands over the bean instance that runs the call. */
  protected abstract InvocationWrapper preInvoke(MethodDescriptor md, EJBContextHandler ctx) throws RemoteException;

  /** Calls run without container transactions, so none is ever retried. */
  protected boolean postInvokeTxRetry(InvocationWrapper wrap, Throwable ee) {
    return false;
  }

  /** Takes back the bean instance and throws what the call threw. */
  protected abstract void postInvokeCleanup(InvocationWrapper wrap, Throwable ee) throws Exception;

  /** A bean that threw a system exception is dropped, not pooled again. */
  static boolean isSystemException(Throwable ee) {
    return ee instanceof RuntimeException || ee instanceof Error || ee instanceof RemoteException;
  }

  static void rethrow(Throwable ee) throws Exception {
    if (ee instanceof Error) throw (Error) ee;
    if (ee != null) throw (Exception) ee;
  }

  protected EJBHome getEJBHome(MethodDescriptor md) {
    return home;
  }

  protected Handle getHandle(MethodDescriptor md) {
    return new EJBHandle(home.jndiName(), primaryKey);
  }

  protected Object getPrimaryKey(MethodDescriptor md) throws RemoteException {
    return primaryKey;
  }

  /** Objects of one home are identical when their primary keys are equal; all session objects of a stateless home are. */
  protected boolean isIdentical(MethodDescriptor md, EJBObject o) throws RemoteException {
    if (o == null || !home.getIsIdenticalKey().equals(((RemoteHome) o.getEJBHome()).getIsIdenticalKey())) return false;
    return home instanceof StatelessEJBHome || primaryKey.equals(o.getPrimaryKey());
  }

  protected abstract void remove(MethodDescriptor md) throws RemoveException, RemoteException;

  /** No bean instance stays bound to an EJB object between calls, so there is nothing to let go. */
  public void operationsComplete() {
  }
}
