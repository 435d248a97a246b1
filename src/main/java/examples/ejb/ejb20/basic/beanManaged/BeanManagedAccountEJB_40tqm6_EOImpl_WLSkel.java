package examples.ejb.ejb20.basic.beanManaged;

import javax.ejb.EJBObject;

import weblogic.ejb.container.interfaces.EntityEJBObjectIntf;

/**
 * This is WebLogic RMI generated skeleton class that
 * dispatches remote calls to the bean's EJB object.
 * 
 **/


public final class BeanManagedAccountEJB_40tqm6_EOImpl_WLSkel extends weblogic.rmi.internal.Skeleton {

	/**
	 * Class objects are looked up once by name and then cached. Two threads may both fill the same
	 * field, which only repeats the lookup. objectClass serves both the Object result and the Object
	 * argument.
	 */
	private static Class objectClass;
	private static Class handleClass;
	private static Class ejbHomeClass;
	private static Class ejbObjectClass;


	public BeanManagedAccountEJB_40tqm6_EOImpl_WLSkel()
	{
		super();
	}



	/**
	 * Dispatches a marshalled call by index: reads any arguments from the request, calls the
	 * method on _instance, then writes the result. Indices follow method name order, from 0
	 * balance to 8 withdraw. They must match the numbering the caller uses and the other invoke
	 * overload.
	 */
	public weblogic.rmi.spi.OutboundResponse invoke(  int methodindex , weblogic.rmi.spi.InboundRequest request ,  weblogic.rmi.spi.OutboundResponse response , Object _instance) throws Exception
	{

		switch (methodindex) {



			case 0:
			{
				// associateResponseData runs only after the call returns. If the method throws,
				// the exception propagates and nothing is written to the response.
				double _WL_result = 0;;

				// invoke method on remote object
				_WL_result = ( (Account) _instance).balance();


				// set up the response data
				associateResponseData( request, response);


				// write the result into the response data
				try {
					((java.io.DataOutput) response.getMsgOutput() ).writeDouble( _WL_result);
				} 
				// this exception is thrown when marshalling data
				catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}

				break;
			}



			case 1:
			{


				double _WLArg0;


				// unmarshall the data from the request
				try {
					// Primitive arguments and results go through DataInput and DataOutput
					// directly, with no class lookup. Read failures become UnmarshalException and
					// write failures become MarshalException.
					_WLArg0 = ((java.io.DataInput) request.getMsgInput() ).readDouble();
				} 
				// this exception is thrown when unmarshalling data
				catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				}




				double _WL_result = 0;;

				// invoke method on remote object
				_WL_result = ( (Account) _instance).deposit( _WLArg0);


				// set up the response data
				associateResponseData( request, response);


				// write the result into the response data
				try {
					((java.io.DataOutput) response.getMsgOutput() ).writeDouble( _WL_result);
				} 
				// this exception is thrown when marshalling data
				catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}

