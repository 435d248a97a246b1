/*
 * Stand-in for the server's marshalled RMI response.
 */
package weblogic.rmi.spi;

public interface OutboundResponse {

  MsgOutput getMsgOutput();
}
