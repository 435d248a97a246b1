/*
 * Stand-in for the server's session bean adapter: lifecycle callbacks that a bean overrides as it
 * needs, and the session context the container hands over.
 */
package weblogic.ejb;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public abstract class GenericSessionBean implements SessionBean {

  private SessionContext sessionContext;

  public void setSessionContext(SessionContext ctx) {
    sessionContext = ctx;
  }

  public void ejbCreate() throws CreateException {
  }

  public void ejbActivate() {
  }

  public void ejbPassivate() {
  }

  public void ejbRemove() {
  }
}
