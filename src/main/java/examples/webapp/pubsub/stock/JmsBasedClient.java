package examples.webapp.pubsub.stock;

import com.bea.httppubsub.ObjectMessageBuilder;
import com.bea.httppubsub.ObjectMessageBuilderFactory;

import java.io.IOException;
import java.util.Hashtable;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

/**
 * It publishes messages to a JMS topic looked up from the WebLogic
 * server at the given protocol, host and port.
 */
public class JmsBasedClient implements Client {

	private static final Log logger = LogFactory.getLog(JmsBasedClient.class);

	public static final String JNDI_FACTORY="weblogic.jndi.WLInitialContextFactory";

	public static final String JMS_FACTORY="weblogic.jms.ConnectionFactory";

	public static final String DESTINATION = "stockTopic";

	/**
	 * The WebLogic JMS ConnectionFactory looked up from JNDI.
	 */
	protected ConnectionFactory connectionFactory;

	/**
	 * Connection created from the connection factory.
	 */
	protected Connection connection;

	/**
	 * Non-transacted, auto-acknowledging session.
	 */
	protected Session session;

	/**
	 * The WebLogic JMS Topic looked up from JNDI.
	 */
	protected Destination destination;

	/**
	 * Producer sending to the topic.
	 */
    protected MessageProducer producer;

	public JmsBasedClient(String protocol, String host, int port) throws NamingException, JMSException {
		Context context = getInitialContext(protocol + "://" + host + ":" + port);
		try {
			connectionFactory = (ConnectionFactory)context.lookup(JMS_FACTORY);
			// The connection is never started: start() only governs delivery to consumers, and this
			// client only sends.
			connection = connectionFactory.createConnection();
			session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			destination = (Destination)context.lookup(DESTINATION);
			producer  = session.createProducer(destination);
		} catch (NamingException | JMSException e) {
			if (connection != null) connection.close();
			throw e;
		} finally {
			context.close();
		}
	}

	/**
	 * messages must have at least as many elements as symbols. Pairs are sent in order, and the
	 * first failure stops the rest.
	 */
	public void publish(String[] symbols, JSONObject[] messages) throws IOException {
		for (int i = 0; i < symbols.length; i++) {
			publish(symbols[i], messages[i]);
		}
	}

	public void publish(String symbol, JSONObject message) throws IOException {
		ObjectMessageBuilder builder = ObjectMessageBuilderFactory.getObjectMessageBuilder();
		try {
			ObjectMessage msg = builder.build(session, symbol, message.toString());
			producer.send(msg);
		} catch (JMSException e) {
			logger.error("Failed to publish message to JMS topic.", e);
			// JMS failures are logged and rethrown as IOException, so callers deal with a single
			// exception type.
			throw new IOException("Failed to publish message to JMS topic.", e);
		}
	}

	public void close() throws IOException {
		try {
			// Closed in reverse order of creation. A JMSException from any step skips the closes
			// after it.
			producer.close();
			session.close();
			connection.close();
		} catch (JMSException e) {
			throw new IOException(e);
		}
	}

	/**
	 * Creates an InitialContext using the URL of the WebLogic server and
	 * weblogic JNDI factory.
	 */
	protected InitialContext getInitialContext(String url) throws NamingException {
	    Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, JNDI_FACTORY);
        env.put(Context.PROVIDER_URL, url);
        env.put("weblogic.jndi.createIntermediateContexts", "true");
	    return new InitialContext(env);
	}
}
