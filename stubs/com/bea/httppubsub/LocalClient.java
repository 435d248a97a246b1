/*
 * Stand-in for a pub-sub client: each message delivered to it goes to its registered listeners.
 */
package com.bea.httppubsub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalClient {

  private final String id;
  private final List<DeliveredMessageListener> listeners = new CopyOnWriteArrayList<DeliveredMessageListener>();

  LocalClient(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public void registerMessageListener(DeliveredMessageListener listener) {
    listeners.add(listener);
  }

  void deliver(DeliveredMessage message) {
    DeliveredMessageEvent event = new DeliveredMessageEvent(this, message);
    for (DeliveredMessageListener listener : listeners) listener.onPublish(event);
  }
}
