/*
 * Acts as the client-side remote stub for the PatientSession home. Each public method packs its
 * arguments into an Object array and calls invoke on the remote reference, passing a static
 * RuntimeMethodDescriptor and the reflection Method at the same index. Both of those are shared
 * statics, built once by ensureInitialized when the first stub is constructed. The index order 0
 * to 9 is the same numbering the skeleton's switch dispatches on. A call rethrows Errors,
 * RuntimeExceptions and the checked exceptions its method declares, and wraps any other Throwable
 * in RemoteRuntimeException.
 */
package examples.jdbc.rowsets;

public final class PatientSessionEJB_sgsjnk_HomeImpl_1032_WLStub extends weblogic.rmi.internal.Stub implements weblogic.rmi.internal.StubInfoIntf, examples.jdbc.rowsets.PatientSessionHome, javax.ejb.EJBHome, weblogic.ejb20.interfaces.RemoteHome {

   /**
    * Kept so getStubInfo can return it, and used as the source of the remote reference and of the
    * per-method timeouts.
    */
   private final weblogic.rmi.internal.StubInfo stubinfo;

   /**
    * Every remote call goes through this reference; it is fixed at construction.
    */
   private final weblogic.rmi.extensions.server.RemoteReference ror;

   public PatientSessionEJB_sgsjnk_HomeImpl_1032_WLStub(weblogic.rmi.internal.StubInfo stubinfo) {
      super(stubinfo);
      this.stubinfo = stubinfo;
      this.ror = this.stubinfo.getRemoteRef();
      // This call comes after ror is set, but the descriptors it builds are static and shared by
      // every instance of this stub.
      ensureInitialized(this.stubinfo);
   }


   public weblogic.rmi.internal.StubInfo getStubInfo()
   {
      return this.stubinfo;
   }


   /**
    * Once this is true, later stubs reuse the descriptors built from the first StubInfo, including
    * its timeouts and the object ID of its remote reference.
    */
   private static boolean initialized = false;

   /**
    * Filled in on first use inside ensureInitialized and reused for all ten descriptors.
    */
   private static  Class classPatientSessionHome;

   /**
    * The position of each Method in this array decides which descriptor and which public method it
    * belongs to.
    */
   private static java.lang.reflect.Method[] methods;

   private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor mdAllocateEJBObject;

   private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor mdAllocateEJBObjectWithArg;

   private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor mdCreate;

   private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor mdGetEJBMetaData;

   private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor mdGetHomeHandle;

   private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor mdGetIsIdenticalKey;

   private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor mdRemoveObject;

   private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor mdRemoveHandle;

   private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor mdUndeploy;

   private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor mdUsesBeanManagedTx;

