/*
 * Stand-in for a message published to a pub-sub channel: the channel and its payload.
 */
package com.bea.httppubsub;

public class DeliveredMessage {

  private final String channel;
  private final Object payLoad;

  public DeliveredMessage(String channel, Object payLoad) {
    this.channel = channel;
    this.payLoad = payLoad;
  }

  public String getChannel() {
    return channel;
  }

  public Object getPayLoad() {
    return payLoad;
  }
}
