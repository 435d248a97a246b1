package examples.webapp.servlet.async;

import java.io.IOException;

import javax.servlet.ServletException;

import weblogic.servlet.http.AbstractAsyncServlet;
import weblogic.servlet.http.RequestResponseKey;

/**
 * The servlet is really just a driver for the underlying
 * ChatSession: it registers clients waiting for messages and
 * writes the messages out as XML.
 */
public class ChatReceiveServlet extends AbstractAsyncServlet
{
  /* (non-Javadoc)
   * @see weblogic.servlet.http.AbstractAsyncServlet#init()
   */
  public void init()
  {
    // -- Get the shared chat session.
    chat_ = ChatSession.getOrCreateChatSession(getServletContext());
    // This is a static setting on AbstractAsyncServlet, in milliseconds, so it is not limited to
    // this servlet.
    AbstractAsyncServlet.setScavangeInterval(5000);
    // - Set the timeout to be 15 seconds ...
    setTimeout(15000);
  }

  public boolean doRequest(RequestResponseKey rrk)
    throws IOException, ServletException
  {
    print("ChatReceiveServlet.doRequest " + rrk);
    rrk.getResponse().setContentType("text/xml");
    rrk.getResponse().setHeader("Cache-Control","no-cache");
    // True keeps the request open until a message is notified or it times out. False means queued
    // messages were already written.
    return chat_.registerForMessages(rrk);
  }

  public void doResponse(RequestResponseKey rrk, Object msg)
    throws IOException, ServletException
  {
    print("ChatReceiveServlet.doResponse " + rrk);
    StringBuffer sb = new StringBuffer(ChatSession.XML_PROLOGUE);
    // msg is a single escaped message element from ChatSession, wrapped in the same document shape
    // as queued replies.
    sb.append("<messages>").append((String)msg).append("</messages>");
    rrk.getResponse().getWriter().write(sb.toString());
    print("doResponse called..." + sb.toString());
  }

  public void doTimeout(RequestResponseKey rrk)
    throws IOException, ServletException
  {
    print("ChatReceiveServlet.doTimeout " + rrk);
    chat_.handleTimeout(rrk);
  }

  private void print(String message)
  {
    System.out.println(message);
  }

  // -- The shared chat session.
  private ChatSession chat_;
}
