/*
 * Stand-in for the server's mapper of JSP expression-language functions. The compiled pages keep
 * one but declare no functions, so it maps none.
 */
package weblogic.jsp.internal.jsp;

public final class JspFunctionMapper {

  private static final JspFunctionMapper INSTANCE = new JspFunctionMapper();

  private JspFunctionMapper() {
  }

  public static JspFunctionMapper getInstance() {
    return INSTANCE;
  }
}
