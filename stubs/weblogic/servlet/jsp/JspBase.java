/*
 * Stand-in base class of the compiled pages: runs _jspService, then releases the page contexts
 * that the call opened, which flushes their writers to the response.
 */
package weblogic.servlet.jsp;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;

public abstract class JspBase extends HttpServlet implements HttpJspPage {

  public void init() throws ServletException {
    jspInit();
  }

  public void destroy() {
    jspDestroy();
  }

  public void jspInit() {
  }

  public void jspDestroy() {
  }

  protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    int opened = JspFactoryImpl.openPageContexts();
    try {
      _jspService(request, response);
    } finally {
      JspFactoryImpl.releasePageContexts(opened);
    }
  }

  public abstract void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException;
}
