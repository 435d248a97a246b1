/*
 * Stand-in for the server's stateless session home: pooled beans made with setSessionContext and
 * ejbCreate, and EJB objects that carry no state.
 */
package weblogic.ejb.container.internal;

import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;

public abstract class StatelessEJBHome extends BaseEJBHome {

  protected StatelessEJBHome(Class eoClass) {
    super(eoClass);
  }

  protected Object create(MethodDescriptor md) {
    return eoFor(null);
  }

  void initBean(WLEnterpriseBean bean, BeanContext context) throws Exception {
    ((SessionBean) bean).setSessionContext(context.attach(bean, SessionContext.class));
    call(beanClass.getMethod("ejbCreate"), bean);
  }

  Class<?> primaryKeyClass() {
    return null;
  }

  protected void remove(MethodDescriptor md, Object primaryKey) throws RemoveException {
    throw new RemoveException("A session object has no primary key");
  }
}
