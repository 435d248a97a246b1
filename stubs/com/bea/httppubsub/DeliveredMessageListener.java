/*
 * Stand-in for the listener a pub-sub client calls with each message delivered to it.
 */
package com.bea.httppubsub;

import java.util.EventListener;

public interface DeliveredMessageListener extends EventListener {

  void onPublish(DeliveredMessageEvent event);
}
