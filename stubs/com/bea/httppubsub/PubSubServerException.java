/*
 * Stand-in for the pub-sub server's exception.
 */
package com.bea.httppubsub;

public class PubSubServerException extends Exception {

  public PubSubServerException(String message) {
    super(message);
  }
}
