/*
 * Stand-in for the server's resource injection into tag handlers. The example tags declare no
 * injected resources and no lifecycle callbacks, so there is nothing to inject or destroy.
 */
package weblogic.servlet.jsp;

import javax.servlet.jsp.PageContext;

public final class DependencyInjectionHelper {

  private DependencyInjectionHelper() {
  }

  public static void inject(PageContext pageContext, Object tag) {
  }

  public static void preDestroy(PageContext pageContext, Object tag) {
  }
}
