/*
 * Stand-in for the application server's JNDI factory: every context it makes reads and writes
 * one flat name registry in this JVM. Names are plain keys; credentials are not checked. In a JVM
 * without the server, a t3 URL's host is the server's, and its JMS broker serves the JMS names.
 */
package weblogic.jndi;

import java.net.URI;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import weblogic.jms.JMSService;

public class WLInitialContextFactory implements InitialContextFactory {

  static final Map<String, Object> NAMES = new ConcurrentHashMap<String, Object>();

  public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
    Object url = environment == null ? null : environment.get(Context.PROVIDER_URL);
    if (NAMES.isEmpty() && url != null && url.toString().startsWith("t3://")) {
      return JMSService.module(URI.create(url.toString()).getHost(), JMSService.port());
    }
    return new RegistryContext(NAMES, environment);
  }
}
