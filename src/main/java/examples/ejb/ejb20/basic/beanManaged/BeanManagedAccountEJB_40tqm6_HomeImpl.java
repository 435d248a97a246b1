package examples.ejb.ejb20.basic.beanManaged;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

import weblogic.ejb.container.internal.MethodDescriptor;

//---------------------------------------------------------------------------
// Class 'BeanManagedAccountEJB_40tqm6_HomeImpl'
//---------------------------------------------------------------------------
/**
 * This class is the <code>AccountHome</code> implementation 
 * class for <code>BeanManagedAccountEJB</code>. 
 */
public final class BeanManagedAccountEJB_40tqm6_HomeImpl
         extends weblogic.ejb.container.internal.EntityEJBHome
         implements   examples.ejb.ejb20.basic.beanManaged.AccountHome,
                     weblogic.utils.PlatformConstants
{
	// Method Descriptors
	public MethodDescriptor md_ejbCreate_Sd;
	/**
	 * None of the descriptor fields is assigned in this class; each method passes its descriptor
	 * to the superclass call as it stands, null included.
	 */
	public MethodDescriptor md_ejbFindByPrimaryKey_S;
	public MethodDescriptor md_ejbFindBigAccounts_d;
  /**
   * Resolved once when the class is initialised, so a lookup failure stops the class from loading
   * at all rather than failing on each call.
   */
  private static final java.lang.reflect.Method mth_ejbCreate_Sd;
  private static final java.lang.reflect.Method mth_postejbCreate_Sd;

  public MethodDescriptor md_eo_remove;
  public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
  public MethodDescriptor md_ejbRemove_O;
  public MethodDescriptor md_getEJBMetaData;
  public MethodDescriptor md_getHomeHandle;

  static {
      try {
        // Double.TYPE is the primitive double, so the bean interface must declare
        // ejbCreate(String, double); a method taking a java.lang.Double parameter would not be
        // found.
        mth_ejbCreate_Sd = examples.ejb.ejb20.basic.beanManaged.BeanManagedAccountEJB_40tqm6_Intf.class.getMethod("ejbCreate", new java.lang.Class[] { java.lang.String.class
         , Double.TYPE
         });
        mth_postejbCreate_Sd = examples.ejb.ejb20.basic.beanManaged.BeanManagedAccountEJB_40tqm6_Intf.class.getMethod("ejbPostCreate", new java.lang.Class[] { java.lang.String.class
         , Double.TYPE
         });
      } catch (Exception e) {
          // Any lookup failure, such as NoSuchMethodException, becomes an AssertionError, which
          // leaves the static initialiser as ExceptionInInitializerError.
          throw new java.lang.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc.\n" +
                                    "If this is a java.io.FilePermission exception and you are running under JACC security, then check your security policy file.\n" +
                                    "  Exception: '" + e.getMessage() + "'");
      }
  }


  public BeanManagedAccountEJB_40tqm6_HomeImpl() {
    
    super(BeanManagedAccountEJB_40tqm6_EOImpl.class);
    
  }

	
	/**
     * This method delegates to a super implementation of 'create' 
     *
     * @param aString <code>String</code>
     * @param aDouble double
     * @throws RemoteException
     * @throws CreateException
	 */
    public examples.ejb.ejb20.basic.beanManaged.Account create(String aString,double aDouble) 
      throws CreateException
      , java.rmi.RemoteException
      , javax.ejb.CreateException
    {
    	try {
            // The double is boxed because the arguments travel as Object[]; their order must match
            // the (String, double) signature of both reflected methods.
            return (examples.ejb.ejb20.basic.beanManaged.Account)super.create(md_ejbCreate_Sd, mth_ejbCreate_Sd, mth_postejbCreate_Sd, new java.lang.Object[] {aString,new java.lang.Double(aDouble)});
	    } catch(Exception e) {
	    	// RemoteException and CreateException pass through unchanged; everything else,
	    	// unchecked exceptions included, is rewrapped below with only its toString text, so
	    	// the original stack trace is lost.
	    	if (e instanceof java.rmi.RemoteException) {
	    		throw (java.rmi.RemoteException) e;
	    	}
	        if (e instanceof CreateException) {
	            throw (CreateException) e;
	        }
	        if (e instanceof javax.ejb.CreateException) {
	            throw (javax.ejb.CreateException) e;
	        }
	        throw new CreateException("Error while creating bean: " + e.toString());
	    } 
    }

	
	/**
     * This method delegates to the super implementation 'findByPrimaryKey' 
     *
     * @param s <code>String</code>
     * @throws RemoteException
     * @throws FinderException
	 */
    public examples.ejb.ejb20.basic.beanManaged.Account findByPrimaryKey(String s) 
      throws FinderException
      , java.rmi.RemoteException
    {
    	try {
            return (examples.ejb.ejb20.basic.beanManaged.Account)super.findByPrimaryKey(md_ejbFindByPrimaryKey_S,s);
	    } catch(Exception e) {
	    	if (e instanceof java.rmi.RemoteException) {
	    		throw (java.rmi.RemoteException) e;
	    	}
	        if (e instanceof FinderException) {
	            throw (FinderException) e;
	        }
	        throw new FinderException("Error while finding bean: " + e.toString());
	    } 
    }

	
	/**
     * This method delegates to a super implementation of 'finder' 
     *
     * @param d double
     * @throws RemoteException
     * @throws FinderException
	 */
    public java.util.Collection findBigAccounts(double d) 
      throws FinderException
      , java.rmi.RemoteException
    {
    	try {
            // The Collection cast sits inside the try, so a result of another type reaches the
            // caller as FinderException rather than ClassCastException.
            return (java.util.Collection)super.finder(md_ejbFindBigAccounts_d, new java.lang.Object[] {new java.lang.Double(d)},    4);
	    } catch(Exception e) {
	    	if (e instanceof java.rmi.RemoteException) {
	    		throw (java.rmi.RemoteException) e;
	    	}
	        if (e instanceof FinderException) {
	            throw (FinderException) e;
	        }
	        throw new FinderException("Error while finding bean: " + e.toString());
	    } 
    }

	
	/**
     * This method delegates to a super implementation of 'getEJBMetaData' 
     *
     * @throws RemoteException
	 */
    public javax.ejb.EJBMetaData getEJBMetaData() 
      throws java.rmi.RemoteException
    {
    	// No exception translation here; whatever the superclass throws reaches the caller
    	// directly.
    	return super.getEJBMetaData(md_getEJBMetaData);
    }

	
	/**
     * This method delegates to a super implementation of 'getHomeHandle' 
     *
     * @throws RemoteException
	 */
    public javax.ejb.HomeHandle getHomeHandle() 
      throws java.rmi.RemoteException
    {
    	return super.getHomeHandle(md_getHomeHandle);
    }

	
	/**
     * This method delegates to a super implementation of 'remove' 
     *
     * @param o java.lang.Object
     * @throws RemoteException
     * @throws RemoveException
	 */
    public void remove(java.lang.Object o) 
      throws java.rmi.RemoteException
      , javax.ejb.RemoveException
    {
    	super.remove(md_ejbRemove_O, o);
    }

	
	/**
     * This method delegates to a super implementation of 'remove' 
     *
     * @param handle javax.ejb.Handle
     * @throws RemoteException
     * @throws RemoveException
	 */
    public void remove(javax.ejb.Handle handle) 
      throws java.rmi.RemoteException
      , javax.ejb.RemoveException
    {
    	super.remove(md_ejbRemove_javax_ejb_Handle, handle);
    }

}
