/*
 * Stand-in for the application server's JMS: an embedded ActiveMQ broker listening on the port
 * set by examples.jms.port (default 61616), and the examples' JMS module, its connection factory
 * and topic, bound by their JNDI names.
 */
package weblogic.jms;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.TransportConnector;
import org.apache.activemq.jndi.ActiveMQInitialContextFactory;

public class JMSService {

  public static final String CONNECTION_FACTORY = "weblogic.jms.ConnectionFactory";
  public static final String TOPIC = "stockTopic";

  public static int port() {
    return Integer.getInteger("examples.jms.port", 61616);
  }

  /** Starts the broker and binds the module's names in the server's registry. */
  public static void start(Context names) throws Exception {
    BrokerService broker = new BrokerService();
    broker.setPersistent(false);
    broker.setUseJmx(false);
    TransportConnector connector = broker.addConnector("tcp://0.0.0.0:" + port());
    broker.start();
    Context module = module("localhost", connector.getConnectUri().getPort());
    names.rebind(CONNECTION_FACTORY, module.lookup(CONNECTION_FACTORY));
    names.rebind(TOPIC, module.lookup(TOPIC));
  }

  /** The module's names, served by the broker at host and port. */
  public static Context module(String host, int port) throws NamingException {
    Hashtable<String, String> environment = new Hashtable<String, String>();
    environment.put(Context.PROVIDER_URL, "tcp://" + host + ":" + port);
    environment.put("connectionFactoryNames", CONNECTION_FACTORY);
    environment.put("topic." + TOPIC, TOPIC);
    return new ActiveMQInitialContextFactory().getInitialContext(environment);
  }
}
