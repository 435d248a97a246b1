/*
 * Remote object for the stateless patient bean that wraps each business call in container steps
 * before and after handing it to a bean instance. For getPatients and updatePatient, preInvoke
 * opens an invocation wrapper carrying the method descriptor and the arguments; a loop then runs
 * the bean method and asks postInvokeTxRetry whether to run it again, and postInvokeCleanup
 * finishes the call. Exceptions from the bean are held in __ee instead of thrown, so both
 * post-invoke steps always run, and a failure reaches the caller only if postInvokeCleanup throws
 * it. The remaining EJBObject methods pass a matching static descriptor to the superclass.
 */
package examples.jdbc.rowsets;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

import weblogic.ejb.EJBObject;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.ejb.container.internal.EJBContextHandler;
import weblogic.ejb.container.internal.InvocationWrapper;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBObject;
import weblogic.jdbc.rowset.WLCachedRowSet;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public final class PatientSessionEJB_sgsjnk_EOImpl extends StatelessEJBObject implements PatientSession, PlatformConstants, EJBObject {

   /**
    * Descriptors shared by all instances; each method passes its own one to preInvoke or to the
    * superclass method it delegates to.
    */
   public static MethodDescriptor md_eo_getPatients;
   public static MethodDescriptor md_eo_updatePatient_weblogic_jdbc_rowset_WLCachedRowSet;
   public static MethodDescriptor md_eo_remove;
   public static MethodDescriptor md_ejbRemove_javax_ejb_Handle;
   public static MethodDescriptor md_ejbRemove_O;
   public static MethodDescriptor md_eo_getEJBHome;
   public static MethodDescriptor md_eo_getHandle;
   public static MethodDescriptor md_eo_getPrimaryKey;
   public static MethodDescriptor md_eo_isIdentical_javax_ejb_EJBObject;

   public WLCachedRowSet getPatients()
      throws RemoteException, NamingException, Exception {

      Throwable __ee = null;
      MethodDescriptor md = md_eo_getPatients;
      // The argument array goes into the context handler; getPatients takes none, so it is empty.
      InvocationWrapper wrap = super.preInvoke(md, new EJBContextHandler(md, new Object[0]));
      WLCachedRowSet result = null;
      boolean doTxRetry = false;
      // Each pass fetches the bean from the wrapper again, runs the method, and repeats only while
      // postInvokeTxRetry returns true; a throw from postInvokeTxRetry replaces __ee and ends the
      // loop.
      do {
         // Associate this thread with this bean for the duration of this method.
         PatientSessionEJB_sgsjnk_Intf __tmpBean = (PatientSessionEJB_sgsjnk_Intf) wrap.getBean();
         // Saved so the finally block can put the bean back into the state it had before the call,
         // even when the method throws.
         int oldState = __tmpBean.__WL_getMethodState();

         try {
            // Paired with popBean in the finally block, so the push is undone on every path.
            AllowedMethodsHelper.pushBean(__tmpBean);

            // Set __WL_method_state attribute of bean instance to indicate
            // that a business method is in progress.
            __tmpBean.__WL_setMethodState(128);

            // A throw is caught as Throwable into __ee, so on failure result stays null and the
            // loop still reaches postInvokeTxRetry.
            result = __tmpBean.getPatients();
         }
         catch (Throwable __e) {
            __ee = __e;
         }
         finally {
            __tmpBean.__WL_setMethodState(oldState);
            AllowedMethodsHelper.popBean();
         }

         try {
            doTxRetry = super.postInvokeTxRetry(wrap, __ee);
         }
         catch (Throwable __e) {
            __ee = __e;
            doTxRetry = false;
         }
      }
      while (doTxRetry);

      try {
         // Receives the failure held in __ee; if this returns normally, the method returns result,
         // which is null when the bean threw. Exceptions it throws are rethrown by type below.
         super.postInvokeCleanup(wrap, __ee);
         return result;
      }
      catch (Exception __ex) {
         if (__ex instanceof RemoteException) {
            throw (RemoteException) __ex;
         }
         if (__ex instanceof NamingException) {
            throw (NamingException) __ex;
         }
         if (__ex instanceof Exception) {
            throw __ex;
         }
         throw new UnexpectedException("Unexpected exception in examples.jdbc.rowsets.PatientSessionEJB.getPatients():" + EOL + StackTraceUtils.throwable2StackTrace(__ex), __ex);
      }

   }

   /**
    * Same sequence as getPatients, with the row set placed in the context handler's argument array
    * and also passed to the bean.
    */
   public void updatePatient(WLCachedRowSet __param0)
      throws RemoteException, NamingException, Exception {

      Throwable __ee = null;
      MethodDescriptor md = md_eo_updatePatient_weblogic_jdbc_rowset_WLCachedRowSet;
      InvocationWrapper wrap = super.preInvoke(md, new EJBContextHandler(md, new Object[]{__param0}));
      boolean doTxRetry = false;
      do {
         // Associate this thread with this bean for the duration of this method.
         PatientSessionEJB_sgsjnk_Intf __tmpBean = (PatientSessionEJB_sgsjnk_Intf) wrap.getBean();
         int oldState = __tmpBean.__WL_getMethodState();

         try {
            AllowedMethodsHelper.pushBean(__tmpBean);

            // Set __WL_method_state attribute of bean instance to indicate
            // that a business method is in progress.
            __tmpBean.__WL_setMethodState(128);

            __tmpBean.updatePatient(__param0);
         }
         catch (Throwable __e) {
            __ee = __e;
         }
         finally {
            __tmpBean.__WL_setMethodState(oldState);
            AllowedMethodsHelper.popBean();
         }

         try {
            doTxRetry = super.postInvokeTxRetry(wrap, __ee);
         }
         catch (Throwable __e) {
            __ee = __e;
            doTxRetry = false;
         }
      }
      while (doTxRetry);

      try {
         super.postInvokeCleanup(wrap, __ee);
         return;
      }
      catch (Exception __ex) {
         if (__ex instanceof RemoteException) {
            throw (RemoteException) __ex;
         }
         if (__ex instanceof NamingException) {
            throw (NamingException) __ex;
         }
         if (__ex instanceof Exception) {
            throw __ex;
         }
         throw new UnexpectedException("Unexpected exception in examples.jdbc.rowsets.PatientSessionEJB.updatePatient():" + EOL + StackTraceUtils.throwable2StackTrace(__ex), __ex);
      }

   }

   /**
    * The lifecycle calls below make no bean call themselves; each hands its descriptor, and for
    * isIdentical the other object, to the matching superclass method.
    */
   public void remove()
      throws RemoveException, RemoteException {

      super.remove(md_eo_remove);

   }

   public EJBHome getEJBHome()
      throws RemoteException {

      return super.getEJBHome(md_eo_getEJBHome);

   }

   public Handle getHandle()
      throws RemoteException {

      return super.getHandle(md_eo_getHandle);

   }

   public Object getPrimaryKey()
      throws RemoteException {

      return super.getPrimaryKey(md_eo_getPrimaryKey);

   }

   public boolean isIdentical(javax.ejb.EJBObject __param0)
      throws RemoteException {

      return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBObject, __param0);

   }

   public void operationsComplete() {

      super.operationsComplete();

   }

}
