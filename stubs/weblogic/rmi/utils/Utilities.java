/*
 * Stand-in for the server's RMI utilities.
 */
package weblogic.rmi.utils;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class Utilities {

  private Utilities() {
  }

  /**
   * The remote methods of the interfaces (those that may throw RemoteException), each signature
   * once, sorted by name and then by parameter types: a method's place is its index in stubs and
   * skeletons.
   */
  public static Method[] getRemoteRMIMethods(Class[] interfaces) {
    Map<String, Method> methods = new TreeMap<String, Method>();
    for (Class<?> c : interfaces) {
      for (Method m : c.getMethods()) {
        if (mayThrowRemoteException(m)) methods.putIfAbsent(signature(m), m);
      }
    }
    return methods.values().toArray(new Method[0]);
  }

  /** Name and parameter types, as the sort order and the lookup of a called method use them. */
  public static String signature(Method m) {
    StringBuilder s = new StringBuilder(m.getName()).append('(');
    for (Class<?> p : m.getParameterTypes()) s.append(p.getName()).append(',');
    return s.append(')').toString();
  }

  private static boolean mayThrowRemoteException(Method m) {
    for (Class<?> e : m.getExceptionTypes()) {
      if (e.isAssignableFrom(RemoteException.class)) return true;
    }
    return false;
  }
}
