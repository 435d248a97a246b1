/*
 * Stand-in for the server's view of a generated bean class: the state the container keeps in it.
 */
package weblogic.ejb.container.interfaces;

import javax.ejb.EJBContext;

public interface WLEnterpriseBean {

  int __WL_getMethodState();

  void __WL_setMethodState(int state);

  EJBContext __WL_getEJBContext();

  void __WL_setEJBContext(EJBContext ctx);
}
