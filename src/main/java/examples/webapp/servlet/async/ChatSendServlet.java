package examples.webapp.servlet.async;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The servlet is really just a driver for the underlying
 * ChatSession: it passes each posted message on to it.
 */
public class ChatSendServlet extends HttpServlet
{
  /* (non-Javadoc)
   * @see javax.servlet.GenericServlet#init()
   */
  public void init()
  {
    // -- Get the shared chat session.
    chat_ = ChatSession.getOrCreateChatSession(getServletContext());
  }

  /**
   * Handles every HTTP method alike. It writes no body, so the sender gets an empty response while
   * receivers are notified.
   */
  protected void service (HttpServletRequest req, HttpServletResponse res)
    throws ServletException, IOException
  {
    System.out.println("ChatSendServlet received a request");
    chat_.receiveMessage(req);
  }

  // -- The shared chat session.
  private ChatSession chat_;
}