				break;
			}



			case 2:
			{


				javax.ejb.EJBHome _WL_result = null;;

				// invoke method on remote object
				_WL_result = ( (EJBObject) _instance).getEJBHome();


				// set up the response data
				associateResponseData( request, response);


				// write the result into the response data
				try {
					response.getMsgOutput().writeObject( _WL_result, ejbHomeClass==null ? ( ejbHomeClass=classForName("javax.ejb.EJBHome")) : ejbHomeClass );
				} 
				// this exception is thrown when marshalling data
				catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}

				break;
			}



			case 3:
			{


				javax.ejb.Handle _WL_result = null;;

				// invoke method on remote object
				_WL_result = ( (EJBObject) _instance).getHandle();


				// set up the response data
				associateResponseData( request, response);


				// write the result into the response data
				try {
					response.getMsgOutput().writeObject( _WL_result, handleClass==null ? ( handleClass=classForName("javax.ejb.Handle")) : handleClass );
				} 
				// this exception is thrown when marshalling data
				catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}

				break;
			}



			case 4:
			{


				Object _WL_result = null;;

				// invoke method on remote object
				_WL_result = ( (EJBObject) _instance).getPrimaryKey();


				// set up the response data
				associateResponseData( request, response);


				// write the result into the response data
				try {
					response.getMsgOutput().writeObject( _WL_result, objectClass==null ? ( objectClass=classForName("java.lang.Object")) : objectClass );
				} 
				// this exception is thrown when marshalling data
				catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}

				break;
			}



			case 5:
			{


				javax.ejb.EJBObject _WLArg0;


				// unmarshall the data from the request
				try {
					// Object arguments are read against their declared class. A class missing from
					// the stream is also reported as UnmarshalException.
					_WLArg0 = (javax.ejb.EJBObject) request.getMsgInput().readObject( ejbObjectClass==null ? 
					( ejbObjectClass=classForName("javax.ejb.EJBObject") ) : ejbObjectClass );
				} 
				// this exception is thrown when unmarshalling data
				catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				}
    				// this exception is thrown when unmarshalling data
				catch (java.lang.ClassNotFoundException e) {
					throw new java.rmi.UnmarshalException ("error unmarshalling arguments", e);
				}




				boolean _WL_result = false;;

				// invoke method on remote object
				_WL_result = ( (EJBObject) _instance).isIdentical( _WLArg0);


				// set up the response data
				associateResponseData( request, response);


				// write the result into the response data
				try {
					((java.io.DataOutput) response.getMsgOutput() ).writeBoolean( _WL_result);
				} 
				// this exception is thrown when marshalling data
				catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}

				break;
			}



			// remove returns nothing, so only the response association is done.
			case 6:
			{



				// invoke method on remote object
				 ( (EJBObject) _instance).remove();


				// set up the response data
				associateResponseData( request, response);

				break;
			}






			// setPrimaryKey is not on Account. It is reached through EntityEJBObjectIntf, so
			// _instance must implement that interface too.
			case 7:
			{
				Object _WLArg0;


				// unmarshall the data from the request
				try {
					_WLArg0 = request.getMsgInput().readObject( objectClass==null ? 
					( objectClass=classForName("java.lang.Object") ) : objectClass );
				} 
				// this exception is thrown when unmarshalling data
				catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				}
    				// this exception is thrown when unmarshalling data
				catch (java.lang.ClassNotFoundException e) {
					throw new java.rmi.UnmarshalException ("error unmarshalling arguments", e);
				}



				// invoke method on remote object
				 ( (EntityEJBObjectIntf) _instance).setPrimaryKey( _WLArg0);


				// set up the response data
				associateResponseData( request, response);

				break;
			}






			case 8:
			{


				double _WLArg0;


				// unmarshall the data from the request
				try {
					_WLArg0 = ((java.io.DataInput) request.getMsgInput() ).readDouble();
				} 
				// this exception is thrown when unmarshalling data
				catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				}




				double _WL_result = 0;;

				// invoke method on remote object
				_WL_result = ( (Account) _instance).withdraw( _WLArg0);


				// set up the response data
				associateResponseData( request, response);


				// write the result into the response data
				try {
					((java.io.DataOutput) response.getMsgOutput() ).writeDouble( _WL_result);
				} 
				// this exception is thrown when marshalling data
				catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}

				break;
			}



			// An index outside 0..8 is rejected before anything is read from the request.
			default:
				throw new java.rmi.UnmarshalException(
					"Method identifier ["+methodindex+"] out of range");
		}
		return response;

	}


	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class fails
	 * the call unchecked.
	 */
	static Class classForName(String cname) {
		try {
			return Class.forName(cname);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


	/**
	 * Same dispatch by index, for calls whose arguments are already objects. Primitive arguments
	 * arrive as Double and results are boxed. A wrong argument type fails with ClassCastException.
	 * Void methods return null.
	 */
	public Object invoke(  int methodindex , Object[] arguments, Object _instance) throws Exception
	{

		switch (methodindex) {


			case 0:
			{
				return new java.lang.Double(((Account) _instance).balance());
			}


			case 1:
			{
				return new java.lang.Double(((Account) _instance).deposit(((java.lang.Double)arguments[0]).doubleValue()));
			}


			case 2:
			{
				return ((EJBObject) _instance).getEJBHome();
			}


			case 3:
			{
				return ((EJBObject) _instance).getHandle();
			}


			case 4:
			{
				return ((EJBObject) _instance).getPrimaryKey();
			}


			case 5:
			{
				return new java.lang.Boolean(((EJBObject) _instance).isIdentical(((javax.ejb.EJBObject)arguments[0])));
			}


			case 6:
			{
				 ((EJBObject) _instance).remove();
				return null;
			}






			case 7:
			{
				 ((EntityEJBObjectIntf) _instance).setPrimaryKey(arguments[0]);
				return null;
			}






			case 8:
			{
				return new java.lang.Double(((Account) _instance).withdraw(((java.lang.Double)arguments[0]).doubleValue()));
			}


			default:
				throw new java.rmi.UnmarshalException(
					"Method identifier ["+methodindex+"] out of range");
		}

	}



}
