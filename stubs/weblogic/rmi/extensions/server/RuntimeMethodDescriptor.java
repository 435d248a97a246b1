/*
 * Stand-in for the server's description of a remote method as a stub calls it.
 */
package weblogic.rmi.extensions.server;

import java.lang.reflect.Method;

public interface RuntimeMethodDescriptor {

  Method getMethod();
}
