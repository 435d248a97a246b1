/*
 * Stand-in for the server's home of bean-managed entity beans: create, the bean's finders, and
 * bean instances bound to a primary key for one call.
 */
package weblogic.ejb.container.internal;

import java.lang.reflect.Method;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.RemoveException;

import weblogic.ejb.PreparedQuery;
import weblogic.ejb.WLQueryProperties;
import weblogic.ejb.container.interfaces.WLEnterpriseBean;
import weblogic.ejb20.interfaces.QueryHandler;

public abstract class EntityEJBHome extends BaseEJBHome implements QueryHandler {

  protected EntityEJBHome(Class eoClass) {
    super(eoClass);
  }

  void initBean(WLEnterpriseBean bean, BeanContext context) throws Exception {
    ((EntityBean) bean).setEntityContext(context.attach(bean, EntityContext.class));
  }

  Class<?> primaryKeyClass() {
    for (Method m : beanClass.getMethods()) {
      if (m.getName().equals("ejbFindByPrimaryKey")) return m.getReturnType();
    }
    return Object.class;
  }

  /** Runs ejbCreate, then ejbPostCreate for the new key, and answers the key's EJB object. */
  protected Object create(MethodDescriptor md, Method ejbCreate, Method ejbPostCreate, Object[] args) throws Exception {
    WLEnterpriseBean bean = takeBean();
    try {
      Object primaryKey = call(ejbCreate, bean, args);
      BeanContext.of(bean).primaryKey = primaryKey;
      call(ejbPostCreate, bean, args);
      ((EntityBean) bean).ejbPassivate();
      return eoFor(primaryKey);
    } finally {
      releaseBean(bean);
    }
  }

  protected Object findByPrimaryKey(MethodDescriptor md, Object primaryKey) throws Exception {
    return eoFor(runFinder(md, primaryKey));
  }

  /** The EJB objects of the keys the bean's finder answers, or of its one key. */
  protected Object finder(MethodDescriptor md, Object[] args, int finderKind) throws Exception {
    Object keys = runFinder(md, args);
    if (!(keys instanceof Collection)) return eoFor(keys);
    List<Object> eos = new ArrayList<Object>();
    for (Object key : (Collection<?>) keys) eos.add(eoFor(key));
    return eos;
  }

  /** Calls the bean finder the descriptor names on a pooled bean. */
  private Object runFinder(MethodDescriptor md, Object... args) throws Exception {
    WLEnterpriseBean bean = takeBean();
    try {
      return call(md.getMethod(), bean, args);
    } finally {
      releaseBean(bean);
    }
  }

  /** A pooled bean holding the entity of the key: activated and loaded. */
  WLEnterpriseBean activate(Object primaryKey) throws RemoteException {
    WLEnterpriseBean bean = takeBean();
    BeanContext.of(bean).primaryKey = primaryKey;
    ((EntityBean) bean).ejbActivate();
    try {
      ((EntityBean) bean).ejbLoad();
    } catch (NoSuchEntityException e) {
      throw new NoSuchObjectException(e.getMessage());
    }
    return bean;
  }

  protected void remove(MethodDescriptor md, Object primaryKey) throws RemoteException, RemoveException {
    eoFor(primaryKey).remove(md);
  }

  public Object executeQuery(String query, WLQueryProperties props, boolean isLocal) throws FinderException {
    throw new FinderException("Dynamic queries need container-managed persistence");
  }

  public Object executeQuery(String query, WLQueryProperties props, boolean isLocal, boolean resultSet)
      throws FinderException {
    throw new FinderException("Dynamic queries need container-managed persistence");
  }

  public Object executePreparedQuery(String query, PreparedQuery prepared, Map queryParams, Map props, boolean isLocal)
      throws FinderException {
    throw new FinderException("Dynamic queries need container-managed persistence");
  }
}
