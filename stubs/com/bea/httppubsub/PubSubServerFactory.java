/*
 * Stand-in for the pub-sub server factory: one pub-sub server per web app, registered by its
 * endpoint servlet under the web app's context path.
 */
package com.bea.httppubsub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PubSubServerFactory {

  private final Map<String, PubSubServer> servers = new ConcurrentHashMap<String, PubSubServer>();

  public PubSubServer lookupPubSubServer(String name) throws PubSubServerException {
    PubSubServer server = servers.get(name);
    if (server == null) throw new PubSubServerException("No pub-sub server " + name);
    return server;
  }

  void register(String name, PubSubServer server) {
    servers.put(name, server);
  }
}
