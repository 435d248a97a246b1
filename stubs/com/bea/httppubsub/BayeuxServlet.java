/*
 * Stand-in for the pub-sub server's HTTP endpoint: Bayeux long-polling. It creates the web app's
 * pub-sub server. A request is a JSON array of messages from one client, in the form parameter
 * "message" or as the body; the answer is the array of replies, each connect reply followed by
 * the messages queued for that client. With the init parameter jms-topic, it publishes each
 * message of that JMS topic to the channel the message was built for.
 */
package com.bea.httppubsub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import weblogic.jms.JMSService;

public class BayeuxServlet extends HttpServlet {

  /** How long a connect waits for a message when none is queued. */
  static final long WAIT_MILLIS = 10000;

  private PubSubServer server;
  private final Map<String, Mailbox> clients = new ConcurrentHashMap<String, Mailbox>();

  public void init() throws ServletException {
    server = new PubSubServer();
    ((PubSubServerFactory) FactoryFinder.getFactory(PubSubServerFactory.class.getName()))
        .register(getServletContext().getContextPath(), server);
    if (getInitParameter("jms-topic") != null) forward(getInitParameter("jms-topic"));
  }

  private void forward(String topic) throws ServletException {
    LocalClient forwarder = server.getClientManager().createLocalClient();
    try {
      InitialContext names = new InitialContext();
      Connection connection = ((ConnectionFactory) names.lookup(JMSService.CONNECTION_FACTORY)).createConnection();
      Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
      session.createConsumer((Destination) names.lookup(topic)).setMessageListener(message -> {
        try {
          server.publishToChannel(forwarder, message.getStringProperty(ObjectMessageBuilder.CHANNEL), ((ObjectMessage) message).getObject());
        } catch (JMSException | PubSubSecurityException e) {
          log("Message of " + topic + " not published", e);
        }
      });
      connection.start();
    } catch (NamingException | JMSException e) {
      throw new ServletException(e);
    }
  }

  protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    String text = request.getParameter("message");
    if (text == null) text = new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    JSONArray messages = new JSONArray(text);
    JSONArray replies = new JSONArray();
    Mailbox mailbox = null;
    for (int i = 0; i < messages.length(); i++) {
      JSONObject message = messages.getJSONObject(i);
      String channel = message.getString("channel");
      JSONObject reply = new JSONObject().put("channel", channel);
      replies.put(reply);
      if (channel.equals("/meta/handshake")) {
        mailbox = new Mailbox(server.getClientManager().createLocalClient());
        clients.put(mailbox.client.getId(), mailbox);
        reply.put("clientId", mailbox.client.getId()).put("version", "1.0")
            .put("supportedConnectionTypes", new JSONArray().put("long-polling")).put("successful", true);
        continue;
      }
      // a message without a client id comes from the client of the message before it
      if (message.has("clientId")) mailbox = clients.get(message.getString("clientId"));
      reply.put("successful", mailbox != null);
      if (mailbox == null) {
        reply.put("error", "402::Unknown client");
      } else if (channel.equals("/meta/connect") || channel.equals("/meta/reconnect")) {
        for (JSONObject delivered : mailbox.take()) replies.put(delivered);
      } else if (channel.equals("/meta/subscribe")) {
        server.subscribeToChannel(mailbox.client, message.getString("subscription"));
        mailbox.subscribed = true;
        reply.put("subscription", message.getString("subscription"));
      } else {
        try {
          server.publishToChannel(mailbox.client, channel, message.opt("data"));
        } catch (PubSubSecurityException e) {
          throw new ServletException(e);
        }
      }
    }
    response.setContentType("application/json; charset=UTF-8");
    response.getWriter().print(replies);
  }

  /** The messages delivered to an HTTP client, kept until its next connect. */
  private static class Mailbox implements DeliveredMessageListener {
    final LocalClient client;
    volatile boolean subscribed;
    private final List<JSONObject> queue = new ArrayList<JSONObject>();

    Mailbox(LocalClient client) {
      this.client = client;
      client.registerMessageListener(this);
    }

    public synchronized void onPublish(DeliveredMessageEvent event) {
      Object payLoad = event.getMessage().getPayLoad();
      // a string payload published through the API is the text of a JSON object
      if (payLoad instanceof String && ((String) payLoad).startsWith("{")) payLoad = new JSONObject((String) payLoad);
      queue.add(new JSONObject().put("channel", event.getMessage().getChannel()).put("data", payLoad));
      notifyAll();
    }

    synchronized List<JSONObject> take() {
      long end = System.currentTimeMillis() + WAIT_MILLIS;
      while (queue.isEmpty() && subscribed && System.currentTimeMillis() < end) {
        try {
          wait(end - System.currentTimeMillis());
        } catch (InterruptedException e) {
          break;
        }
      }
      List<JSONObject> taken = new ArrayList<JSONObject>(queue);
      queue.clear();
      return taken;
    }
  }
}
