/*
 * Serves as the server-side skeleton for the PatientSession home. It takes a method index, 0 to 9
 * in the same order as the stub, and calls the matching method on the target home object. The
 * stream-based invoke reads arguments from the request's message input and writes the result to
 * the response's message output. The array-based invoke takes arguments already unpacked and
 * returns the result directly. Class objects used for reading and writing are loaded on first use
 * and cached in static fields. An index outside 0 to 9 throws UnmarshalException from both entry
 * points.
 */
package examples.jdbc.rowsets;

public final class PatientSessionEJB_sgsjnk_HomeImpl_WLSkel extends weblogic.rmi.internal.Skeleton {

   public PatientSessionEJB_sgsjnk_HomeImpl_WLSkel() {
      super();
   }

   /**
    * These Class fields are set lazily without locking, so a race only repeats the same
    * Class.forName lookup.
    */
   private static   Class classObject;

   private static   Class classPatientSession;

   private static   Class classString;

   private static   Class classEJBMetaData;

   private static   Class classHomeHandle;

   private static   Class classEJBObject;

   private static   Class classHandle;

   /**
    * Each case reads its arguments, calls the target, calls associateResponseData, then writes any
    * result. The same response object is returned, so the caller sends it.
    */
   public weblogic.rmi.spi.OutboundResponse invoke(int methodIndex, weblogic.rmi.spi.InboundRequest request, weblogic.rmi.spi.OutboundResponse response, java.lang.Object target)

      throws java.lang.Exception

   {

   javax.ejb.EJBObject ejbObject;
   java.lang.Object key;
   examples.jdbc.rowsets.PatientSession patientSession;
   javax.ejb.EJBMetaData metaData;
   javax.ejb.HomeHandle homeHandle;
   java.lang.String isIdenticalKey;
   java.lang.Object primaryKey;
   javax.ejb.Handle handle;
   boolean beanManagedTx;

   // The target is cast to RemoteHome, PatientSessionHome or EJBHome depending on the method. A
   // target that lacks the needed interface throws ClassCastException out of invoke.
   switch (methodIndex) {
      case 0: 
      {
         ejbObject = ((weblogic.ejb20.interfaces.RemoteHome) target).allocateEJBObject();

         // associateResponseData runs after the target call and before the result is written. If
         // the target throws, it is skipped and the exception leaves invoke.
         associateResponseData(request, response);

         try {
            response.getMsgOutput().writeObject(ejbObject,(classEJBObject == null ? (classEJBObject=classForName("javax.ejb.EJBObject")) : classEJBObject));
         } catch (java.io.IOException ioe) {
           // An IOException while writing a result becomes MarshalException. Reading arguments
           // uses UnmarshalException instead.
           throw new java.rmi.MarshalException("error marshalling return", ioe);
         }
         break;
      }
      case 1: 
      {
         try {
            // The key is read as a plain Object, the declared type of the allocateEJBObject
            // parameter.
            key = request.getMsgInput().readObject((classObject == null ? (classObject=classForName("java.lang.Object")) : classObject));

         } catch (java.io.IOException ioe) {
            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
         } catch (java.lang.ClassNotFoundException cnfe) {
            throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
         }

         ejbObject = ((weblogic.ejb20.interfaces.RemoteHome) target).allocateEJBObject(key);

         associateResponseData(request, response);

         try {
            response.getMsgOutput().writeObject(ejbObject,(classEJBObject == null ? (classEJBObject=classForName("javax.ejb.EJBObject")) : classEJBObject));
         } catch (java.io.IOException ioe) {
           throw new java.rmi.MarshalException("error marshalling return", ioe);
         }
         break;
      }
      case 2: 
      {
         patientSession = ((examples.jdbc.rowsets.PatientSessionHome) target).create();

         associateResponseData(request, response);

         try {
            // The result is written with PatientSession as its declared type, not the EJBObject
            // type used by cases 0 and 1.
            response.getMsgOutput().writeObject(patientSession,(classPatientSession == null ? (classPatientSession=classForName("examples.jdbc.rowsets.PatientSession")) : classPatientSession));
         } catch (java.io.IOException ioe) {
           throw new java.rmi.MarshalException("error marshalling return", ioe);
         }
         break;
      }
      case 3: 
      {
         metaData = ((javax.ejb.EJBHome) target).getEJBMetaData();

         associateResponseData(request, response);

         try {
            response.getMsgOutput().writeObject(metaData,(classEJBMetaData == null ? (classEJBMetaData=classForName("javax.ejb.EJBMetaData")) : classEJBMetaData));
         } catch (java.io.IOException ioe) {
           throw new java.rmi.MarshalException("error marshalling return", ioe);
         }
         break;
      }
      case 4: 
      {
         homeHandle = ((javax.ejb.EJBHome) target).getHomeHandle();

         associateResponseData(request, response);

         try {
            response.getMsgOutput().writeObject(homeHandle,(classHomeHandle == null ? (classHomeHandle=classForName("javax.ejb.HomeHandle")) : classHomeHandle));
         } catch (java.io.IOException ioe) {
           throw new java.rmi.MarshalException("error marshalling return", ioe);
         }
         break;
      }
      case 5: 
      {
         isIdenticalKey = ((weblogic.ejb20.interfaces.RemoteHome) target).getIsIdenticalKey();

         associateResponseData(request, response);

         try {
            response.getMsgOutput().writeObject(isIdenticalKey,(classString == null ? (classString=classForName("java.lang.String")) : classString));
         } catch (java.io.IOException ioe) {
           throw new java.rmi.MarshalException("error marshalling return", ioe);
         }
         break;
      }
      case 6: 
      {
         try {
            primaryKey = request.getMsgInput().readObject((classObject == null ? (classObject=classForName("java.lang.Object")) : classObject));

         } catch (java.io.IOException ioe) {
            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
         } catch (java.lang.ClassNotFoundException cnfe) {
            throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
         }

         ((javax.ejb.EJBHome) target).remove(primaryKey);

         // Void methods write nothing after associateResponseData, so the response carries no
         // return value.
         associateResponseData(request, response);

         break;
      }
      case 7: 
      {
         try {
            // The value read is cast to Handle outside the IOException handling, so a value of the
            // wrong type throws ClassCastException rather than UnmarshalException.
            handle = (javax.ejb.Handle) request.getMsgInput().readObject((classHandle == null ? (classHandle=classForName("javax.ejb.Handle")) : classHandle));

         } catch (java.io.IOException ioe) {
            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
         } catch (java.lang.ClassNotFoundException cnfe) {
            throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
         }

         ((javax.ejb.EJBHome) target).remove(handle);

         associateResponseData(request, response);

         break;
      }
      case 8: 
      {
         ((weblogic.ejb20.interfaces.RemoteHome) target).undeploy();

         associateResponseData(request, response);

         break;
      }
      case 9: 
      {
         beanManagedTx = ((weblogic.ejb20.interfaces.RemoteHome) target).usesBeanManagedTx();

         associateResponseData(request, response);

         // The boolean is written as a primitive through DataOutput, unlike the other returns,
         // which go through writeObject. This needs the message output to implement DataOutput.
         try {
            ((java.io.DataOutput)response.getMsgOutput()).writeBoolean(beanManagedTx);
         } catch (java.io.IOException ioe) {
           throw new java.rmi.MarshalException("error marshalling return", ioe);
         }
         break;
      }
      default:
        // An index outside 0 to 9 is treated as an unmarshalling error, such as 10 giving "Method
        // identifier [10] out of range".
        throw new java.rmi.UnmarshalException("Method identifier [" + methodIndex + "] out of range");
   }
      return response;
   }

