/*
 * Stand-in for the server's record of the bean whose method runs on each thread.
 */
package weblogic.ejb.container.internal;

import java.util.ArrayDeque;
import java.util.Deque;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;

public final class AllowedMethodsHelper {

  private static final ThreadLocal<Deque<WLEnterpriseBean>> beans = ThreadLocal.withInitial(ArrayDeque::new);

  private AllowedMethodsHelper() {
  }

  public static void pushBean(WLEnterpriseBean bean) {
    beans.get().push(bean);
  }

  public static void popBean() {
    beans.get().pop();
  }
}
