/*
 * Stand-in for the server's RMI message output: values written to a marshalled response.
 */
package weblogic.rmi.spi;

import java.io.IOException;

public interface MsgOutput {

  void writeObject(Object value, Class type) throws IOException;
}
