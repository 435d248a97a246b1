/*
 * Stand-in for the pub-sub server's factory finder: hands out its factories by class name.
 */
package com.bea.httppubsub;

public class FactoryFinder {

  private static final PubSubServerFactory PUB_SUB_SERVER_FACTORY = new PubSubServerFactory();

  public static Object getFactory(String name) {
    if (PubSubServerFactory.class.getName().equals(name)) return PUB_SUB_SERVER_FACTORY;
    throw new IllegalArgumentException("No factory " + name);
  }
}
