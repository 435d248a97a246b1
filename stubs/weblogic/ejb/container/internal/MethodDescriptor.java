/*
 * Stand-in for the server's EJB method descriptor: the method of the bean, EJB object or home that
 * a generated descriptor field describes.
 */
package weblogic.ejb.container.internal;

import java.lang.reflect.Method;

public final class MethodDescriptor {

  private final Method method;

  public MethodDescriptor(Method method) {
    this.method = method;
  }

  public Method getMethod() {
    return method;
  }
}
