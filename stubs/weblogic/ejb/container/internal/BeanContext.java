/*
 * Stand-in for the server's session and entity contexts: a bean's view of its home, its EJB object
 * and the primary key of the entity it holds.
 */
package weblogic.ejb.container.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.ejb.EJBContext;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;
import weblogic.rmi.internal.LocalRemoteRef;

final class BeanContext implements InvocationHandler {

  private final BaseEJBHome home;
  Object primaryKey;

  BeanContext(BaseEJBHome home) {
    this.home = home;
  }

  /** The context of the type given (SessionContext or EntityContext), set into the bean. */
  <T extends EJBContext> T attach(WLEnterpriseBean bean, Class<T> type) {
    T context = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, this));
    bean.__WL_setEJBContext(context);
    return context;
  }

  static BeanContext of(WLEnterpriseBean bean) {
    return (BeanContext) Proxy.getInvocationHandler(bean.__WL_getEJBContext());
  }

  public Object invoke(Object proxy, Method method, Object[] args) {
    switch (method.getName()) {
      case "getEJBHome": return LocalRemoteRef.export(home);
      case "getEJBObject": return LocalRemoteRef.export(home.eoFor(primaryKey));
      case "getPrimaryKey": return primaryKey;
      // Other context methods, such as getCallerPrincipal or isCallerInRole, throw in this stub,
      // whereas a real EJB container's contexts answer them.
      default: throw new IllegalStateException(method.getName() + " is not available in this EJB container");
    }
  }
}
