/*
 * Stand-in for the server's entity EJB object: each call runs on a pooled bean that is loaded
 * (ejbLoad) for the object's primary key before and stored (ejbStore) after.
 */
package weblogic.ejb.container.internal;

import java.rmi.RemoteException;

import javax.ejb.EntityBean;
import javax.ejb.RemoveException;

import weblogic.ejb.container.interfaces.EntityEJBObjectIntf;
import weblogic.ejb.container.interfaces.WLEnterpriseBean;

public abstract class EntityEJBObject_Activatable extends BaseEJBObject implements EntityEJBObjectIntf {

  public void setPrimaryKey(Object primaryKey) {
    this.primaryKey = primaryKey;
  }

  protected InvocationWrapper preInvoke(MethodDescriptor md, EJBContextHandler ctx) throws RemoteException {
    return new InvocationWrapper(((EntityEJBHome) home).activate(primaryKey));
  }

  protected void postInvokeCleanup(InvocationWrapper wrap, Throwable ee) throws Exception {
    if (!isSystemException(ee)) {
      EntityBean bean = (EntityBean) wrap.getBean();
      bean.ejbStore();
      bean.ejbPassivate();
      home.releaseBean((WLEnterpriseBean) bean);
    }
    rethrow(ee);
  }

  protected void remove(MethodDescriptor md) throws RemoveException, RemoteException {
    WLEnterpriseBean bean = ((EntityEJBHome) home).activate(primaryKey);
    ((EntityBean) bean).ejbRemove();
    home.releaseBean(bean);
  }
}
