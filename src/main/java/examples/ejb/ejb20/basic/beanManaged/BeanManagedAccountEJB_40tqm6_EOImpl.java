/*
 * Puts container handling around each call to an account entity bean's remote method. Each
 * business method follows the same sequence. preInvoke turns a static method descriptor and the
 * boxed arguments into a wrapper that holds the bean. The bean method then runs with its method
 * state and its AllowedMethodsHelper entry set, and postInvokeTxRetry decides whether to run the
 * call again. postInvokeCleanup finishes the call and may rethrow a failure. The lifecycle methods
 * pass the matching descriptor to the superclass.
 */
package examples.ejb.ejb20.basic.beanManaged;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.EJBObject;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.ejb.container.internal.EJBContextHandler;
import weblogic.ejb.container.internal.EntityEJBObject_Activatable;
import weblogic.ejb.container.internal.InvocationWrapper;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * This is WebLogic generated EJB object class that
 * implements the bean's remote interface.
 *
 **/


public final class BeanManagedAccountEJB_40tqm6_EOImpl
    extends EntityEJBObject_Activatable
    implements Account,  PlatformConstants, EJBObject
{

	/**
	 * One static descriptor per remote method tells the container which method a call is for, both
	 * in preInvoke and in the superclass lifecycle calls below.
	 */
	public static MethodDescriptor md_eo_withdraw_d;
	public static MethodDescriptor md_eo_deposit_d;
	public static MethodDescriptor md_eo_balance;
	public static MethodDescriptor md_eo_remove;
	public static MethodDescriptor md_ejbRemove_javax_ejb_Handle;
	public static MethodDescriptor md_ejbRemove_O;
	public static MethodDescriptor md_eo_getEJBHome;
	public static MethodDescriptor md_eo_getHandle;
	public static MethodDescriptor md_eo_getPrimaryKey;
	public static MethodDescriptor md_eo_isIdentical_javax_ejb_EJBObject;

	public double withdraw(double d)
		throws RemoteException, ProcessingErrorException
	{
		// ee holds the latest failure, which is handed to the retry and cleanup steps rather than
		// thrown at once.
		Throwable ee = null;
		MethodDescriptor md = this.md_eo_withdraw_d;
		// The double argument is boxed so the call context carries the call's parameters.
		EJBContextHandler ctx = new EJBContextHandler(
			md, new Object[]{ new Double(d)});
		InvocationWrapper wrap = super.preInvoke(md, ctx);
		double ret = 0;

		boolean doTxRetry = false;
		// The bean is fetched from wrap on each pass, and the loop runs again while
		// postInvokeTxRetry returns true.
		do {
			BeanManagedAccountEJB_40tqm6_Intf b =
			    (BeanManagedAccountEJB_40tqm6_Intf)wrap.getBean();
			// The previous state is saved so the finally block can restore it whether or not
			// withdraw throws. State 128 holds only during the bean call.
			int oldState = b.__WL_getMethodState();
			try {
				// pushBean and popBean are paired through finally, so the helper's bean stack
				// stays balanced if the bean throws.
				AllowedMethodsHelper.pushBean(b);
				b.__WL_setMethodState(128);
				ret = b.withdraw(d);
			} catch (Throwable t) {
				ee = t;
			} finally {
				b.__WL_setMethodState(oldState);
				AllowedMethodsHelper.popBean();
			}
			try {
				doTxRetry = super.postInvokeTxRetry(wrap, ee);
			} catch (Throwable t) {
				ee = t;
				doTxRetry = false;
			}
		} while (doTxRetry);

		try {
			// ret is returned only if cleanup completes without throwing.
			super.postInvokeCleanup(wrap, ee);
			return ret;
		} catch (Exception e) {
			// Only Exception subclasses are caught here, so Errors propagate unchanged. The two
			// declared types are rethrown as they are, and any other exception is wrapped with its
			// stack trace.
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			if (e instanceof ProcessingErrorException) {
				throw (ProcessingErrorException) e;
			}
			throw new UnexpectedException(
				"Unexpected exception in examples.ejb.ejb20.basic.beanManaged.AccountBean.withdraw():"
				+ EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	/**
	 * Uses the same sequence as withdraw, except that only RemoteException passes through
	 * unwrapped.
	 */
	public double deposit(double d)
		throws RemoteException
	{
		Throwable ee = null;
		MethodDescriptor md = this.md_eo_deposit_d;
		EJBContextHandler ctx = new EJBContextHandler(
			md, new Object[]{ new Double(d)});
		InvocationWrapper wrap = super.preInvoke(md, ctx);
		double ret = 0;

		boolean doTxRetry = false;
		do {
			BeanManagedAccountEJB_40tqm6_Intf b =
			    (BeanManagedAccountEJB_40tqm6_Intf)wrap.getBean();
			int oldState = b.__WL_getMethodState();
			try {
				AllowedMethodsHelper.pushBean(b);
				b.__WL_setMethodState(128);
				ret = b.deposit(d);
			} catch (Throwable t) {
				ee = t;
			} finally {
				b.__WL_setMethodState(oldState);
				AllowedMethodsHelper.popBean();
			}
			try {
				doTxRetry = super.postInvokeTxRetry(wrap, ee);
			} catch (Throwable t) {
				ee = t;
				doTxRetry = false;
			}
		} while (doTxRetry);

		try {
			super.postInvokeCleanup(wrap, ee);
			return ret;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			throw new UnexpectedException(
				"Unexpected exception in examples.ejb.ejb20.basic.beanManaged.AccountBean.deposit():"
				+ EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	public double balance()
		throws RemoteException
	{
		Throwable ee = null;
		MethodDescriptor md = this.md_eo_balance;
		// balance takes no arguments, so the context gets an empty array.
		EJBContextHandler ctx = new EJBContextHandler(
			md, new Object[0]);
		InvocationWrapper wrap = super.preInvoke(md, ctx);
		double ret = 0;

		boolean doTxRetry = false;
		do {
			BeanManagedAccountEJB_40tqm6_Intf b =
			    (BeanManagedAccountEJB_40tqm6_Intf)wrap.getBean();
			int oldState = b.__WL_getMethodState();
			try {
				AllowedMethodsHelper.pushBean(b);
				b.__WL_setMethodState(128);
				ret = b.balance();
			} catch (Throwable t) {
				ee = t;
			} finally {
				b.__WL_setMethodState(oldState);
				AllowedMethodsHelper.popBean();
			}
			try {
				doTxRetry = super.postInvokeTxRetry(wrap, ee);
			} catch (Throwable t) {
				ee = t;
				doTxRetry = false;
			}
		} while (doTxRetry);

		try {
			super.postInvokeCleanup(wrap, ee);
			return ret;
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			}
			throw new UnexpectedException(
				"Unexpected exception in examples.ejb.ejb20.basic.beanManaged.AccountBean.balance():"
				+ EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	public void remove()
		throws RemoveException, RemoteException
	{
		// remove, getEJBHome, getHandle, getPrimaryKey and isIdentical do not go through the retry
		// loop. Each passes its descriptor to the superclass method of the same name.
		super.remove(md_eo_remove);
	}

	public EJBHome getEJBHome()
		throws RemoteException
	{
		return super.getEJBHome(md_eo_getEJBHome);
	}

	public Handle getHandle()
		throws RemoteException
	{
		return super.getHandle(md_eo_getHandle);
	}

	public Object getPrimaryKey()
		throws RemoteException
	{
		return super.getPrimaryKey(md_eo_getPrimaryKey);
	}

	public boolean isIdentical(javax.ejb.EJBObject o)
		throws RemoteException
	{
		return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBObject, o);
	}

	public void operationsComplete()
	{
		// Unlike the other methods, this call passes no descriptor.
		super.operationsComplete();
	}
}
