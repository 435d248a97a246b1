/*
 * Publishes JSON messages directly to an in-process pub-sub server, through a local client created
 * on the server found by name. Each message is sent as its JSON text. Security failures from the
 * server are rethrown as IOException, so callers handle one exception type.
 */
package examples.webapp.pubsub.stock;

import com.bea.httppubsub.FactoryFinder;
import com.bea.httppubsub.LocalClient;
import com.bea.httppubsub.PubSubSecurityException;
import com.bea.httppubsub.PubSubServer;
import com.bea.httppubsub.PubSubServerException;
import com.bea.httppubsub.PubSubServerFactory;

import java.io.IOException;

import org.json.JSONObject;

public class ApiBasedClient implements Client {
	private PubSubServer pubSubServer;
	private LocalClient localClient;
	
	public ApiBasedClient(String serverName) throws PubSubServerException{
		PubSubServerFactory pubSubServerFactory = (PubSubServerFactory) FactoryFinder
				.getFactory("com.bea.httppubsub.PubSubServerFactory");
		pubSubServer = pubSubServerFactory.lookupPubSubServer(serverName);
		localClient = pubSubServer.getClientManager().createLocalClient();
	}
	
	public void publish(String channel, JSONObject data) throws IOException {
		try {
			pubSubServer.publishToChannel(localClient, channel, data.toString());
		} catch (PubSubSecurityException e) {
			throw new IOException(e);
		}
	}

	/**
	 * The arrays are paired by index, so dataArray must be at least as long as channelList.
	 * Messages go out one at a time, and a failure stops the loop after the earlier ones have
	 * already been sent.
	 */
	public void publish(String[] channelList, JSONObject[] dataArray) throws IOException {
		for(int i=0;i<channelList.length;i++){
			publish(channelList[i], dataArray[i]);
		}
	}

	public void close() throws IOException {
		
	}

}
