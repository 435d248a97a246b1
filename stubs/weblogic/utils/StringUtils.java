/* Stand-in for the server's string utilities that the compiled pages call. */
package weblogic.utils;

public final class StringUtils {

  private StringUtils() {
  }

  /** The text of a page expression, as the pages pass it to include parameters and tag attributes. */
  public static String valueOf(Object o) {
    return String.valueOf(o);
  }
}