   /**
    * Holding the class lock makes the check and the later set of initialized atomic, so concurrent
    * first constructions build the descriptors only once.
    */
   private static synchronized void ensureInitialized(weblogic.rmi.internal.StubInfo info)
   {
      if (initialized) return;

      // The code expects at least ten methods in a fixed order. With fewer, an
      // ArrayIndexOutOfBoundsException is thrown here, initialized stays false, and the next
      // construction tries again.
      methods = weblogic.rmi.utils.Utilities.getRemoteRMIMethods(info.getInterfaces());
      // one MethodDescriptor for each remote method on the interface
      mdAllocateEJBObject = new weblogic.rmi.internal.MethodDescriptor(methods[0],(classPatientSessionHome == null ? classPatientSessionHome=classForName("examples.jdbc.rowsets.PatientSessionHome") : classPatientSessionHome),false,true,false,true,info.getTimeOut(methods[0]),info.getRemoteRef().getObjectID());
      mdAllocateEJBObjectWithArg = new weblogic.rmi.internal.MethodDescriptor(methods[1],(classPatientSessionHome == null ? classPatientSessionHome=classForName("examples.jdbc.rowsets.PatientSessionHome") : classPatientSessionHome),false,true,false,true,info.getTimeOut(methods[1]),info.getRemoteRef().getObjectID());
      mdCreate = new weblogic.rmi.internal.MethodDescriptor(methods[2],(classPatientSessionHome == null ? classPatientSessionHome=classForName("examples.jdbc.rowsets.PatientSessionHome") : classPatientSessionHome),false,true,false,true,info.getTimeOut(methods[2]),info.getRemoteRef().getObjectID());
      mdGetEJBMetaData = new weblogic.rmi.internal.MethodDescriptor(methods[3],(classPatientSessionHome == null ? classPatientSessionHome=classForName("examples.jdbc.rowsets.PatientSessionHome") : classPatientSessionHome),false,true,false,true,info.getTimeOut(methods[3]),info.getRemoteRef().getObjectID());
      mdGetHomeHandle = new weblogic.rmi.internal.MethodDescriptor(methods[4],(classPatientSessionHome == null ? classPatientSessionHome=classForName("examples.jdbc.rowsets.PatientSessionHome") : classPatientSessionHome),false,true,false,true,info.getTimeOut(methods[4]),info.getRemoteRef().getObjectID());
      mdGetIsIdenticalKey = new weblogic.rmi.internal.MethodDescriptor(methods[5],(classPatientSessionHome == null ? classPatientSessionHome=classForName("examples.jdbc.rowsets.PatientSessionHome") : classPatientSessionHome),false,true,false,true,info.getTimeOut(methods[5]),info.getRemoteRef().getObjectID());
      mdRemoveObject = new weblogic.rmi.internal.MethodDescriptor(methods[6],(classPatientSessionHome == null ? classPatientSessionHome=classForName("examples.jdbc.rowsets.PatientSessionHome") : classPatientSessionHome),false,true,false,true,info.getTimeOut(methods[6]),info.getRemoteRef().getObjectID());
      mdRemoveHandle = new weblogic.rmi.internal.MethodDescriptor(methods[7],(classPatientSessionHome == null ? classPatientSessionHome=classForName("examples.jdbc.rowsets.PatientSessionHome") : classPatientSessionHome),false,true,false,true,info.getTimeOut(methods[7]),info.getRemoteRef().getObjectID());
      mdUndeploy = new weblogic.rmi.internal.MethodDescriptor(methods[8],(classPatientSessionHome == null ? classPatientSessionHome=classForName("examples.jdbc.rowsets.PatientSessionHome") : classPatientSessionHome),false,true,false,true,info.getTimeOut(methods[8]),info.getRemoteRef().getObjectID());
      mdUsesBeanManagedTx = new weblogic.rmi.internal.MethodDescriptor(methods[9],(classPatientSessionHome == null ? classPatientSessionHome=classForName("examples.jdbc.rowsets.PatientSessionHome") : classPatientSessionHome),false,true,false,true,info.getTimeOut(methods[9]),info.getRemoteRef().getObjectID());
      // This is set only after all ten descriptors exist, so a failure partway through leaves the
      // stub uninitialized rather than half built.
      initialized = true;
   }

   /**
    * A missing class becomes NoClassDefFoundError, an unchecked Error, so ensureInitialized needs
    * no throws clause.
    */
   static Class classForName(String str) 
   {
      try {
         return Class.forName(str);
      } catch (ClassNotFoundException cnfe) { 
         throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
      }
   }


   public final javax.ejb.EJBObject allocateEJBObject() 
      throws java.rmi.RemoteException

   {
      Object arguments[];
      // A no-argument call still sends an empty array, not null.
      arguments = new Object[0];
      java.lang.reflect.Method currentMethod = methods[0];
      try {
         // Catch order matters: Error and RuntimeException are checked first so they pass through
         // unwrapped. Only checked exceptions not in the throws clause reach the last branch.
         return (javax.ejb.EJBObject) this.ror.invoke(null, mdAllocateEJBObject, arguments,currentMethod);
      } catch (java.lang.Error ex) {
         throw ex;
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Throwable t) {
         throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", t);
      }
   }

   public final javax.ejb.EJBObject allocateEJBObject(Object arg0) 
      throws java.rmi.RemoteException

   {
      Object arguments[];
      arguments = new Object[1];
      // The argument is stored as is; the remote reference is left to turn it into a request.
      arguments[0]=arg0;
      java.lang.reflect.Method currentMethod = methods[1];
      try {
         return (javax.ejb.EJBObject) this.ror.invoke(null, mdAllocateEJBObjectWithArg, arguments,currentMethod);
      } catch (java.lang.Error ex) {
         throw ex;
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Throwable t) {
         throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", t);
      }
   }

   public final examples.jdbc.rowsets.PatientSession create() 
      throws java.rmi.RemoteException,javax.ejb.CreateException,javax.ejb.CreateException

