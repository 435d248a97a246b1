/* Stand-in: what a compiled page asks to learn whether its JSP source changed since it was built. */
package weblogic.servlet.jsp;

public interface StaleChecker {
  boolean isResourceStale(String resource, long lastModified, String release, String timeZone);
}
