/*
 * Stand-in for the server's security realm: the users in stubs/realm.properties, checked by
 * Jetty's HashLoginService for a web app that logs users in.
 */
package weblogic.security;

import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.security.authentication.BasicAuthenticator;
import org.eclipse.jetty.webapp.WebAppContext;

public final class SecurityRealm {

  public static void secure(WebAppContext webapp) {
    webapp.getSecurityHandler().setLoginService(new HashLoginService("examples", "stubs/realm.properties"));
    webapp.getSecurityHandler().setAuthenticator(new BasicAuthenticator());
  }
}
