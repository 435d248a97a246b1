/*
 * Client-side proxy for the patient session that turns each interface call into a remote
 * invocation through a RemoteReference. The constructor keeps the StubInfo and its remote
 * reference and, on the first construction only, builds static method descriptors from the remote
 * methods of the StubInfo's interfaces; every stub then shares that static table. Each call packs
 * its arguments into an array and passes the descriptor and the Method at the same index to
 * ror.invoke. Errors, runtime exceptions and the exceptions the method declares are rethrown
 * unchanged, and any other Throwable is wrapped in RemoteRuntimeException.
 */
package examples.jdbc.rowsets;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

import weblogic.jdbc.rowset.WLCachedRowSet;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.Stub;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

public final class PatientSessionEJB_sgsjnk_EOImpl_1032_WLStub
      extends Stub
      implements StubInfoIntf, PatientSession, EJBObject {

   /**
    * Cached PatientSession class, loaded on first use inside ensureInitialized.
    */
   private static Class patientSessionClass;
   private static RuntimeMethodDescriptor mdRemove;
   /**
    * Guards the one-time fill of the static descriptor fields; read and written only inside the
    * synchronized ensureInitialized.
    */
   private static boolean initialized;
   private static RuntimeMethodDescriptor mdGetPrimaryKey;
   private static RuntimeMethodDescriptor mdGetPatients;
   private static RuntimeMethodDescriptor mdGetHandle;
   private static RuntimeMethodDescriptor mdGetEJBHome;
   /**
    * Reference every remote call goes through, taken from stubinfo at construction.
    */
   private final RemoteReference ror;
   private static RuntimeMethodDescriptor mdUpdatePatient;
   private final StubInfo stubinfo;
   private static RuntimeMethodDescriptor mdIsIdentical;
   /**
    * Remote methods in the order Utilities returns them; descriptors and calls address them by
    * fixed positions 0 to 6.
    */
   private static Method[] methods;

   public PatientSessionEJB_sgsjnk_EOImpl_1032_WLStub(StubInfo stubinfo) {
      super(stubinfo);
      this.stubinfo = stubinfo;
      this.ror = this.stubinfo.getRemoteRef();
      // Runs after ror is set; only the first stub of this class fills the shared descriptors,
      // later ones return at once.
      ensureInitialized(this.stubinfo);
   }

   public StubInfo getStubInfo() {
      return this.stubinfo;
   }

   /**
    * Synchronized on the class, so concurrent first constructions build the table once. Each
    * descriptor takes its timeout and object ID from the StubInfo passed on that first call.
    */
   private static synchronized void ensureInitialized(StubInfo stubinfo) {
      if (initialized) {
         return;
      }
      else {
         // Positions in this array decide the mapping, and they match the skeleton's switch cases:
         // methods[2] is paired with mdGetPatients as case 2, methods[6] with mdUpdatePatient as
         // case 6.
         methods = Utilities.getRemoteRMIMethods(stubinfo.getInterfaces());
         // The PatientSession class is loaded on the first of these lines and reused by the rest
         // through the null check.
         mdGetEJBHome = new MethodDescriptor(methods[0], patientSessionClass != null ? patientSessionClass : (patientSessionClass = loadClass("examples.jdbc.rowsets.PatientSession")), false, true, false, false, stubinfo.getTimeOut(methods[0]), stubinfo.getRemoteRef().getObjectID());
         mdGetHandle = new MethodDescriptor(methods[1], patientSessionClass != null ? patientSessionClass : (patientSessionClass = loadClass("examples.jdbc.rowsets.PatientSession")), false, true, false, false, stubinfo.getTimeOut(methods[1]), stubinfo.getRemoteRef().getObjectID());
         mdGetPatients = new MethodDescriptor(methods[2], patientSessionClass != null ? patientSessionClass : (patientSessionClass = loadClass("examples.jdbc.rowsets.PatientSession")), false, true, false, false, stubinfo.getTimeOut(methods[2]), stubinfo.getRemoteRef().getObjectID());
         mdGetPrimaryKey = new MethodDescriptor(methods[3], patientSessionClass != null ? patientSessionClass : (patientSessionClass = loadClass("examples.jdbc.rowsets.PatientSession")), false, true, false, false, stubinfo.getTimeOut(methods[3]), stubinfo.getRemoteRef().getObjectID());
         mdIsIdentical = new MethodDescriptor(methods[4], patientSessionClass != null ? patientSessionClass : (patientSessionClass = loadClass("examples.jdbc.rowsets.PatientSession")), false, true, false, false, stubinfo.getTimeOut(methods[4]), stubinfo.getRemoteRef().getObjectID());
         mdRemove = new MethodDescriptor(methods[5], patientSessionClass != null ? patientSessionClass : (patientSessionClass = loadClass("examples.jdbc.rowsets.PatientSession")), false, true, false, false, stubinfo.getTimeOut(methods[5]), stubinfo.getRemoteRef().getObjectID());
         mdUpdatePatient = new MethodDescriptor(methods[6], patientSessionClass != null ? patientSessionClass : (patientSessionClass = loadClass("examples.jdbc.rowsets.PatientSession")), false, true, false, false, stubinfo.getTimeOut(methods[6]), stubinfo.getRemoteRef().getObjectID());
         initialized = true;
      }
   }

   /**
    * Turns a missing class into NoClassDefFoundError, an Error, so callers need not declare
    * ClassNotFoundException.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException _cnfe) {
         throw new NoClassDefFoundError(_cnfe.getMessage());
      }
   }

   /**
    * No arguments, so an empty array is sent and the reply is cast to EJBHome.
    */
   public final EJBHome getEJBHome()
      throws RemoteException {

      try {
         Object[] _args = new Object[0] ;
         return (EJBHome) ror.invoke(null, mdGetEJBHome, _args, methods[0]);
      }
      catch (Error _ex) {
         throw _ex;
      }
      catch (RuntimeException _ex) {
         throw _ex;
      }
      catch (RemoteException _ex) {
         throw _ex;
      }
      catch (Throwable _ex) {
         // Only checked exceptions outside the throws clause reach here; they leave as an
         // unchecked wrapper.
         throw new RemoteRuntimeException("Unexpected Exception", _ex);
      }

   }

   public final Handle getHandle()
      throws RemoteException {

      try {
         Object[] _args = new Object[0] ;
         return (Handle) ror.invoke(null, mdGetHandle, _args, methods[1]);
      }
      catch (Error _ex) {
         throw _ex;
      }
      catch (RuntimeException _ex) {
         throw _ex;
      }
      catch (RemoteException _ex) {
         throw _ex;
      }
      catch (Throwable _ex) {
         throw new RemoteRuntimeException("Unexpected Exception", _ex);
      }

   }

   /**
    * Also rethrows NamingException and any other Exception unchanged, as its throws clause allows,
    * so only throwables that are neither Error nor Exception get wrapped.
    */
   public final WLCachedRowSet getPatients()
      throws RemoteException, NamingException, Exception {

      try {
         Object[] _args = new Object[0] ;
         return (WLCachedRowSet) ror.invoke(null, mdGetPatients, _args, methods[2]);
      }
      catch (Error _ex) {
         throw _ex;
      }
      catch (RuntimeException _ex) {
         throw _ex;
      }
      catch (RemoteException _ex) {
         throw _ex;
      }
      catch (NamingException _ex) {
         throw _ex;
      }
      catch (Exception _ex) {
         throw _ex;
      }
      catch (Throwable _ex) {
         throw new RemoteRuntimeException("Unexpected Exception", _ex);
      }

   }

   public final Object getPrimaryKey()
      throws RemoteException {

      try {
         Object[] _args = new Object[0] ;
         return ror.invoke(null, mdGetPrimaryKey, _args, methods[3]);
      }
      catch (Error _ex) {
         throw _ex;
      }
      catch (RuntimeException _ex) {
         throw _ex;
      }
      catch (RemoteException _ex) {
         throw _ex;
      }
      catch (Throwable _ex) {
         throw new RemoteRuntimeException("Unexpected Exception", _ex);
      }

   }

   /**
    * The other EJB object is the single argument; the reply arrives as a Boolean and is unboxed
    * here.
    */
   public final boolean isIdentical(EJBObject obj)
      throws RemoteException {

      try {
         Object[] _args = new Object[1] ;
         _args[0] = obj;
         return ((Boolean) ror.invoke(null, mdIsIdentical, _args, methods[4])).booleanValue();
      }
      catch (Error _ex) {
         throw _ex;
      }
      catch (RuntimeException _ex) {
         throw _ex;
      }
      catch (RemoteException _ex) {
         throw _ex;
      }
      catch (Throwable _ex) {
         throw new RemoteRuntimeException("Unexpected Exception", _ex);
      }

   }

   /**
    * RemoveException, declared by remove, is rethrown unchanged alongside RemoteException.
    */
   public final void remove()
      throws RemoteException, RemoveException {

      try {
         Object[] _args = new Object[0] ;
         ror.invoke(null, mdRemove, _args, methods[5]);
      }
      catch (Error _ex) {
         throw _ex;
      }
      catch (RuntimeException _ex) {
         throw _ex;
      }
      catch (RemoteException _ex) {
         throw _ex;
      }
      catch (RemoveException _ex) {
         throw _ex;
      }
      catch (Throwable _ex) {
         throw new RemoteRuntimeException("Unexpected Exception", _ex);
      }

   }

   /**
    * Sends the row set as the single argument; the invoke result is ignored, since the method
    * returns nothing.
    */
   public final void updatePatient(WLCachedRowSet rowSet)
      throws RemoteException, NamingException, Exception {

      try {
         Object[] _args = new Object[1] ;
         _args[0] = rowSet;
         ror.invoke(null, mdUpdatePatient, _args, methods[6]);
      }
      catch (Error _ex) {
         throw _ex;
      }
      catch (RuntimeException _ex) {
         throw _ex;
      }
      catch (RemoteException _ex) {
         throw _ex;
      }
      catch (NamingException _ex) {
         throw _ex;
      }
      catch (Exception _ex) {
         throw _ex;
      }
      catch (Throwable _ex) {
         throw new RemoteRuntimeException("Unexpected Exception", _ex);
      }

   }

}
