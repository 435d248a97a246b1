/*
 * Stand-in for the pub-sub server's refusal of a channel operation.
 */
package com.bea.httppubsub;

public class PubSubSecurityException extends PubSubServerException {

  public PubSubSecurityException(String message) {
    super(message);
  }
}
