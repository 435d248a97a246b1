/*
 * Entry point a client uses to create an account or look accounts up; the container maps create to
 * ejbCreate and each find method to the bean's ejbFind method of the same name.
 */
package examples.ejb.ejb20.basic.beanManaged;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * The home interface of the account bean.
 */
public interface AccountHome extends EJBHome {

    public Account create(String accountId, double initialBalance) throws CreateException, RemoteException;

    public Account findByPrimaryKey(String primaryKey) throws FinderException, RemoteException;

    /**
     * The accounts whose balance is greater than balanceGreaterThan.
     */
    public Collection findBigAccounts(double balanceGreaterThan) throws FinderException, RemoteException;
}
