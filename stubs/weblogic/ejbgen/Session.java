/*
 * Stand-in for the bean generator's session bean annotation.
 */
package weblogic.ejbgen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Session {

  enum SessionType { STATELESS, STATEFUL }

  String ejbName();

  SessionType type();

  String maxBeansInFreePool();

  String initialBeansInFreePool();

  Constants.TransactionAttribute defaultTransaction();

  String transTimeoutSeconds();

  Constants.Bool enableCallByReference();
}
