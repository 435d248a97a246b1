/*
 * Dispatches remote calls made on the account home object by a numeric method identifier from 0 to
 * 14, each bound to one home, query or container method. The first invoke reads the arguments from
 * the request stream, calls the matching method on the target, and writes any result into the
 * response. The second invoke takes arguments already unpacked into an Object array and returns
 * the result directly. Both switches use the same identifier numbering. The Class objects needed
 * for reading and writing are looked up on first use and cached in static fields that all
 * instances share.
 */
package examples.ejb.ejb20.basic.beanManaged;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.UnmarshalException;
import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.ejb.PreparedQuery;
import weblogic.ejb.WLQueryProperties;
import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.MsgOutput;
import weblogic.rmi.spi.OutboundResponse;

//---------------------------------------------------------------------------
// Class 'BeanManagedAccountEJB_40tqm6_HomeImpl_WLSkel'
//---------------------------------------------------------------------------
/**
 * This class is used to invoke a method on the BeanManagedAccountEJB
 * EJBHome and generate the response.
 *
 */
public final class BeanManagedAccountEJB_40tqm6_HomeImpl_WLSkel extends Skeleton
{
  /**
   * Construct a skeleton which is a helper class to allocate an EJBObject and call a
   * corresponding method on the EJBObject.
   */
  public BeanManagedAccountEJB_40tqm6_HomeImpl_WLSkel()
  {
    super();
  }

