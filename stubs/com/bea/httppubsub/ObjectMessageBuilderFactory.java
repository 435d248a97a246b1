/*
 * Stand-in for the factory of the builder of JMS messages bound for a pub-sub channel.
 */
package com.bea.httppubsub;

public class ObjectMessageBuilderFactory {

  public static ObjectMessageBuilder getObjectMessageBuilder() {
    return new ObjectMessageBuilder();
  }
}
