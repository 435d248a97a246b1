/*
 * Stand-in for the server's base class of generated stubs.
 */
package weblogic.rmi.internal;

import java.rmi.Remote;

public abstract class Stub implements Remote {

  protected Stub(StubInfo info) {
  }
}
