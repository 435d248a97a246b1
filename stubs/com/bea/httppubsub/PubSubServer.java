/*
 * Stand-in for a pub-sub server: channels and the clients subscribed to them. A message
 * published to a channel goes to every subscriber of that channel. No channel security.
 */
package com.bea.httppubsub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PubSubServer {

  private final ClientManager clientManager = new ClientManager();
  private final Map<String, CopyOnWriteArrayList<LocalClient>> channels = new ConcurrentHashMap<String, CopyOnWriteArrayList<LocalClient>>();

  public ClientManager getClientManager() {
    return clientManager;
  }

  public void subscribeToChannel(LocalClient client, String channel) {
    channels.computeIfAbsent(channel, c -> new CopyOnWriteArrayList<LocalClient>()).addIfAbsent(client);
  }

  public void publishToChannel(LocalClient client, String channel, Object payLoad) throws PubSubSecurityException {
    DeliveredMessage message = new DeliveredMessage(channel, payLoad);
    for (LocalClient subscriber : channels.getOrDefault(channel, new CopyOnWriteArrayList<LocalClient>())) {
      subscriber.deliver(message);
    }
  }
}
