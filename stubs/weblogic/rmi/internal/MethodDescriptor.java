/*
 * Stand-in for the server's descriptor of a remote method, built by each generated stub.
 */
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

public final class MethodDescriptor implements RuntimeMethodDescriptor {

  private final Method method;

  /** The flags and the time-out describe the call on the wire; calls here run in the caller's thread. */
  public MethodDescriptor(Method method, Class remoteInterface, boolean f1, boolean f2, boolean f3, boolean f4,
      int timeOut, int objectID) {
    this.method = method;
  }

  public Method getMethod() {
    return method;
  }
}
