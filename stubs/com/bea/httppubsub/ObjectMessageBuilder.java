/*
 * Stand-in for the builder of JMS messages bound for a pub-sub channel: the payload is the
 * message's object, the channel a string property of it.
 */
package com.bea.httppubsub;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Session;

public class ObjectMessageBuilder {

  public static final String CHANNEL = "channel";

  public ObjectMessage build(Session session, String channel, Serializable payLoad) throws JMSException {
    ObjectMessage message = session.createObjectMessage(payLoad);
    message.setStringProperty(CHANNEL, channel);
    return message;
  }
}
