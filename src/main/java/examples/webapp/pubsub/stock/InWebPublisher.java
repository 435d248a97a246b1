/*
 * Binds the stock publisher to the in-process API client: it creates one ApiBasedClient for the
 * named pub-sub server and returns that same instance on every publish and halt.
 */
package examples.webapp.pubsub.stock;

import com.bea.httppubsub.PubSubServerException;

public class InWebPublisher extends AbstractPublisher{
	private Client client;
	
	InWebPublisher(String pubSubServerName) throws PubSubServerException{
		client = new ApiBasedClient(pubSubServerName);
	}
	
	protected Client getClient(){
		return client;
	}
}
