/*
 * Stand-in for the server's RMI message input: values read from a marshalled request.
 */
package weblogic.rmi.spi;

import java.io.IOException;

public interface MsgInput {

  Object readObject(Class type) throws IOException, ClassNotFoundException;
}
