/*
 * Stand-in for the server's interface of generated stubs.
 */
package weblogic.rmi.internal;

public interface StubInfoIntf {

  StubInfo getStubInfo();
}
