/*
 * Defines the publishing contract used by AbstractPublisher: single or batch sends, where
 * channelList[i] pairs with dataArray[i], plus close.
 */
package examples.webapp.pubsub.stock;

import java.io.IOException;

import org.json.JSONObject;

public interface Client {
	public void publish(String channel, JSONObject data) throws IOException;
	
	public void publish(String[] channelList, JSONObject[] dataArray) throws IOException;
	
	public void close() throws IOException;
}
