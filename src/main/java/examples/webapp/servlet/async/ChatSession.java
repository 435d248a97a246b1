package examples.webapp.servlet.async;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import weblogic.servlet.http.AbstractAsyncServlet;
import weblogic.servlet.http.RequestResponseKey;

public class ChatSession
{
	private static final String CHAT_SESSION = "chat_session";

	private static final String CHAT_MESSAGE = "chat_message";

	private static final String CHAT_HANDLE = "chat_handle";

	public static final String XML_PROLOGUE = "<?xml version=\"1.0\"?>";

	private static final String RETRY_MSG =
		XML_PROLOGUE + "<messages></messages>";

	/**
	 * 5 * 60 * 1000 = 300000 ms, or five minutes.
	 */
	private static final long CHAT_INACTIVITY_TIMEOUT = 5 * 60 * 1000;

	public ChatSession(String chatId)
	{
		id_ = chatId;
		users_ = new ConcurrentHashMap<String, UserInfo>();
	}

	/**
	 * Register the user of the request for messages.
	 *
	 * @param rrk
	 */
	public boolean registerForMessages(RequestResponseKey rrk)
		throws IOException
	{
		// The user is the chat_handle session attribute. If it is missing, the null key makes
		// the map throw NullPointerException.
		String user = getUserFromRequest(rrk.getRequest());
		UserInfo info = users_.get(user);
		log("registerForMessages " + user + " rrk=" + rrk);

		if (info == null)
		{
			info = new UserInfo(user);
			users_.put(user, info);
		}

		return info.registerForMessages(rrk);
	}

	private static void log(String s)
	{
		System.out.println(s);
	}

	/**
	 * Handle the request.
	 *
	 * @param request
	 */
	public void receiveMessage(HttpServletRequest request) throws IOException
	{
		String msg = getMessageFromRequest(request);
		String user = getUserFromRequest(request);

		log("receiveMessage " + user + " msg=" + msg);

		StringBuffer xmlMsg = new StringBuffer();
		// Both the user name and the text are escaped. A missing parameter appends the text
		// "null".
		xmlMsg.append("<message from=\"").append(escapeXml(user));
		xmlMsg.append("\">").append(escapeXml(msg)).append("</message>");

		processMessage(xmlMsg.toString());
	}

	/**
	 * Escape the characters that have a meaning in XML markup.
	 */
	private static String escapeXml(String s)
	{
		// For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
		if (s == null)
			return null;

		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Process the message.
	 *
	 * Drop inactive users and pass it to all the others.
	 *
	 * @param msg
	 */
	private void processMessage(String msg)
	{
		Iterator<UserInfo> it = users_.values().iterator();
		while (it.hasNext())
		{
			UserInfo info = it.next();
			// Users with no poll for five minutes are dropped here, and only when a message
			// arrives.
			if (info.inactive())
				it.remove();
			else
				info.handleMessage(msg);
		}
	}

	/**
	 * Handle a timeout.
	 *
	 * @param rrk
	 * @throws IOException
	 */
	public void handleTimeout(RequestResponseKey rrk) throws IOException
	{
		String user = getUserFromRequest(rrk.getRequest());
		UserInfo info = users_.get(user);
		log("handleTimeout " + user);

		// A timeout for an unknown user writes nothing.
		if (info != null)
			info.sendRetryMessage(rrk);
	}

	public Iterator<String> getUsers()
	{
		return users_.keySet().iterator();
	}

	/**
	 * Get the message to send.
	 *
	 * @return the chat message parameter of the request
	 */
	private static String getMessageFromRequest(HttpServletRequest request)
	{
		return request.getParameter(CHAT_MESSAGE);
	}

	/**
	 * Get the user ID from the session.
	 *
	 * @return the chat handle stored in the session
	 */
	private static String getUserFromRequest(HttpServletRequest request)
	{
		return (String)request.getSession().getAttribute(
			CHAT_HANDLE);
	}

	/**
	 * Synchronized so that concurrent init of both servlets yields one shared instance per
	 * ServletContext. Its id is the creation time in milliseconds.
	 */
	public static synchronized ChatSession getOrCreateChatSession(
		ServletContext context)
	{
		ChatSession chat = (ChatSession)context.getAttribute(CHAT_SESSION);
		if (chat != null)
			return chat;

		chat = new ChatSession(Long.toString(System.currentTimeMillis()));
		context.setAttribute(CHAT_SESSION, chat);

		return chat;
	}

	// -- private data

	private String id_;

	private Map<String, UserInfo> users_;

	static class UserInfo
	{
		long lastAccess = System.currentTimeMillis();

		String userName;

		List<String> msgQueue;

		RequestResponseKey responseKey;

		public UserInfo(String user)
		{
			this.userName = user;
			this.msgQueue = new ArrayList<String>();
		}

		/**
		 * Clearing the key delivers to a waiting request at most once. If notify fails, the
		 * message is queued for the next poll. Returns true only when notified.
		 */
		public synchronized boolean handleMessage(String msg)
		{
			if (responseKey != null)
			{
				try
				{
					log("UserInfo.handleMessage notify called");
					AbstractAsyncServlet.notify(responseKey, msg);
					responseKey = null;
					return true;
				}
				catch (IOException e)
				{
					log("UserInfo.handleMessage notify failed");
					e.printStackTrace();
				}
			}

			log("UserInfo.handleMessage queuing message " + msg);
			msgQueue.add(msg);

			return false;
		}

		public boolean inactive()
		{
			return System.currentTimeMillis() - lastAccess
				> CHAT_INACTIVITY_TIMEOUT;
		}

		/**
		 * Called on each poll. Queued messages go out in one reply, the queue is emptied and false
		 * is returned; otherwise the request is parked.
		 */
		public synchronized boolean registerForMessages(RequestResponseKey rrk)
			throws IOException
		{
			// Always update active timer
			lastAccess = System.currentTimeMillis();

			if (!msgQueue.isEmpty())
			{
				log("UserInfo.registerForMessages sending queued messages. "
					+ msgQueue.size());
				StringBuffer xmlMsg = new StringBuffer(
					ChatSession.XML_PROLOGUE).append("<messages>");

				Iterator it = msgQueue.iterator();
				while (it.hasNext())
				{
					xmlMsg.append((String)it.next());
					it.remove();
				}

				xmlMsg.append("</messages>");
				rrk.getResponse().getWriter().write(xmlMsg.toString());

				// the queued messages were answered directly, so no key is kept.
				responseKey = null;
				return false;
			}

			responseKey = rrk;
			log("UserInfo.registerForMessages registered rrk=" + rrk);
			return true;
		}

		/**
		 * Clears any stored key so later messages are queued rather than sent to an expired
		 * request, then answers with an empty message list.
		 */
		public synchronized void sendRetryMessage(RequestResponseKey rrk)
			throws IOException
		{
			// Drop a key that is still registered.
			if (responseKey != null)
			{
				log("WARN UserInfo.sendRetryMessage sending RETRY on "
					+ responseKey);
				responseKey = null;
			}

			log("UserInfo.sendRetryMessage sending RETRY on " + rrk);
			rrk.getResponse().getWriter().write(RETRY_MSG);
		}
	}
}
