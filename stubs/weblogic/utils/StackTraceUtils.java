/*
 * Stand-in for the server's stack trace helper.
 */
package weblogic.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraceUtils {

  private StackTraceUtils() {
  }

  /** The stack trace of t as printed by printStackTrace. */
  public static String throwable2StackTrace(Throwable t) {
    StringWriter out = new StringWriter();
    t.printStackTrace(new PrintWriter(out));
    return out.toString();
  }
}
