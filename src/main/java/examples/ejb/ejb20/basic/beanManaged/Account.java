/*
 * Remote view through which a client reads an account's balance and moves money; the container
 * passes each call to AccountBean, which keeps the balance and refuses overdrafts.
 */
package examples.ejb.ejb20.basic.beanManaged;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of an account: its balance, deposits and withdrawals.
 */
public interface Account extends EJBObject {

    /**
     * Returns the balance as last loaded or changed, without touching the table.
     */
    public double balance() throws RemoteException;

    /**
     * Adds amount to the balance and returns the new balance.
     */
    public double deposit(double amount) throws RemoteException;

    /**
     * Takes amount from the balance and returns the new balance; more than the balance is refused
     * with ProcessingErrorException.
     */
    public double withdraw(double amount) throws ProcessingErrorException, RemoteException;
}
