/*
 * Stand-in for the server's invocation wrapper: the bean instance that runs one call.
 */
package weblogic.ejb.container.internal;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;

public final class InvocationWrapper {

  private final WLEnterpriseBean bean;

  InvocationWrapper(WLEnterpriseBean bean) {
    this.bean = bean;
  }

  public Object getBean() {
    return bean;
  }
}
