/*
 * Keeps each account as one row of the account table, keyed by id with a balance column, and moves
 * it between that row and the instance fields through JDBC. The container calls ejbCreate to
 * insert a row, the finders to turn queries into primary keys, ejbLoad to fill accountId and
 * balance from the row of the context's key, and ejbStore to write balance back. The business
 * methods change only the in-memory balance, so a deposit reaches the table only when ejbStore
 * runs. Every database step opens its own connection from the JNDI data source and wraps
 * SQLException in EJBException.
 */
package examples.ejb.ejb20.basic.beanManaged;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * AccountBean is an entity bean with bean-managed persistence: each account is a row of the
 * account table, read and written here through JDBC.
 */
public class AccountBean implements EntityBean
{
    /**
     * JNDI name of the pooled data source; the tests read the same table through this name.
     */
    private final static String EXAMPLES_DATASOURCE =
                                 "examples-dataSource-demoXAPool";

    /**
     * Set by the container before the other callbacks; ejbLoad and ejbRemove take the primary key
     * from it, so it must be set when they run.
     */
    private EntityContext ctx;
    /**
     * Cached copy of the row, filled by ejbCreate or ejbLoad and written back by ejbStore.
     */
    private String accountId;
    private double balance;

    public void setEntityContext(EntityContext ctx)
    {
        this.ctx = ctx;
    }

    public void unsetEntityContext()
    {
        this.ctx = null;
    }

    public void ejbActivate()
    {
    }

    public void ejbPassivate()
    {
    }

    /**
     * Reads the balance of the account the container has bound this instance to.
     */
    public void ejbLoad()
    {
        // The key comes from the context rather than from accountId, because the instance may now
        // be bound to a different account than the one it last held.
        String id = (String) ctx.getPrimaryKey();
        try (Connection con = getConnection();
             PreparedStatement ps = con.prepareStatement(
                 "SELECT balance FROM account WHERE id = ?"))
        {
            ps.setString(1, id);
            try (ResultSet rs = ps.executeQuery())
            {
                // A key with no row is reported as NoSuchEntityException, which is an EJBException
                // and so passes through the SQLException handler below.
                if (!rs.next())
                    throw new NoSuchEntityException("Account " + id + " not found");
                // The fields are set only after the row is found, so a failed load leaves the
                // previous values in place.
                accountId = id;
                balance = rs.getDouble(1);
            }
        }
        catch (SQLException e)
        {
            throw new EJBException(e);
        }
    }

    public void ejbStore()
    {
        // Writes the cached balance; update requires exactly one changed row, so a row deleted in
        // the meantime fails with NoSuchEntityException.
        update("UPDATE account SET balance = ? WHERE id = ?", balance, accountId);
    }

    public String ejbCreate(String accountId, double initialBalance)
        throws CreateException
    {
        this.accountId = accountId;
        this.balance = initialBalance;
        // The insert lists balance before id so that update binds this statement and the store
        // statement with the same parameter order.
        update("INSERT INTO account (balance, id) VALUES (?, ?)", initialBalance, accountId);
        // The returned id is the primary key of the new entity. A duplicate id fails inside the
        // insert and surfaces as EJBException, not as CreateException.
        return accountId;
    }

    public void ejbPostCreate(String accountId, double initialBalance)
    {
    }

    public void ejbRemove()
    {
        // Deletes the row of the context's key; unlike update, zero deleted rows is not treated as
        // an error.
        String id = (String) ctx.getPrimaryKey();
        try (Connection con = getConnection();
             PreparedStatement ps = con.prepareStatement("DELETE FROM account WHERE id = ?"))
        {
            ps.setString(1, id);
            ps.executeUpdate();
        }
        catch (SQLException e)
        {
            throw new EJBException(e);
        }
    }

    public String ejbFindByPrimaryKey(String primaryKey)
        throws ObjectNotFoundException
    {
        // Only checks that the row exists; the balance is read later by ejbLoad.
        if (findIds("SELECT id FROM account WHERE id = ?", primaryKey).isEmpty())
            throw new ObjectNotFoundException("Account " + primaryKey + " not found");
        // Finders return keys; the container turns this key into the Account reference the client
        // receives.
        return primaryKey;
    }

    /**
     * The keys of the accounts with a balance greater than balanceGreaterThan.
     */
    public Collection ejbFindBigAccounts(double balanceGreaterThan)
    {
        // Strict comparison: with a threshold of 700, an account holding exactly 700 is not
        // returned.
        return findIds("SELECT id FROM account WHERE balance > ?", balanceGreaterThan);
    }

    public double balance()
    {
        return balance;
    }

    public double deposit(double amount)
    {
        // Depositing 100 on 3000 returns 3100, the figure the client page prints.
        balance += amount;
        return balance;
    }

    public double withdraw(double amount)
        throws ProcessingErrorException
    {
        // Only an amount strictly greater than the balance is refused: withdrawing 3110 from 3100
        // throws, and withdrawing exactly 3100 leaves 0. The balance is unchanged when it throws.
        if (amount > balance)
            throw new ProcessingErrorException("Request to withdraw $" + amount +
                                               " is more than the balance $" + balance +
                                               " in account " + accountId);
        balance -= amount;
        return balance;
    }

    /**
     * Runs a one-parameter query and collects the first column of every row as a String; an empty
     * list means no match. setObject lets the same helper bind the String key of
     * ejbFindByPrimaryKey and the double threshold of ejbFindBigAccounts.
     */
    private Collection findIds(String sql, Object value)
    {
        try (Connection con = getConnection();
             PreparedStatement ps = con.prepareStatement(sql))
        {
            ps.setObject(1, value);
            Collection ids = new ArrayList();
            try (ResultSet rs = ps.executeQuery())
            {
                while (rs.next())
                    ids.add(rs.getString(1));
            }
            return ids;
        }
        catch (SQLException e)
        {
            throw new EJBException(e);
        }
    }

    /**
     * Shared by insert and store; both statements take balance as parameter 1 and id as parameter
     * 2.
     */
    private void update(String sql, double balance, String id)
    {
        try (Connection con = getConnection();
             PreparedStatement ps = con.prepareStatement(sql))
        {
            ps.setDouble(1, balance);
            ps.setString(2, id);
            // Exactly one row must change. Zero rows, as for a deleted account, throws
            // NoSuchEntityException, which the SQLException catch does not intercept.
            if (ps.executeUpdate() != 1)
                throw new NoSuchEntityException("Account " + id + " not found");
        }
        catch (SQLException e)
        {
            throw new EJBException(e);
        }
    }

    /**
     * Looks the data source up on every call. A lookup failure becomes EJBException here, while an
     * SQLException from getConnection goes to the caller's catch.
     */
    private Connection getConnection()
        throws SQLException
    {
        try
        {
            DataSource ds = (DataSource) new InitialContext().lookup(EXAMPLES_DATASOURCE);
            return ds.getConnection();
        }
        catch (NamingException e)
        {
            throw new EJBException(e);
        }
    }
}
