/*
 * Stand-in for the server's extended EJB object interface.
 */
package weblogic.ejb;

public interface EJBObject extends javax.ejb.EJBObject {

  /** Tells the container that the caller makes no further calls on this object for now. */
  void operationsComplete();
}
