/*
 * Stand-in for the bean generator's annotation constants.
 */
package weblogic.ejbgen;

public interface Constants {

  enum Bool { TRUE, FALSE }

  enum TransactionAttribute { NOT_SUPPORTED, SUPPORTS, REQUIRED, REQUIRES_NEW, MANDATORY, NEVER }
}
