/*
 * Serves as the server-side home object for the PatientSession stateless bean. Each public home
 * method hands one of the public MethodDescriptor fields to the matching StatelessEJBHome base
 * method, and the base does the actual creating, describing or removing. This class never assigns
 * those fields, so they must be set before the home methods run, because each call passes whatever
 * value its field holds. The static block looks up the ejbCreate reflection method once, when the
 * class loads.
 */
package examples.jdbc.rowsets;

public final class PatientSessionEJB_sgsjnk_HomeImpl
      extends weblogic.ejb.container.internal.StatelessEJBHome
      implements examples.jdbc.rowsets.PatientSessionHome,
       weblogic.utils.PlatformConstants
{
   
   // Home Interface Method MethodDescriptor declarations
   
   
   public weblogic.ejb.container.internal.MethodDescriptor md_ejbCreate;
   

   // MethodDescriptor declarations for overriding Base Methods
   public weblogic.ejb.container.internal.MethodDescriptor md_eo_remove;
   public weblogic.ejb.container.internal.MethodDescriptor md_ejbRemove_javax_ejb_Handle; // (Handle handle)
   

   // Home Wrapper MethodDescriptor declarations
   public weblogic.ejb.container.internal.MethodDescriptor md_ejbRemove_O;
   public weblogic.ejb.container.internal.MethodDescriptor md_getEJBMetaData;
   public weblogic.ejb.container.internal.MethodDescriptor md_getHomeHandle;

   
   // Home Interface Method Reflect.Method declarations
   private final static java.lang.reflect.Method 
      mth_ejbCreate;
   
   static {
      try {
         // getMethod finds only public methods, inherited ones included, and needs an exact match
         // on the empty parameter list.
         mth_ejbCreate = examples.jdbc.rowsets.PatientSessionEJB_sgsjnk_Intf.class
            .getMethod("ejbCreate", new java.lang.Class[] {});
      } catch (Exception e) {
         // An AssertionError is an Error, so it leaves the static initializer unwrapped. The class
         // then fails to initialize, and any later use of it gets NoClassDefFoundError.
         throw new java.lang.AssertionError("Unable to find expected methods.  Please check "
            +  "your classpath for stale versions of your ejb classes and re-run weblogic.ejbc.\n"
            + "If this is a java.io.FilePermission exception and you are running under JACC security,"
            + " then check your security policy file.\n"
            +  "  Exception: '" + e.getMessage() + "'");
      }
   }

   /* Constructor */
   public PatientSessionEJB_sgsjnk_HomeImpl() {
      super(examples.jdbc.rowsets.PatientSessionEJB_sgsjnk_EOImpl.class);
   }

   // Home methods
   // ejbCreate Methods

   public examples.jdbc.rowsets.PatientSession create() 
      throws javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.CreateException
   {
      try {
         // A ClassCastException from this cast is caught below like any other failure.
         return (examples.jdbc.rowsets.PatientSession)  super.create(md_ejbCreate);
      } catch(Exception e2) {
         // RemoteException and CreateException pass through unchanged. Any other exception,
         // runtime ones included, becomes a new CreateException that keeps only the original's
         // toString text, not the exception as a cause.
         if (e2 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e2;
         } else if (e2 instanceof javax.ejb.CreateException) {
            throw (javax.ejb.CreateException)e2;
         } else if (e2 instanceof javax.ejb.CreateException) {
            throw (javax.ejb.CreateException)e2;
         } else {
            // For example, IllegalStateException("x") becomes a CreateException with the message
            // "Error while creating bean: java.lang.IllegalStateException: x".
            throw new javax.ejb.CreateException("Error while creating bean: " + e2.toString());
         }
      }
   }

   public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
   {
      return super.getEJBMetaData(md_getEJBMetaData);
   }

   public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
   {
      return super.getHomeHandle(md_getHomeHandle);
   }

   public void remove(Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      // Removal by primary key and removal by Handle pass different descriptors, so the base can
      // tell the two overloads apart.
      super.remove(md_ejbRemove_O,arg0);
   }

   public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      super.remove(md_ejbRemove_javax_ejb_Handle,arg0);
   }
}
