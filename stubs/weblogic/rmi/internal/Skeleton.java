/*
 * Stand-in for the server's base class of generated skeletons: a skeleton runs the call with a
 * given method index on its target object.
 */
package weblogic.rmi.internal;

import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

public abstract class Skeleton {

  /** Runs a marshalled call and writes its result into the response. */
  public abstract OutboundResponse invoke(int methodIndex, InboundRequest request, OutboundResponse response,
      Object target) throws Exception;

  /** Runs a call whose arguments are passed by reference and answers its result. */
  public abstract Object invoke(int methodIndex, Object[] args, Object target) throws Exception;

  /** Calls run in the caller's thread here, so no call context travels back with a response. */
  protected void associateResponseData(InboundRequest request, OutboundResponse response) {
  }
}
