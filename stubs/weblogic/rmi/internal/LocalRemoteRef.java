/*
 * Stand-in for the server's remote references within one JVM: a call on a stub goes to the
 * skeleton of its object with the method's index, arguments and results passed by reference.
 * Remote objects in results are handed out as their generated stubs, or, where an object has no
 * generated stub, as a dynamic proxy of its remote interfaces.
 */
package weblogic.rmi.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.utils.Utilities;

public final class LocalRemoteRef implements RemoteReference, InvocationHandler {

  private static final AtomicInteger lastObjectID = new AtomicInteger();

  private final int objectID = lastObjectID.incrementAndGet();
  private final Object target;
  private final Skeleton skeleton;
  private final List<String> signatures = new ArrayList<String>();

  private LocalRemoteRef(Object target, Class[] interfaces) {
    this.target = target;
    this.skeleton = (Skeleton) generated(target, "_WLSkel", new Class<?>[0]);
    if (skeleton == null) throw new IllegalStateException("No skeleton for " + target.getClass().getName());
    for (Method m : Utilities.getRemoteRMIMethods(interfaces)) signatures.add(Utilities.signature(m));
  }

  /**
   * What a caller receives for a value: the stub of a remote object, a collection of stubs for a
   * collection, the value itself for anything else.
   */
  public static Object export(Object value) {
    if (value instanceof Collection) {
      List<Object> stubs = new ArrayList<Object>();
      for (Object o : (Collection<?>) value) stubs.add(export(o));
      return stubs;
    }
    if (!(value instanceof Remote) || value instanceof Stub || Proxy.isProxyClass(value.getClass())) return value;
    Class[] interfaces = remoteInterfaces(value.getClass());
    LocalRemoteRef ref = new LocalRemoteRef(value, interfaces);
    Object stub = generated(value, "_1032_WLStub", new Class<?>[] { StubInfo.class }, new StubInfo(ref, interfaces));
    return stub != null ? stub : Proxy.newProxyInstance(value.getClass().getClassLoader(), interfaces, ref);
  }

  /** A new instance of the generated class named after the object's class and suffix, or null if there is none. */
  private static Object generated(Object o, String suffix, Class<?>[] parameterTypes, Object... args) {
    String name = o.getClass().getName() + suffix;
    try {
      return Class.forName(name, true, o.getClass().getClassLoader()).getConstructor(parameterTypes).newInstance(args);
    } catch (ClassNotFoundException e) {
      return null;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make " + name, e);
    }
  }

  /** The interfaces the class and its superclasses implement that extend Remote. */
  private static Class[] remoteInterfaces(Class<?> c) {
    Set<Class<?>> interfaces = new LinkedHashSet<Class<?>>();
    for (; c != null; c = c.getSuperclass()) {
      for (Class<?> i : c.getInterfaces()) {
        if (Remote.class.isAssignableFrom(i)) interfaces.add(i);
      }
    }
    return interfaces.toArray(new Class[0]);
  }

  public int getObjectID() {
    return objectID;
  }

  public Object invoke(Remote stub, RuntimeMethodDescriptor md, Object[] args, Method method) throws Throwable {
    return export(skeleton.invoke(signatures.indexOf(Utilities.signature(method)), args, target));
  }

  /** A call on a dynamic proxy. */
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
    return invoke((Remote) proxy, null, args == null ? new Object[0] : args, method);
  }
}
