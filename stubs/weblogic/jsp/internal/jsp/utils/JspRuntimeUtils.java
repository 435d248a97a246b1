/* Stand-in for the server's conversion of JSP tag attribute text to the setter's type. */
package weblogic.jsp.internal.jsp.utils;

import javax.servlet.jsp.JspException;

public final class JspRuntimeUtils {

  private JspRuntimeUtils() {
  }

  /** The attribute text as the type: the text itself for String, else through the type's valueOf(String). */
  public static Object convertType(String value, Class<?> type) throws JspException {
    if (type == String.class || type == Object.class) return value;
    try {
      return type.getMethod("valueOf", String.class).invoke(null, value);
    } catch (Exception e) {
      throw new JspException("Cannot convert '" + value + "' to " + type.getName(), e);
    }
  }
}
