/*
 * Stand-in for the server's default JspFactory: hands out page contexts, and keeps those open on
 * the current thread so that JspBase can release them when the page returns.
 */
package weblogic.servlet.jsp;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

public class JspFactoryImpl extends JspFactory {

  private static final ThreadLocal<Deque<PageContext>> OPEN = ThreadLocal.withInitial(ArrayDeque::new);

  public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response,
      String errorPageURL, boolean needsSession, int bufferSize, boolean autoflush) {
    PageContext pageContext = new PageContextImpl();
    try {
      pageContext.initialize(servlet, request, response, errorPageURL, needsSession, bufferSize, autoflush);
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
    OPEN.get().push(pageContext);
    return pageContext;
  }

  public void releasePageContext(PageContext pageContext) {
    pageContext.release();
  }

  static int openPageContexts() {
    return OPEN.get().size();
  }

  /** Releases, innermost first, the page contexts opened on this thread since there were count. */
  static void releasePageContexts(int count) {
    Deque<PageContext> open = OPEN.get();
    while (open.size() > count) {
      JspFactory.getDefaultFactory().releasePageContext(open.pop());
    }
  }

  public JspEngineInfo getEngineInfo() {
    return new JspEngineInfo() {
      public String getSpecificationVersion() {
        return "2.3";
      }
    };
  }

  /**
   * This stub always throws, whereas a JSP 2.1 factory returns the web application's
   * JspApplicationContext from this method.
   */
  public JspApplicationContext getJspApplicationContext(ServletContext context) {
    throw new UnsupportedOperationException("the compiled pages use no expression language");
  }
}