  /**
   * processes the call and returns the method response.
   */
  public OutboundResponse invoke(int methodID, InboundRequest request, OutboundResponse response, Object target)
             throws Exception
  {
    // Each case casts the target to the interface that declares its method, so the target must
    // implement every one of those interfaces. An identifier that no case matches falls through to
    // default and is rejected.
    switch (methodID) {
      case 0:
      {
        // METHOD: allocateEJBObject() [0]
        EJBObject returnValue = ((weblogic.ejb20.interfaces.RemoteHome) target).allocateEJBObject(  );
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        // The EJBObject class is looked up only while ejbObjectClass is still null and is then
        // stored there, so later calls reuse the cached Class and skip the lookup.
        try {
          MsgOutput msgOutput = response.getMsgOutput();
          // The declared type passed with the value tells the output stream which type to write
          // the result as. It is the method's return type, not the runtime class of the object.
          msgOutput.writeObject(returnValue, ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
        } catch (IOException e) {
          // A write failure is wrapped in MarshalException so the caller sees a failure to send
          // the result rather than a plain IOException.
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      case 1:
      {
        // METHOD: allocateEJBObject(java.lang.Object) [1]
        Object arg1=null;
        try {
          MsgInput msgInput = request.getMsgInput();
          // The key is read as a plain Object because allocateEJBObject(Object) takes any key
          // type.
          arg1 = msgInput.readObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
        } catch (IOException e) {
          // A stream failure and an unknown class in the incoming data are both reported as
          // UnmarshalException. A failed loadClass is not among these, because it throws
          // NoClassDefFoundError, which these catches do not handle.
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        // The target is called only after every argument has been read without error.
        EJBObject returnValue = ((weblogic.ejb20.interfaces.RemoteHome) target).allocateEJBObject(arg1);
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        try {
          MsgOutput msgOutput = response.getMsgOutput();
          msgOutput.writeObject(returnValue, ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      case 2:
      {
        // METHOD: create(java.lang.String, double) [2]
        String arg1=null;
        double arg2=0.0d;
        try {
          MsgInput msgInput = request.getMsgInput();
          // Arguments must be read in the order and form the caller wrote them. For create("A1",
          // 250.0), the string "A1" comes first as an object, then 250.0 as a raw double.
          arg1 = (String)msgInput.readObject(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
          // A primitive double is read straight from the stream through DataInput, not as an
          // object, so no class lookup applies to it.
          arg2 = ((DataInput) msgInput).readDouble();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        // The target's create throws checked exceptions such as CreateException or
        // RemoteException, and these pass out of invoke because it declares throws Exception.
        Account returnValue = ((examples.ejb.ejb20.basic.beanManaged.AccountHome) target).create(arg1, arg2);
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        try {
          MsgOutput msgOutput = response.getMsgOutput();
          // The new bean's remote reference is written with Account as its declared type.
          msgOutput.writeObject(returnValue, accountClass == null ? (accountClass = loadClass("examples.ejb.ejb20.basic.beanManaged.Account")) : accountClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      case 3:
      {
        // METHOD: executePreparedQuery(java.lang.String, weblogic.ejb.PreparedQuery, java.util.Map, java.util.Map, boolean) [3]
        String arg1=null;
        PreparedQuery arg2=null;
        Map arg3=null;
        Map arg4=null;
        boolean arg5=false;
        try {
          MsgInput msgInput = request.getMsgInput();
          // Five values are read in sequence: a query string, a PreparedQuery, two Maps, and a
          // trailing raw boolean. A change to any step shifts every value read after it.
          arg1 = (String)msgInput.readObject(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
          arg2 = (PreparedQuery)msgInput.readObject(preparedQueryClass == null ? (preparedQueryClass = loadClass("weblogic.ejb.PreparedQuery")) : preparedQueryClass);
          arg3 = (Map)msgInput.readObject(mapClass == null ? (mapClass = loadClass("java.util.Map")) : mapClass);
          // The second Map reuses the mapClass field already cached by the line above.
          arg4 = (Map)msgInput.readObject(mapClass == null ? (mapClass = loadClass("java.util.Map")) : mapClass);
          arg5 = ((DataInput) msgInput).readBoolean();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        // This case and the next two go to the target's QueryHandler methods, not to AccountHome,
        // and return a plain Object.
        Object returnValue = ((weblogic.ejb20.interfaces.QueryHandler) target).executePreparedQuery(arg1, arg2, arg3, arg4, arg5);
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        try {
          MsgOutput msgOutput = response.getMsgOutput();
          msgOutput.writeObject(returnValue, objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      case 4:
      {
        // METHOD: executeQuery(java.lang.String, weblogic.ejb.WLQueryProperties, boolean) [4]
        String arg1=null;
        WLQueryProperties arg2=null;
        boolean arg3=false;
        try {
          MsgInput msgInput = request.getMsgInput();
          arg1 = (String)msgInput.readObject(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
          arg2 = (WLQueryProperties)msgInput.readObject(wlQueryPropertiesClass == null ? (wlQueryPropertiesClass = loadClass("weblogic.ejb.WLQueryProperties")) : wlQueryPropertiesClass);
          // Case 4 reads one trailing boolean. Case 5 differs only by reading a second one, so
          // each identifier must stay paired with its argument count.
          arg3 = ((DataInput) msgInput).readBoolean();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        Object returnValue = ((weblogic.ejb20.interfaces.QueryHandler) target).executeQuery(arg1, arg2, arg3);
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        try {
          MsgOutput msgOutput = response.getMsgOutput();
          msgOutput.writeObject(returnValue, objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      case 5:
      {
        // METHOD: executeQuery(java.lang.String, weblogic.ejb.WLQueryProperties, boolean, boolean) [5]
        String arg1=null;
        WLQueryProperties arg2=null;
        boolean arg3=false;
        boolean arg4=false;
        try {
          MsgInput msgInput = request.getMsgInput();
          arg1 = (String)msgInput.readObject(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
          arg2 = (WLQueryProperties)msgInput.readObject(wlQueryPropertiesClass == null ? (wlQueryPropertiesClass = loadClass("weblogic.ejb.WLQueryProperties")) : wlQueryPropertiesClass);
          arg3 = ((DataInput) msgInput).readBoolean();
          // The second boolean is the only thing that separates this overload from case 4.
          arg4 = ((DataInput) msgInput).readBoolean();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        Object returnValue = ((weblogic.ejb20.interfaces.QueryHandler) target).executeQuery(arg1, arg2, arg3, arg4);
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        try {
          MsgOutput msgOutput = response.getMsgOutput();
          msgOutput.writeObject(returnValue, objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      case 6:
      {
        // METHOD: findBigAccounts(double) [6]
        double arg1=0.0d;
        try {
          MsgInput msgInput = request.getMsgInput();
          // Only a primitive double is read here, so no class is resolved and
          // ClassNotFoundException cannot occur. That is why this case catches IOException alone.
          arg1 = ((DataInput) msgInput).readDouble();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        // The finder's result is written with Collection as its declared type, whatever kind of
        // collection it is at runtime.
        Collection returnValue = ((examples.ejb.ejb20.basic.beanManaged.AccountHome) target).findBigAccounts(arg1);
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        try {
          MsgOutput msgOutput = response.getMsgOutput();
          msgOutput.writeObject(returnValue, collectionClass == null ? (collectionClass = loadClass("java.util.Collection")) : collectionClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      case 7:
      {
        // METHOD: findByPrimaryKey(java.lang.String) [7]
        String arg1=null;
        try {
          MsgInput msgInput = request.getMsgInput();
          arg1 = (String)msgInput.readObject(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        // The primary key arrives as a String, matching findByPrimaryKey(String) on the home.
        Account returnValue = ((examples.ejb.ejb20.basic.beanManaged.AccountHome) target).findByPrimaryKey(arg1);
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        try {
          MsgOutput msgOutput = response.getMsgOutput();
          msgOutput.writeObject(returnValue, accountClass == null ? (accountClass = loadClass("examples.ejb.ejb20.basic.beanManaged.Account")) : accountClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // No arguments exist, so the request's input is never read. Cases 8, 9, 10, 13 and 14 follow
      // the same pattern.
      case 8:
      {
        // METHOD: getEJBMetaData() [8]
        EJBMetaData returnValue = ((javax.ejb.EJBHome) target).getEJBMetaData(  );
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        try {
          MsgOutput msgOutput = response.getMsgOutput();
          msgOutput.writeObject(returnValue, ejbMetaDataClass == null ? (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      case 9:
      {
        // METHOD: getHomeHandle() [9]
        HomeHandle returnValue = ((javax.ejb.EJBHome) target).getHomeHandle(  );
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        try {
          MsgOutput msgOutput = response.getMsgOutput();
          msgOutput.writeObject(returnValue, homeHandleClass == null ? (homeHandleClass = loadClass("javax.ejb.HomeHandle")) : homeHandleClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // The key returned by getIsIdenticalKey is sent back as a String.
      case 10:
      {
        // METHOD: getIsIdenticalKey() [10]
        String returnValue = ((weblogic.ejb20.interfaces.RemoteHome) target).getIsIdenticalKey(  );
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        try {
          MsgOutput msgOutput = response.getMsgOutput();
          msgOutput.writeObject(returnValue, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      case 11:
      {
        // METHOD: remove(java.lang.Object) [11]
        Object arg1=null;
        try {
          MsgInput msgInput = request.getMsgInput();
          arg1 = msgInput.readObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((javax.ejb.EJBHome) target).remove(arg1);
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        break;
      }

      case 12:
      {
        // METHOD: remove(javax.ejb.Handle) [12]
        Handle arg1=null;
        try {
          MsgInput msgInput = request.getMsgInput();
          arg1 = (Handle)msgInput.readObject(handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((javax.ejb.EJBHome) target).remove(arg1);
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        break;
      }

      case 13:
      {
        // METHOD: undeploy() [13]
        ((weblogic.ejb20.interfaces.RemoteHome) target).undeploy(  );
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        break;
      }

      case 14:
      {
        // METHOD: usesBeanManagedTx() [14]
        boolean returnValue = ((weblogic.ejb20.interfaces.RemoteHome) target).usesBeanManagedTx(  );
        // ASSOCIATE RESPONSE DATA WITH CONTEXT HERE 
        associateResponseData(request, response);
        // The boolean result is written as a primitive through DataOutput, not with writeObject,
        // so it carries no type.
        try {
          MsgOutput msgOutput = response.getMsgOutput();
          ((DataOutput) msgOutput).writeBoolean(returnValue);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      default:
        // Any identifier outside 0–14, for example 15 or -1, fails here before the target is
        // touched.
        throw new UnmarshalException("Method identifier ["
          + methodID + "] out of range");
    }
    // The same response object that came in is returned, now holding whatever each case wrote.
    return response;
  }

  /**
   * These caches start null and are filled lazily by the ternary checks in invoke. Being static,
   * each one is filled at most once per loaded class in the normal flow, and every skeleton
   * instance then reuses it.
   */
  private static Class objectClass;
  private static Class accountClass;
  private static Class handleClass;
  private static Class preparedQueryClass;
  private static Class collectionClass;
  private static Class wlQueryPropertiesClass;
  private static Class ejbObjectClass;
  private static Class mapClass;
  private static Class homeHandleClass;
  private static Class ejbMetaDataClass;
  private static Class stringClass;

  /**
   * Convert a string class name to a Class, wrapping exceptions.
   */
  static Class loadClass(String className)
  {
    // Class.forName resolves the name through the normal class loading path.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // A missing class becomes NoClassDefFoundError, an Error, so the catch clauses for
      // ClassNotFoundException in invoke never see it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Invokes the remote method.
   */
  public Object invoke(int methodID, Object[] args, Object target)
             throws Exception
  {
    // This path assumes the arguments are already unpacked. Primitive parameters arrive boxed,
    // double as Double and boolean as Boolean, and each case unboxes them to call the method.
    switch (methodID) {
      case 0:
      {
        // METHOD: allocateEJBObject() [0]
        return ((weblogic.ejb20.interfaces.RemoteHome) target).allocateEJBObject();
      }

      case 1:
      {
        // METHOD: allocateEJBObject(java.lang.Object) [1]
        return ((weblogic.ejb20.interfaces.RemoteHome) target).allocateEJBObject(args[0]);
      }

      case 2:
      {
        // METHOD: create(java.lang.String, double) [2]
        return ((examples.ejb.ejb20.basic.beanManaged.AccountHome) target).create((String)args[0], ((Double)args[1]).doubleValue());
      }

      case 3:
      {
        // METHOD: executePreparedQuery(java.lang.String, weblogic.ejb.PreparedQuery, java.util.Map, java.util.Map, boolean) [3]
        return ((weblogic.ejb20.interfaces.QueryHandler) target).executePreparedQuery((String)args[0], (PreparedQuery)args[1], (Map)args[2], (Map)args[3], ((Boolean)args[4]).booleanValue());
      }

      case 4:
      {
        // METHOD: executeQuery(java.lang.String, weblogic.ejb.WLQueryProperties, boolean) [4]
        return ((weblogic.ejb20.interfaces.QueryHandler) target).executeQuery((String)args[0], (WLQueryProperties)args[1], ((Boolean)args[2]).booleanValue());
      }

      case 5:
      {
        // METHOD: executeQuery(java.lang.String, weblogic.ejb.WLQueryProperties, boolean, boolean) [5]
        return ((weblogic.ejb20.interfaces.QueryHandler) target).executeQuery((String)args[0], (WLQueryProperties)args[1], ((Boolean)args[2]).booleanValue(), ((Boolean)args[3]).booleanValue());
      }

      case 6:
      {
        // METHOD: findBigAccounts(double) [6]
        return ((examples.ejb.ejb20.basic.beanManaged.AccountHome) target).findBigAccounts(((Double)args[0]).doubleValue());
      }

      case 7:
      {
        // METHOD: findByPrimaryKey(java.lang.String) [7]
        return ((examples.ejb.ejb20.basic.beanManaged.AccountHome) target).findByPrimaryKey((String)args[0]);
      }

      case 8:
      {
        // METHOD: getEJBMetaData() [8]
        return ((javax.ejb.EJBHome) target).getEJBMetaData();
      }

      case 9:
      {
        // METHOD: getHomeHandle() [9]
        return ((javax.ejb.EJBHome) target).getHomeHandle();
      }

      case 10:
      {
        // METHOD: getIsIdenticalKey() [10]
        return ((weblogic.ejb20.interfaces.RemoteHome) target).getIsIdenticalKey();
      }

      case 11:
      {
        // METHOD: remove(java.lang.Object) [11]
        ((javax.ejb.EJBHome) target).remove(args[0]);
        // Void methods return null so that every case still produces a value for the Object return
        // type.
        return null;
      }

      case 12:
      {
        // METHOD: remove(javax.ejb.Handle) [12]
        ((javax.ejb.EJBHome) target).remove((Handle)args[0]);
        return null;
      }

      case 13:
      {
        // METHOD: undeploy() [13]
        ((weblogic.ejb20.interfaces.RemoteHome) target).undeploy();
        return null;
      }

      case 14:
      {
        // METHOD: usesBeanManagedTx() [14]
        return new Boolean(((weblogic.ejb20.interfaces.RemoteHome) target).usesBeanManagedTx());
      }

      default:
        // An unknown identifier is rejected here in the same way as in the stream-based invoke.
        throw new UnmarshalException("Method identifier ["
          + methodID + "] out of range");
    }
  }
}
