/*
 * Stand-in for the server's remote reference: what a stub sends its calls through.
 */
package weblogic.rmi.extensions.server;

import java.lang.reflect.Method;
import java.rmi.Remote;

public interface RemoteReference {

  int getObjectID();

  /** Calls method on the referenced object with args and answers its result. */
  Object invoke(Remote stub, RuntimeMethodDescriptor md, Object[] args, Method method) throws Throwable;
}
