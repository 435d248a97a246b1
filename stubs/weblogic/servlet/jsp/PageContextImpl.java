/*
 * Stand-in for the server's page context: the four attribute scopes, the page writer and the
 * stack of body contents pushed by tags, include, forward and page exceptions.
 */
package weblogic.servlet.jsp;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.el.ELContext;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;

public class PageContextImpl extends PageContext {

  private Servlet servlet;
  private ServletRequest request;
  private ServletResponse response;
  private HttpSession session;
  private JspWriterImpl pageOut;
  private JspWriter out;
  private final Deque<JspWriter> enclosing = new ArrayDeque<JspWriter>();
  private final Map<String, Object> pageScope = new HashMap<String, Object>();

  /**
   * The errorPageURL argument is ignored and never stored here, whereas a JSP container's page
   * context sends exceptions passed to handlePageException on to that error page.
   */
  public void initialize(Servlet servlet, ServletRequest request, ServletResponse response, String errorPageURL,
      boolean needsSession, int bufferSize, boolean autoFlush) {
    this.servlet = servlet;
    this.request = request;
    this.response = response;
    if (needsSession) session = ((HttpServletRequest) request).getSession(true);
    out = pageOut = new JspWriterImpl(response, bufferSize, autoFlush);
    pageScope.put(PAGE, servlet);
    pageScope.put(PAGECONTEXT, this);
    pageScope.put(REQUEST, request);
    pageScope.put(RESPONSE, response);
    pageScope.put(CONFIG, servlet.getServletConfig());
    pageScope.put(APPLICATION, getServletContext());
    pageScope.put(OUT, out);
    if (session != null) pageScope.put(SESSION, session);
  }

  /** Writes what the page left in its buffer to the response. */
  public void release() {
    try {
      pageOut.flushBuffer();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    } finally {
      enclosing.clear();
      pageScope.clear();
    }
  }

  public JspWriter getOut() { return out; }
  public HttpSession getSession() { return session; }
  public Object getPage() { return servlet; }
  public ServletRequest getRequest() { return request; }
  public ServletResponse getResponse() { return response; }
  public Exception getException() { return (Exception) request.getAttribute(EXCEPTION); }
  public ServletConfig getServletConfig() { return servlet.getServletConfig(); }
  public ServletContext getServletContext() { return servlet.getServletConfig().getServletContext(); }

  public BodyContent pushBody() {
    enclosing.push(out);
    JspWriterImpl body = new JspWriterImpl(out);
    out = body;
    pageScope.put(OUT, out);
    return body;
  }

  public JspWriter popBody() {
    out = enclosing.pop();
    pageScope.put(OUT, out);
    return out;
  }

  public void include(String relativeUrlPath) throws ServletException, IOException {
    include(relativeUrlPath, true);
  }

  public void include(String relativeUrlPath, boolean flush) throws ServletException, IOException {
    if (flush) out.flush();
    request.getRequestDispatcher(relativeUrlPath).include(request, response);
  }

  public void forward(String relativeUrlPath) throws ServletException, IOException {
    pageOut.clearBuffer();
    request.getRequestDispatcher(relativeUrlPath).forward(request, response);
  }

  public void handlePageException(Exception e) throws ServletException, IOException {
    handlePageException((Throwable) e);
  }

  /** These pages name no error page, so the exception goes on to the container. */
  public void handlePageException(Throwable t) throws ServletException, IOException {
    request.setAttribute(EXCEPTION, t);
    if (t instanceof IOException) throw (IOException) t;
    if (t instanceof ServletException) throw (ServletException) t;
    if (t instanceof RuntimeException) throw (RuntimeException) t;
    if (t instanceof Error) throw (Error) t;
    throw new ServletException(t);
  }

  public void setAttribute(String name, Object value) {
    setAttribute(name, value, PAGE_SCOPE);
  }

  public void setAttribute(String name, Object value, int scope) {
    if (value == null) {
      removeAttribute(name, scope);
      return;
    }
    switch (scope) {
      case PAGE_SCOPE: pageScope.put(name, value); break;
      case REQUEST_SCOPE: request.setAttribute(name, value); break;
      case SESSION_SCOPE: requireSession().setAttribute(name, value); break;
      case APPLICATION_SCOPE: getServletContext().setAttribute(name, value); break;
      default: throw new IllegalArgumentException("scope " + scope);
    }
  }

  public Object getAttribute(String name) {
    // A null name gives null from the map in this stub, while the JSP API's getAttribute throws
    // NullPointerException for a null name.
    return pageScope.get(name);
  }

  public Object getAttribute(String name, int scope) {
    switch (scope) {
      case PAGE_SCOPE: return pageScope.get(name);
      case REQUEST_SCOPE: return request.getAttribute(name);
      case SESSION_SCOPE: return requireSession().getAttribute(name);
      case APPLICATION_SCOPE: return getServletContext().getAttribute(name);
      default: throw new IllegalArgumentException("scope " + scope);
    }
  }

  public Object findAttribute(String name) {
    int scope = getAttributesScope(name);
    return scope == 0 ? null : getAttribute(name, scope);
  }

  public void removeAttribute(String name) {
    for (int scope = PAGE_SCOPE; scope <= APPLICATION_SCOPE; scope++) {
      if (scope != SESSION_SCOPE || session != null) removeAttribute(name, scope);
    }
  }

  public void removeAttribute(String name, int scope) {
    switch (scope) {
      case PAGE_SCOPE: pageScope.remove(name); break;
      case REQUEST_SCOPE: request.removeAttribute(name); break;
      case SESSION_SCOPE: requireSession().removeAttribute(name); break;
      case APPLICATION_SCOPE: getServletContext().removeAttribute(name); break;
      default: throw new IllegalArgumentException("scope " + scope);
    }
  }

  /** The first scope, from page to application, that holds the name; 0 when none does. */
  public int getAttributesScope(String name) {
    if (pageScope.containsKey(name)) return PAGE_SCOPE;
    if (request.getAttribute(name) != null) return REQUEST_SCOPE;
    if (session != null && session.getAttribute(name) != null) return SESSION_SCOPE;
    if (getServletContext().getAttribute(name) != null) return APPLICATION_SCOPE;
    return 0;
  }

  public Enumeration<String> getAttributeNamesInScope(int scope) {
    switch (scope) {
      case PAGE_SCOPE: return Collections.enumeration(pageScope.keySet());
      case REQUEST_SCOPE: return request.getAttributeNames();
      case SESSION_SCOPE: return requireSession().getAttributeNames();
      case APPLICATION_SCOPE: return getServletContext().getAttributeNames();
      default: throw new IllegalArgumentException("scope " + scope);
    }
  }

  private HttpSession requireSession() {
    if (session == null) throw new IllegalStateException("the page has no session");
    return session;
  }

  /**
   * This method and the two EL accessors below always throw in this stub, whereas a JSP
   * container's page context returns a working expression evaluator, variable resolver and EL
   * context.
   */
  public javax.servlet.jsp.el.ExpressionEvaluator getExpressionEvaluator() {
    throw new UnsupportedOperationException("the compiled pages use no expression language");
  }

  public javax.servlet.jsp.el.VariableResolver getVariableResolver() {
    throw new UnsupportedOperationException("the compiled pages use no expression language");
  }

  public ELContext getELContext() {
    throw new UnsupportedOperationException("the compiled pages use no expression language");
  }
}
