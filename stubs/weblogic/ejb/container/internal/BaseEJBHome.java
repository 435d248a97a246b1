/*
 * Stand-in for the server's EJB home base: deployment in JNDI, the pool of bean instances, the EJB
 * objects of the home, and the home methods that all beans share.
 */
package weblogic.ejb.container.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;
import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.internal.LocalRemoteRef;

public abstract class BaseEJBHome implements RemoteHome {

  private final Class<?> eoClass;
  private final Deque<WLEnterpriseBean> pool = new ArrayDeque<WLEnterpriseBean>();
  Class<?> beanClass;
  private Context names;
  /** The home's JNDI name first, then the other names it is bound under. */
  private String[] jndiNames;

  protected BaseEJBHome(Class eoClass) {
    this.eoClass = eoClass;
  }

  /** Binds the home's stub under each name; the first is the home's own JNDI name. */
  public void deploy(Class<?> beanClass, Context names, String... jndiNames) throws NamingException {
    this.beanClass = beanClass;
    this.names = names;
    this.jndiNames = jndiNames;
    Object stub = LocalRemoteRef.export(this);
    for (String name : jndiNames) names.rebind(name, stub);
  }

  /** Makes a new bean instance ready for the pool, with its context set. */
  abstract void initBean(WLEnterpriseBean bean, BeanContext context) throws Exception;

  /** The class of the bean's primary key, null for a session bean. */
  abstract Class<?> primaryKeyClass();

  WLEnterpriseBean takeBean() throws RemoteException {
    synchronized (pool) {
      if (!pool.isEmpty()) return pool.pop();
    }
    try {
      WLEnterpriseBean bean = (WLEnterpriseBean) beanClass.getConstructor().newInstance();
      initBean(bean, new BeanContext(this));
      return bean;
    } catch (Exception e) {
      throw new RemoteException("Cannot make an instance of " + beanClass.getName(), unwrap(e));
    }
  }

  void releaseBean(WLEnterpriseBean bean) {
    synchronized (pool) {
      pool.push(bean);
    }
  }

  /** A new EJB object of this home for the primary key (null for a session object). */
  BaseEJBObject eoFor(Object primaryKey) {
    try {
      BaseEJBObject eo = (BaseEJBObject) eoClass.getConstructor().newInstance();
      eo.home = this;
      eo.primaryKey = primaryKey;
      return eo;
    } catch (ReflectiveOperationException e) {
      throw new EJBException(e);
    }
  }

  /** Calls a bean method through reflection, throwing what the method throws. */
  static Object call(Method method, Object bean, Object... args) throws Exception {
    try {
      return method.invoke(bean, args);
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof Error) throw (Error) e.getCause();
      throw (Exception) e.getCause();
    }
  }

  private static Throwable unwrap(Exception e) {
    return e instanceof InvocationTargetException ? e.getCause() : e;
  }

  String jndiName() {
    return jndiNames[0];
  }

  protected EJBMetaData getEJBMetaData(MethodDescriptor md) throws RemoteException {
    return new EJBMetaDataImpl((EJBHome) LocalRemoteRef.export(this), interfaceOf(getClass(), EJBHome.class),
        interfaceOf(eoClass, EJBObject.class), primaryKeyClass());
  }

  /** The first interface the class declares that extends type: the bean's home or remote interface. */
  private static Class<?> interfaceOf(Class<?> c, Class<?> type) {
    for (Class<?> i : c.getInterfaces()) {
      if (type.isAssignableFrom(i)) return i;
    }
    return type;
  }

  protected HomeHandle getHomeHandle(MethodDescriptor md) throws RemoteException {
    return new EJBHandle(jndiName(), null);
  }

  protected abstract void remove(MethodDescriptor md, Object primaryKey) throws RemoteException, RemoveException;

  protected void remove(MethodDescriptor md, Handle handle) throws RemoteException, RemoveException {
    handle.getEJBObject().remove();
  }

  public EJBObject allocateEJBObject() {
    return eoFor(null);
  }

  public EJBObject allocateEJBObject(Object primaryKey) {
    return eoFor(primaryKey);
  }

  public String getIsIdenticalKey() {
    return jndiName();
  }

  public void undeploy() throws RemoteException {
    try {
      for (String name : jndiNames) names.unbind(name);
    } catch (NamingException e) {
      throw new RemoteException("Cannot undeploy " + jndiName(), e);
    }
  }

  /** This container runs every bean with container-managed transactions. */
  public boolean usesBeanManagedTx() {
    return false;
  }
}
