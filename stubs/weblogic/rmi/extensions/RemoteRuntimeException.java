/*
 * Stand-in for the server's unchecked wrapper of a remote call failure the method does not declare.
 */
package weblogic.rmi.extensions;

public class RemoteRuntimeException extends RuntimeException {

  public RemoteRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }
}