   {
      Object arguments[];
      arguments = new Object[0];
      java.lang.reflect.Method currentMethod = methods[2];
      try {
         // create also lets CreateException through, ahead of RemoteException, because it is a
         // declared checked exception.
         return (examples.jdbc.rowsets.PatientSession) this.ror.invoke(null, mdCreate, arguments,currentMethod);
      } catch (java.lang.Error ex) {
         throw ex;
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (javax.ejb.CreateException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Throwable t) {
         throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", t);
      }
   }

   public final javax.ejb.EJBMetaData getEJBMetaData() 
      throws java.rmi.RemoteException

   {
      Object arguments[];
      arguments = new Object[0];
      java.lang.reflect.Method currentMethod = methods[3];
      try {
         return (javax.ejb.EJBMetaData) this.ror.invoke(null, mdGetEJBMetaData, arguments,currentMethod);
      } catch (java.lang.Error ex) {
         throw ex;
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Throwable t) {
         throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", t);
      }
   }

   public final javax.ejb.HomeHandle getHomeHandle() 
      throws java.rmi.RemoteException

   {
      Object arguments[];
      arguments = new Object[0];
      java.lang.reflect.Method currentMethod = methods[4];
      try {
         return (javax.ejb.HomeHandle) this.ror.invoke(null, mdGetHomeHandle, arguments,currentMethod);
      } catch (java.lang.Error ex) {
         throw ex;
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Throwable t) {
         throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", t);
      }
   }

   public final java.lang.String getIsIdenticalKey() 
      throws java.rmi.RemoteException

   {
      Object arguments[];
      arguments = new Object[0];
      java.lang.reflect.Method currentMethod = methods[5];
      try {
         // The remote result is cast straight to String, so a result of another type throws
         // ClassCastException, which passes through unwrapped.
         return (java.lang.String) this.ror.invoke(null, mdGetIsIdenticalKey, arguments,currentMethod);
      } catch (java.lang.Error ex) {
         throw ex;
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Throwable t) {
         throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", t);
      }
   }

   public final void remove(Object arg0) 
      throws java.rmi.RemoteException,javax.ejb.RemoveException

   {
      Object arguments[];
      arguments = new Object[1];
      arguments[0]=arg0;
      java.lang.reflect.Method currentMethod = methods[6];
      try {
         // Any result from the void remote call is ignored.
         this.ror.invoke(null, mdRemoveObject, arguments,currentMethod);
         return ;
      } catch (java.lang.Error ex) {
         throw ex;
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (javax.ejb.RemoveException ex) {
         // RemoveException is declared by both remove overloads, so it passes through rather than
         // being wrapped.
         throw ex;
      } catch (java.lang.Throwable t) {
         throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", t);
      }
   }

   public final void remove(javax.ejb.Handle arg0) 
      throws java.rmi.RemoteException,javax.ejb.RemoveException

   {
      Object arguments[];
      arguments = new Object[1];
      arguments[0]=arg0;
      java.lang.reflect.Method currentMethod = methods[7];
      try {
         this.ror.invoke(null, mdRemoveHandle, arguments,currentMethod);
         return ;
      } catch (java.lang.Error ex) {
         throw ex;
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (javax.ejb.RemoveException ex) {
         throw ex;
      } catch (java.lang.Throwable t) {
         throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", t);
      }
   }

   public final void undeploy() 
      throws java.rmi.RemoteException

   {
      Object arguments[];
      arguments = new Object[0];
      java.lang.reflect.Method currentMethod = methods[8];
      try {
         this.ror.invoke(null, mdUndeploy, arguments,currentMethod);
         return ;
      } catch (java.lang.Error ex) {
         throw ex;
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Throwable t) {
         throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", t);
      }
   }

   public final boolean usesBeanManagedTx() 
      throws java.rmi.RemoteException

   {
      Object arguments[];
      arguments = new Object[0];
      java.lang.reflect.Method currentMethod = methods[9];
      try {
         // The remote result comes back as a Boolean and is unboxed. A null result would throw
         // NullPointerException, which as a RuntimeException passes through unwrapped.
         return ((Boolean)this.ror.invoke(null, mdUsesBeanManagedTx, arguments,currentMethod)).booleanValue();
      } catch (java.lang.Error ex) {
         throw ex;
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Throwable t) {
         throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", t);
      }
   }

}
