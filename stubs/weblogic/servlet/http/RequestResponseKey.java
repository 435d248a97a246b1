/*
 * Stand-in for the server's key to a parked request and its response, on a Servlet 3 AsyncContext.
 */
package weblogic.servlet.http;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.servlet.AsyncContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RequestResponseKey {

  final AbstractAsyncServlet servlet;
  final AsyncContext context;
  final long deadline;
  private final AtomicBoolean done = new AtomicBoolean();

  RequestResponseKey(AbstractAsyncServlet servlet, AsyncContext context, long deadline) {
    this.servlet = servlet;
    this.context = context;
    this.deadline = deadline;
  }

  public HttpServletRequest getRequest() {
    return (HttpServletRequest) context.getRequest();
  }

  public HttpServletResponse getResponse() {
    return (HttpServletResponse) context.getResponse();
  }

  /** True for the one caller that gets to answer and complete the request. */
  boolean claim() {
    return done.compareAndSet(false, true);
  }
}
