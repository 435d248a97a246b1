/*
 * Stand-in for the server's record of one call on an EJB object: its descriptor and arguments.
 */
package weblogic.ejb.container.internal;

public final class EJBContextHandler {

  private final MethodDescriptor md;
  private final Object[] args;

  public EJBContextHandler(MethodDescriptor md, Object[] args) {
    this.md = md;
    this.args = args;
  }
}
