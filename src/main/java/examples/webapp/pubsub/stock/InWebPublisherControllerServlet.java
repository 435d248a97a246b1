/*
 * Lets pub-sub messages start and stop the in-process stock publisher. At servlet init it finds
 * the pub-sub server named by the web application's context path and subscribes a local client to
 * /management/publisher. It also registers a listener that owns one InWebPublisher. A String
 * payload of start begins publishing and halt stops it, and the publishing flag makes startup and
 * halt alternate.
 */
package examples.webapp.pubsub.stock;

import com.bea.httppubsub.DeliveredMessageEvent;
import com.bea.httppubsub.DeliveredMessageListener;
import com.bea.httppubsub.FactoryFinder;
import com.bea.httppubsub.LocalClient;
import com.bea.httppubsub.PubSubServer;
import com.bea.httppubsub.PubSubServerException;
import com.bea.httppubsub.PubSubServerFactory;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

public class InWebPublisherControllerServlet extends HttpServlet {
	private static final long serialVersionUID = 7499337708494672633L;

	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);

		try {
			final String contextPath = config.getServletContext().getContextPath();

			// add a local client as message listener to receive admin command
			PubSubServerFactory pubSubServerFactory = (PubSubServerFactory) FactoryFinder
					.getFactory("com.bea.httppubsub.PubSubServerFactory");
			PubSubServer pubSubServer = pubSubServerFactory
					.lookupPubSubServer(contextPath);

			LocalClient localClient = pubSubServer.getClientManager().createLocalClient();
			pubSubServer.subscribeToChannel(localClient, "/management/publisher");

			localClient.registerMessageListener(new DeliveredMessageListener() {
				// Created once, when the listener is built inside the try, so a failed lookup here
				// surfaces as a ServletException from init.
				private InWebPublisher publisher = new InWebPublisher(contextPath);
				private boolean publishing = false;

				public void onPublish(DeliveredMessageEvent event) {
					Object payLoad = event.getMessage().getPayLoad();
					// Payloads that are not Strings, and unknown commands, are ignored.
					if (payLoad instanceof String) {
						String command = (String) payLoad;

						// The flag check means a second start does not schedule another timer, and
						// a halt before any start does nothing.
						if ("start".equals(command) && publishing == false) {
							publisher.startup();
							publishing = true;
						} else if ("halt".equals(command) && publishing == true) {
							publisher.halt();
							publishing = false;
						}
					}
				}
			});
		} catch (PubSubServerException e) {
			// Only the message is kept. Because init throws, the servlet is not put into service.
			throw new ServletException(e.getMessage());
		}
	}
}
