/*
 * Stand-in for the server's marshalled RMI request.
 */
package weblogic.rmi.spi;

public interface InboundRequest {

  MsgInput getMsgInput();
}
