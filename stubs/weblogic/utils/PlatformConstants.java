/*
 * Stand-in for the server's platform constants: the line separator of this platform.
 */
package weblogic.utils;

public interface PlatformConstants {

  String EOL = System.lineSeparator();
}
