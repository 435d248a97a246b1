/*
 * Stand-in for the application server's JNDI factory: every context it makes reads and writes
 * one flat name registry in this JVM. Names are plain keys; credentials are not checked.
 */
package weblogic.jndi;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class WLInitialContextFactory implements InitialContextFactory {

  static final Map<String, Object> NAMES = new ConcurrentHashMap<String, Object>();

  public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
    return new RegistryContext(NAMES, environment);
  }
}
