/*
 * Stand-in for the server's EJB deployment: deploys the examples' beans from their generated
 * classes and binds each home in JNDI.
 */
package weblogic.ejb.container.deployer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.naming.Context;

import weblogic.ejb.container.internal.BaseEJBHome;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejbgen.JndiName;

public final class EJBDeployer {

  /** The ejb-name and the generated class name prefix of each bean. */
  private static final String[][] BEANS = {
    { "BeanManagedAccountEJB", "examples.ejb.ejb20.basic.beanManaged.BeanManagedAccountEJB_40tqm6" },
    { "PatientSessionEJB", "examples.jdbc.rowsets.PatientSessionEJB_sgsjnk" },
  };

  private EJBDeployer() {
  }

  public static void deployExamples(Context names) throws Exception {
    for (String[] bean : BEANS) deploy(names, bean[0], bean[1]);
  }

  /**
   * Sets the method descriptors of the bean's generated home and EJB object, and binds the home
   * under its JNDI name (the bean's @JndiName, else ejb-name.HomeInterface) and under
   * java:/comp/env/ejb-name, the name its callers look up.
   */
  private static void deploy(Context names, String ejbName, String generated) throws Exception {
    ClassLoader loader = EJBDeployer.class.getClassLoader();
    Class<?> homeClass = Class.forName(generated + "_HomeImpl", true, loader);
    Class<?> eoClass = Class.forName(generated + "_EOImpl", true, loader);
    Class<?> beanClass = Class.forName(generated + "_Impl", true, loader);
    BaseEJBHome home = (BaseEJBHome) homeClass.getConstructor().newInstance();
    Class<?>[] described = { beanClass, eoClass, homeClass };
    setDescriptors(homeClass, home, described);
    setDescriptors(eoClass, null, described);
    JndiName jndiName = beanClass.getSuperclass().getAnnotation(JndiName.class);
    String name = jndiName != null ? jndiName.remote() : ejbName + "." + homeClass.getInterfaces()[0].getSimpleName();
    home.deploy(beanClass, names, name, "java:/comp/env/" + ejbName);
  }

  /** Sets each MethodDescriptor field (static ones on the class, others on instance) to describe its method. */
  private static void setDescriptors(Class<?> c, Object instance, Class<?>[] described) throws Exception {
    for (Field f : c.getFields()) {
      if (f.getType() == MethodDescriptor.class) {
        f.set(Modifier.isStatic(f.getModifiers()) ? null : instance, new MethodDescriptor(describedMethod(f.getName(), described)));
      }
    }
  }

  /**
   * The method a field names: md_[eo_]name_types, where types codes the parameter types. A home
   * method named ejbRemove stands for the home's remove.
   */
  private static Method describedMethod(String field, Class<?>[] described) {
    String name = field.replaceFirst("^md_(eo_)?", "");
    String[] candidates = { name, name.startsWith("ejb") ? Character.toLowerCase(name.charAt(3)) + name.substring(4) : name };
    for (String candidate : candidates) {
      for (Class<?> c : described) {
        for (Method m : c.getMethods()) {
          if (coded(m).equals(candidate)) return m;
        }
      }
    }
    throw new IllegalStateException("No method for the descriptor " + field);
  }

  private static String coded(Method m) {
    StringBuilder s = new StringBuilder(m.getName());
    if (m.getParameterCount() > 0) s.append('_');
    for (Class<?> p : m.getParameterTypes()) {
      s.append(p == String.class ? "S" : p == Object.class ? "O" : p.isPrimitive() ? p.getName().substring(0, 1) : p.getName().replace('.', '_'));
    }
    return s.toString();
  }
}
