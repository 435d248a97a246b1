/*
 * Checked application exception, so it reaches the remote client unchanged, carrying only its
 * message.
 */
package examples.ejb.ejb20.basic.beanManaged;

/**
 * Thrown by the account bean when it refuses a request, such as a withdrawal of more than the
 * balance.
 */
public class ProcessingErrorException extends Exception {

    public ProcessingErrorException(String message) {
    super(message);
    }
}
