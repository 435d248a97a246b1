/*
 * Declares the account bean's business operations (balance, deposit and withdraw) together with
 * its entity lifecycle and finder callbacks, on top of WLEnterpriseBean. The wrapping Impl class
 * implements it through the overrides and inherited methods shown above.
 */
package examples.ejb.ejb20.basic.beanManaged;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityContext;
import javax.ejb.ObjectNotFoundException;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;

public interface BeanManagedAccountEJB_40tqm6_Intf extends WLEnterpriseBean {
  public  double balance();
  public  double deposit(double p1);
  public  void ejbActivate();
  public  String ejbCreate(String p1, double p2) throws CreateException;
  public  Collection ejbFindBigAccounts(double p1);
  public  String ejbFindByPrimaryKey(String p1) throws ObjectNotFoundException;
  public  void ejbLoad();
  public  void ejbPassivate();
  public  void ejbPostCreate(String p1, double p2);
  public  void ejbRemove();
  public  void ejbStore();
  public  void setEntityContext(EntityContext p1);
  public  void unsetEntityContext();
  /**
   * Only withdraw declares ProcessingErrorException, so callers of the other business methods need
   * not handle it.
   */
  public  double withdraw(double p1) throws ProcessingErrorException;
}
