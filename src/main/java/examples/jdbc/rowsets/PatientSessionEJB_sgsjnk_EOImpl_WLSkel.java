/*
 * Server side of the patient session's remote calls: given a method number from the stub, it runs
 * the matching call on the target object. One invoke overload takes already decoded arguments and
 * returns the result as an object; the other reads arguments from the inbound request and writes
 * the result to the outbound response. Classes used for reading and writing are loaded lazily into
 * static fields and reused. Unknown method numbers are rejected with UnmarshalException in both
 * overloads.
 */
package examples.jdbc.rowsets;

import java.io.DataOutput;
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.UnmarshalException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.jdbc.rowset.WLCachedRowSet;
import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

/**
 * Server-side dispatcher that maps a method index from the stub to a call on the target. Indexes
 * must agree with the stub's descriptor order, mdGetEJBHome to mdUpdatePatient.
 */
public final class PatientSessionEJB_sgsjnk_EOImpl_WLSkel
      extends Skeleton {

   /**
    * Lazily filled caches of the classes passed to writeObject and readObject; a null field makes
    * the case call loadClass on first use.
    */
   private static Class objectClass;
   private static Class ejbHomeClass;
   private static Class handleClass;
   private static Class rowSetClass;
   private static Class ejbObjectClass;

   public PatientSessionEJB_sgsjnk_EOImpl_WLSkel() {
   }

   /**
    * A missing class becomes NoClassDefFoundError, an Error, so callers need not declare
    * ClassNotFoundException.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Arguments arrive already decoded in args; results come back as objects, with null for the
    * void calls.
    */
   public Object invoke(int methodIndex, Object[] args, Object target)
      throws Exception {

      switch(methodIndex) {
         case 0: // javax.ejb.EJBObject.getEJBHome()
            return ((EJBObject) target).getEJBHome();
         case 1: // javax.ejb.EJBObject.getHandle()
            return ((EJBObject) target).getHandle();
         case 2: // examples.jdbc.rowsets.PatientSession.getPatients()
            return ((PatientSession) target).getPatients();
         case 3: // javax.ejb.EJBObject.getPrimaryKey()
            return ((EJBObject) target).getPrimaryKey();
         case 4: // javax.ejb.EJBObject.isIdentical(javax.ejb.EJBObject)
            // The boolean result is boxed so it fits the Object return type.
            return new Boolean(((EJBObject) target).isIdentical((EJBObject) args[0]));
         case 5: // javax.ejb.EJBObject.remove()
            ((EJBObject) target).remove();
            return null;
         case 6: // examples.jdbc.rowsets.PatientSession.updatePatient(weblogic.jdbc.rowset.WLCachedRowSet)
            ((PatientSession) target).updatePatient((WLCachedRowSet) args[0]);
            return null;
         default:
            // Any number outside 0 to 6, such as 7, ends here with the message "Method identifier
            // [7] out of range".
            throw new UnmarshalException(new StringBuffer().append("Method identifier ").append("[").append(methodIndex).append("] out of range").toString());
      }
   }

   /**
    * Each case reads its arguments from the request's message input and writes its result to the
    * response's message output; the filled response is returned.
    */
   public OutboundResponse invoke(int methodIndex, InboundRequest request, OutboundResponse response, Object target)
      throws Exception {

      switch(methodIndex) {
         case 0: 
            // javax.ejb.EJBObject.getEJBHome()
            EJBHome ejbHome = ((EJBObject) target).getEJBHome();
            // Called after the target method returns and before the result is written; if the
            // target throws, neither step happens and the exception leaves invoke.
            associateResponseData(request, response);
            try {
               // Written with the declared return type as its class; a failed write becomes
               // MarshalException.
               response.getMsgOutput().writeObject(ejbHome, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            }
            catch (IOException io) {
               throw new MarshalException("error marshalling return", io);
            }
            break;
         case 1: 
            // javax.ejb.EJBObject.getHandle()
            Handle handle = ((EJBObject) target).getHandle();
            associateResponseData(request, response);
            try {
               response.getMsgOutput().writeObject(handle, handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
            }
            catch (IOException io) {
               throw new MarshalException("error marshalling return", io);
            }
            break;
         case 2: 
            // examples.jdbc.rowsets.PatientSession.getPatients()
            WLCachedRowSet patients = ((PatientSession) target).getPatients();
            associateResponseData(request, response);
            try {
               response.getMsgOutput().writeObject(patients, rowSetClass != null ? rowSetClass : (rowSetClass = loadClass("weblogic.jdbc.rowset.WLCachedRowSet")));
            }
            catch (IOException io) {
               throw new MarshalException("error marshalling return", io);
            }
            break;
         case 3: 
            // javax.ejb.EJBObject.getPrimaryKey()
            Object primaryKey = ((EJBObject) target).getPrimaryKey();
            associateResponseData(request, response);
            try {
               response.getMsgOutput().writeObject(primaryKey, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
            }
            catch (IOException io) {
               throw new MarshalException("error marshalling return", io);
            }
            break;
         case 4: 
            // javax.ejb.EJBObject.isIdentical(javax.ejb.EJBObject)
            EJBObject obj;
            // The argument is read before the call; IO and class-loading failures become
            // UnmarshalException, so a request that cannot be decoded never reaches the target.
            try {
               obj = ((EJBObject) request.getMsgInput().readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
            }
            catch (IOException io) {
               throw new UnmarshalException("error unmarshalling arguments", io);
            }
            catch (ClassNotFoundException cnfe) {
               throw new UnmarshalException("error unmarshalling arguments", cnfe);
            }
            boolean identical = ((EJBObject) target).isIdentical(obj);
            associateResponseData(request, response);
            // The result is written as a primitive boolean through DataOutput rather than with
            // writeObject.
            try {
               ((DataOutput) response.getMsgOutput()).writeBoolean(identical);
            }
            catch (IOException io) {
               throw new MarshalException("error marshalling return", io);
            }
            break;
         case 5: 
            // javax.ejb.EJBObject.remove()
            ((EJBObject) target).remove();
            // remove returns nothing, so only the response data is associated and no value is
            // written.
            associateResponseData(request, response);
            break;
         case 6: 
            // examples.jdbc.rowsets.PatientSession.updatePatient(weblogic.jdbc.rowset.WLCachedRowSet)
            WLCachedRowSet rowSet;
            try {
               // Reading uses the WLCachedRowSet class cached in rowSetClass, the same field case
               // 2 fills for writing.
               rowSet = ((WLCachedRowSet) request.getMsgInput().readObject(rowSetClass != null ? rowSetClass : (rowSetClass = loadClass("weblogic.jdbc.rowset.WLCachedRowSet"))));
            }
            catch (IOException io) {
               throw new UnmarshalException("error unmarshalling arguments", io);
            }
            catch (ClassNotFoundException cnfe) {
               throw new UnmarshalException("error unmarshalling arguments", cnfe);
            }
            ((PatientSession) target).updatePatient(rowSet);
            // updatePatient returns nothing, so no value is written after the call.
            associateResponseData(request, response);
            break;
         default:
            throw new UnmarshalException(new StringBuffer().append("Method identifier ").append("[").append(methodIndex).append("] out of range").toString());
      }
      // The response passed in is returned, filled by whichever case ran.
      return response;
   }
}
