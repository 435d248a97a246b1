/*
 * Stand-in for the pub-sub server's client manager: creates its clients, each with its own id.
 */
package com.bea.httppubsub;

import java.util.UUID;

public class ClientManager {

  public LocalClient createLocalClient() {
    return new LocalClient(UUID.randomUUID().toString());
  }
}
