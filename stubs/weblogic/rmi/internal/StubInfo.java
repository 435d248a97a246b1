/*
 * Stand-in for the server's stub information: the remote reference a stub sends its calls through
 * and the remote interfaces it implements.
 */
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RemoteReference;

public final class StubInfo {

  private final RemoteReference ref;
  private final Class[] interfaces;

  public StubInfo(RemoteReference ref, Class[] interfaces) {
    this.ref = ref;
    this.interfaces = interfaces;
  }

  public RemoteReference getRemoteRef() {
    return ref;
  }

  public Class[] getInterfaces() {
    return interfaces.clone();
  }

  /** Calls run in the caller's thread in this server, so no method has a call time-out (0). */
  public int getTimeOut(Method method) {
    return 0;
  }
}
