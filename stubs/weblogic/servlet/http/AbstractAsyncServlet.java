/*
 * Stand-in for the server's asynchronous servlet, on the Servlet 3 async API: doRequest returning
 * true parks the request until notify answers it or its timeout passes.
 */
package weblogic.servlet.http;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.AsyncContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class AbstractAsyncServlet extends HttpServlet {

  private static final Set<RequestResponseKey> parked = ConcurrentHashMap.newKeySet();
  private static volatile long scavangeInterval = 1000;
  private static Thread scavanger;

  private long timeout;

  /** Returns true to park the request, false when it has been answered. */
  public abstract boolean doRequest(RequestResponseKey rrk) throws IOException, ServletException;

  public abstract void doResponse(RequestResponseKey rrk, Object context) throws IOException, ServletException;

  public abstract void doTimeout(RequestResponseKey rrk) throws IOException, ServletException;

  /** How often, in milliseconds, parked requests are checked for timeouts. */
  public static void setScavangeInterval(long interval) {
    scavangeInterval = interval;
  }

  /** How long, in milliseconds, a request of this servlet stays parked. */
  public void setTimeout(long timeout) {
    this.timeout = timeout;
  }

  protected void service(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
    AsyncContext context = req.startAsync(req, res);
    context.setTimeout(0);
    RequestResponseKey rrk = new RequestResponseKey(this, context, System.currentTimeMillis() + timeout);
    if (!doRequest(rrk)) {
      if (rrk.claim()) context.complete();
      return;
    }
    parked.add(rrk);
    startScavanger();
  }

  /** Answers a parked request through doResponse and completes it. */
  public static void notify(RequestResponseKey rrk, Object context) throws IOException {
    if (!rrk.claim()) throw new IOException("request already completed: " + rrk);
    parked.remove(rrk);
    try {
      rrk.servlet.doResponse(rrk, context);
    } catch (ServletException e) {
      throw new IOException(e);
    } finally {
      rrk.context.complete();
    }
  }

  private static synchronized void startScavanger() {
    if (scavanger != null) return;
    scavanger = new Thread(() -> {
      while (true) {
        try {
          Thread.sleep(scavangeInterval);
        } catch (InterruptedException e) {
          return;
        }
        scavange();
      }
    }, "AbstractAsyncServlet scavanger");
    scavanger.setDaemon(true);
    scavanger.start();
  }

  private static void scavange() {
    long now = System.currentTimeMillis();
    for (RequestResponseKey rrk : parked) {
      if (rrk.deadline > now) continue;
      parked.remove(rrk);
      if (!rrk.claim()) continue;
      try {
        rrk.servlet.doTimeout(rrk);
      } catch (Exception e) {
        rrk.servlet.log("doTimeout failed for " + rrk, e);
      } finally {
        rrk.context.complete();
      }
    }
  }
}
