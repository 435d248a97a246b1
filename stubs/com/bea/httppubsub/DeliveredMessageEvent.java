/*
 * Stand-in for the event of a message delivered to a pub-sub client.
 */
package com.bea.httppubsub;

import java.util.EventObject;

public class DeliveredMessageEvent extends EventObject {

  private final DeliveredMessage message;

  public DeliveredMessageEvent(LocalClient client, DeliveredMessage message) {
    super(client);
    this.message = message;
  }

  public DeliveredMessage getMessage() {
    return message;
  }
}