   /**
    * Converts ClassNotFoundException to NoClassDefFoundError so the lazy lookups need no checked
    * handling.
    */
   static   Class classForName(String className) {
    try {
       return Class.forName(className);
     } catch (ClassNotFoundException cnfe) { 
      throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
     }
   }

   /**
    * Here the arguments are already unpacked, so nothing is read or written. Void methods return
    * null, and the boolean result is boxed.
    */
   public java.lang.Object invoke(int methodIndex, java.lang.Object arguments[], java.lang.Object target)

      throws java.lang.Exception

   {
      switch (methodIndex) {
      case 0: 
         return ((weblogic.ejb20.interfaces.RemoteHome) target).allocateEJBObject();
      case 1: 
         // Cases 1, 6 and 7 read arguments[0], so the array must hold at least one element, or
         // ArrayIndexOutOfBoundsException is thrown.
         return ((weblogic.ejb20.interfaces.RemoteHome) target).allocateEJBObject(arguments[0]);
      case 2: 
         return ((examples.jdbc.rowsets.PatientSessionHome) target).create();
      case 3: 
         return ((javax.ejb.EJBHome) target).getEJBMetaData();
      case 4: 
         return ((javax.ejb.EJBHome) target).getHomeHandle();
      case 5: 
         return ((weblogic.ejb20.interfaces.RemoteHome) target).getIsIdenticalKey();
      case 6: 
         ((javax.ejb.EJBHome) target).remove(arguments[0]);
         return null;
      case 7: 
         ((javax.ejb.EJBHome) target).remove((javax.ejb.Handle)arguments[0]);
         return null;
      case 8: 
         ((weblogic.ejb20.interfaces.RemoteHome) target).undeploy();
         return null;
      case 9: 
         // The boolean is boxed so that every case fits the Object return type; true becomes a
         // Boolean holding true.
         return new java.lang.Boolean(((weblogic.ejb20.interfaces.RemoteHome) target).usesBeanManagedTx());
        default:
        throw new java.rmi.UnmarshalException("Method identifier [" + methodIndex + "] out of range");
      }
   }
}
