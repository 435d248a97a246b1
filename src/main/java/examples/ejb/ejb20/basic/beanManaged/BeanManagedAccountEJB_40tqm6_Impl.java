/*
 * Wraps each lifecycle and finder callback of AccountBean so that, while the superclass method
 * runs, this bean is pushed on AllowedMethodsHelper and __WL_method_state holds a code for that
 * callback. Every wrapper saves the prior state first and restores it and pops the bean in
 * finally, so a normal return and an exception leave the same state behind. The remaining members
 * are accessors for per-instance flags read and written through the WLEntityBean interface. Two of
 * those pairs keep no state: bean-state validity and last load time.
 */
package examples.ejb.ejb20.basic.beanManaged;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.EntityContext;
import javax.ejb.ObjectNotFoundException;
import javax.transaction.Transaction;

import weblogic.ejb.container.interfaces.WLEntityBean;
import weblogic.ejb.container.internal.AllowedMethodsHelper;

public final class BeanManagedAccountEJB_40tqm6_Impl
  extends AccountBean
  implements WLEntityBean, BeanManagedAccountEJB_40tqm6_Intf
{
/**
 * Code of the callback now running; it stays 0 until a wrapper or __WL_setMethodState assigns it,
 * and each wrapper puts the earlier value back when it finishes.
 */
private int __WL_method_state;
   private boolean __WL_busy = false;
  private boolean __WL_isLocal = false;
  private boolean __WL_needsRemove = false;
  private boolean __WL_creatorOfTx = false; 
  private EJBContext __WL_EJBContext;
  /**
   * Transaction handed in by __WL_setBeanManagedTransaction and returned as is by the getter;
   * nothing in this class starts, ends or checks it.
   */
  private Transaction __WL_bmtx;
  private Object __WL_loadUser;
 
public boolean __WL_isBusy()
	{
		return __WL_busy;
	}
public void __WL_setBusy(boolean busy)
	{
		__WL_busy = busy;
	}
public boolean __WL_getIsLocal()
	{
		return (__WL_isLocal);
	}
public void __WL_setIsLocal(boolean local)
	{
		__WL_isLocal = local;
	}
public Transaction __WL_getBeanManagedTransaction()
	{
		return (__WL_bmtx);
	}
public void __WL_setBeanManagedTransaction(Transaction tx)
	{
		__WL_bmtx = tx;
	}
public EJBContext __WL_getEJBContext()
	{
		return(__WL_EJBContext);
	}
public void __WL_setEJBContext(EJBContext ctx)
	{
		__WL_EJBContext = ctx;
	}
 /**
  * The argument is ignored and __WL_isBeanStateValid always returns true, so a caller cannot mark
  * this bean invalid.
  */
 public void __WL_setBeanStateValid(boolean isValid) { }
   public boolean __WL_isBeanStateValid()
   { 
      return true;
   }

   public int __WL_getMethodState()
   {
      return __WL_method_state;
   }

   public void __WL_setMethodState(int methodState) {
     __WL_method_state = methodState;   }

  public boolean __WL_needsRemove() {
    return(__WL_needsRemove);
  }
  public void __WL_setNeedsRemove(boolean needsRemove) {
    __WL_needsRemove = needsRemove;  
  }
  public void __WL_setLoadUser(Object loadUser) {
    __WL_loadUser = loadUser;
  }

  public Object __WL_getLoadUser() {
    return(__WL_loadUser);
  }
  public void __WL_setCreatorOfTx(boolean creatorOfTx) {
    __WL_creatorOfTx  = creatorOfTx;
  }
  public boolean __WL_isCreatorOfTx() {
    return(__WL_creatorOfTx);
  }
  /**
   * The load time is not stored, so __WL_getLastLoadTime returns 0 whatever was passed here.
   */
  public void  __WL_setLastLoadTime(long lastLoadTime) {}
  public long  __WL_getLastLoadTime()
  { 
     return 0;
  }
  private boolean __WL_operationsComplete = false;
public void __WL_setOperationsComplete(boolean complete) 
        { 
        	 __WL_operationsComplete = complete; 
        }
   public boolean __WL_getOperationsComplete() 
        { 
        		return(__WL_operationsComplete);
        }
 /**
  * The old state is read before the push so that finally can restore it even if super.ejbActivate
  * throws.
  */
 public void ejbActivate() {
   int oldMethodState = __WL_method_state;
   try {
   AllowedMethodsHelper.pushBean(this);
   // Each wrapper assigns its own code, for example 0x20 here and 0x40 in ejbPassivate, so code
   // that reads the method state during the call can tell which callback is active.
   __WL_method_state = 0x20;
   super.ejbActivate();
   }
   finally
   {
       __WL_method_state = oldMethodState;
       // Pops in finally so every push made in the try is matched, keeping AllowedMethodsHelper in
       // step with nested callbacks.
       AllowedMethodsHelper.popBean();
   }
 }
 public void ejbPassivate() {
   int oldMethodState = __WL_method_state;
   try {
   AllowedMethodsHelper.pushBean(this);
   __WL_method_state = 0x40;
   super.ejbPassivate();
   }
   finally
   {
       __WL_method_state = oldMethodState;
       AllowedMethodsHelper.popBean();
   }
 }
 public void ejbRemove() {
   int oldMethodState = __WL_method_state;
   try {
   AllowedMethodsHelper.pushBean(this);
   __WL_method_state = 0x10;
   super.ejbRemove();
   }
   finally
   {
       __WL_method_state = oldMethodState;
       AllowedMethodsHelper.popBean();
   }
 }

 public void setEntityContext(EntityContext ctx) {
      int oldMethodState = __WL_method_state;		 	
  try {
 AllowedMethodsHelper.pushBean(this);
      __WL_method_state = 0x1;		 	
     // The context is passed unchanged to the superclass; this class keeps only the separate
     // EJBContext given to __WL_setEJBContext.
     super.setEntityContext(ctx);
 }
 finally
     {
        __WL_method_state = oldMethodState;       	  
        AllowedMethodsHelper.popBean();      	
     }
 }
 public void unsetEntityContext() {
     int oldMethodState = __WL_method_state;		 	
  try {
 AllowedMethodsHelper.pushBean(this);
      __WL_method_state = 0x2;		 	
     super.unsetEntityContext();
 }
 finally
     {
        __WL_method_state = oldMethodState;       	  
        AllowedMethodsHelper.popBean();      	
     }
 }
 public void ejbLoad() {
     int oldMethodState = __WL_method_state;		 	
  try {
 AllowedMethodsHelper.pushBean(this);
      // ejbLoad and ejbStore use the high codes 0x4000 and 0x8000, which differ from every other
      // code in this class.
      __WL_method_state = 0x4000;		 	
     super.ejbLoad();
 }
 finally
     {
        __WL_method_state = oldMethodState;       	  
        AllowedMethodsHelper.popBean();      	
     }
 }
 public void ejbStore() {
     int oldMethodState = __WL_method_state;		 	
  try {
 AllowedMethodsHelper.pushBean(this);
      __WL_method_state = 0x8000;		 	
     super.ejbStore();
 }
 finally
     {
        __WL_method_state = oldMethodState;       	  
        AllowedMethodsHelper.popBean();      	
     }
 }
 public void ejbPostCreate(String p1, double p2) {
     int oldMethodState = __WL_method_state;		 	
  try {
 AllowedMethodsHelper.pushBean(this);
      __WL_method_state = 0x8;		 	
     super.ejbPostCreate(p1, p2);
 }
 finally
     {
        __WL_method_state = oldMethodState;       	  
        AllowedMethodsHelper.popBean();      	
     }
 }
 /**
  * CreateException from the superclass passes straight through, and the state is still restored by
  * finally.
  */
 public String ejbCreate(String p1, double p2) throws CreateException  {
      int oldMethodState = __WL_method_state;		 	
  try {
 AllowedMethodsHelper.pushBean(this);
      __WL_method_state = 0x4;		 	
      // The returned key is computed before finally runs, so the caller receives it after the
      // state has already been reset.
      return super.ejbCreate(p1, p2);
 }
 finally
     {
        __WL_method_state = oldMethodState;       	  
        AllowedMethodsHelper.popBean();      	
     }
 }
 public String ejbFindByPrimaryKey(String p1) throws ObjectNotFoundException  {
      int oldMethodState = __WL_method_state;		 	
  try {
 AllowedMethodsHelper.pushBean(this);
      // Both finders set 0x800, so the method state cannot show which of the two finders is
      // running.
      __WL_method_state = 0x800;		 	
      return super.ejbFindByPrimaryKey(p1);
 }
 finally
     {
        __WL_method_state = oldMethodState;       	  
        AllowedMethodsHelper.popBean();      	
     }
 }
 public Collection ejbFindBigAccounts(double p1)   {
      int oldMethodState = __WL_method_state;		 	
  try {
 AllowedMethodsHelper.pushBean(this);
      __WL_method_state = 0x800;		 	
      // The collection from the superclass is returned directly, without being copied or checked
      // here.
      return super.ejbFindBigAccounts(p1);
 }
 finally
     {
        __WL_method_state = oldMethodState;       	  
        AllowedMethodsHelper.popBean();      	
     }
 }
}
