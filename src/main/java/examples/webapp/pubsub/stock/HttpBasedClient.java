/*
 * Publishes JSON messages to a Bayeux endpoint over HTTP POST, acting as a remote client of the
 * pub-sub server. The first publish performs handshake, which stores the clientId assigned by the
 * server, and then connect. Every publish, the first included, sends one reconnect message with
 * the data messages in the same request. Any rejected connect or publish clears clientId, so the
 * next publish repeats the handshake. Each request posts a JSON array in the form parameter named
 * message and reads the first element of the JSON array in the response.
 */
package examples.webapp.pubsub.stock;

import java.io.IOException;
import java.util.Arrays;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.SimpleHttpConnectionManager;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.cookie.CookiePolicy;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONArray;
import org.json.JSONObject;

public class HttpBasedClient implements Client {
	private static final Log logger = LogFactory.getLog(HttpBasedClient.class);

	/**
	 * application's built-in user/password
	 */
	private static final String USERNAME = "Publisher";
	private static final String PASSWORD = "<publisher-password>";
	
	// HTTP client
	private HttpClient httpClient;

	// Bayeux Client ID
	private String clientId = null;
	
	// application's context root
	private String root = "";
	
	/**
	 * root is the request path that every POST goes to; protocol, host and port only choose the
	 * target server.
	 */
	public HttpBasedClient(String protocol, String host, int port, String root) {
		createHttpClient(protocol, host, port);
		this.root = root;
	}

	public void publish(String[] channelList, JSONObject[] dataArray)
			throws IOException {
		
		// clientId is null until a handshake succeeds, and again after any rejection, which forces
		// a new handshake and connect before sending.
		if (clientId == null) {
		    handshake();  
		    connect();
		}
		
		// Data is always sent together with a /meta/reconnect message in a single request.
		reconnect(channelList, dataArray);
	}

	public void publish(String channel, JSONObject data) throws IOException {
		// Wraps the single message in one-element arrays so it follows the same
		// handshake-and-reconnect path.
		publish(new String[] { channel }, new JSONObject[] { data });
	}

	/**
	 * Does nothing; the client is not disconnected.
	 */
	public void close() {
	}

	private void createHttpClient(String protocol, String host, int port){
		// The single-connection manager holds one connection that each request reuses; the
		// connection timeout is 30000 ms.
		httpClient = new HttpClient(new SimpleHttpConnectionManager());
		
		HostConfiguration hostConfig = new HostConfiguration();
		
		hostConfig.setHost(host, port, protocol);
		httpClient.setHostConfiguration(hostConfig);
		
		httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(30000);
		httpClient.getParams().setCookiePolicy(CookiePolicy.BROWSER_COMPATIBILITY);
		// Preemptive authentication sends the credentials with the first request instead of
		// waiting for a 401 challenge. The AuthScope limits them to this host and port, in any
		// realm.
		httpClient.getParams().setAuthenticationPreemptive(true);
		httpClient.getState().setCredentials(
	            new AuthScope(host, port, AuthScope.ANY_REALM), 
	            new UsernamePasswordCredentials(USERNAME, PASSWORD));
	}
	
	// perform handshake
	private void handshake() throws IOException {
		logger.info("Begin handshake ...");
		
		PostMethod method = new PostMethod(root);
		
		JSONObject handshakeJsonObj = new JSONObject();
		handshakeJsonObj.put(BayeuxConstants.FIELD_CHANNEL, BayeuxConstants.META_HANDSHAKE);
		// Version 0.1 is both offered and required as the minimum, and long-polling is the only
		// connection type offered.
		handshakeJsonObj.put(BayeuxConstants.FIELD_VERSION, "0.1");
		handshakeJsonObj.put(BayeuxConstants.FIELD_MINIMUM_VERSION, "0.1");
		handshakeJsonObj.put(BayeuxConstants.FIELD_SUPPORTED_CONNECTION_TYPES, Arrays.asList("long-polling"));
		
		JSONArray message = new JSONArray();
		message.put(handshakeJsonObj);
		
		// Bayeux messages travel as a JSON array even when there is only one message.
		method.setParameter("message", message.toString());
		try {
			httpClient.executeMethod(method);
			
			JSONArray responseArray = new JSONArray(method.getResponseBodyAsString());
			JSONObject response = responseArray.getJSONObject(0);
			
			// Success is decided from the successful field of the first element of the JSON array
			// in the response body.
			if (isSuccessfulResponse(response)){
				// The stored clientId is what connect and reconnect send to identify this client.
				clientId = response.getString(BayeuxConstants.FIELD_CLIENT_ID);
				if(logger.isInfoEnabled()) logger.info("Handshake successed. Client ID is [" + clientId + "].");				
			} else {
				// Thrown inside the try, so the catch below logs it before it propagates; clientId
				// stays null.
				throw new IOException("Handshake rejected: " + response);
			}
		} catch (IOException e) {
			logger.info("Handshake failed.", e);
			throw e;
		} finally {
			// Releasing in finally frees the one managed connection for the next request, even
			// when parsing the response throws.
			method.releaseConnection();
		}
	}

	private void connect() throws IOException{
		logger.info("Begin connect ...");
		
		PostMethod method = new PostMethod(root);
		
		JSONObject connectJsonObj = new JSONObject();
		connectJsonObj.put(BayeuxConstants.FIELD_CHANNEL, BayeuxConstants.META_CONNECT);
		connectJsonObj.put(BayeuxConstants.FIELD_CLIENT_ID, clientId);
		connectJsonObj.put(BayeuxConstants.FIELD_CONNECTION_TYPE, "long-polling");
		
		JSONArray message = new JSONArray();
		message.put(connectJsonObj);
		
		method.setParameter("message", message.toString());
		
		try {
			httpClient.executeMethod(method);
			
			JSONArray responseArray = new JSONArray(method.getResponseBodyAsString());
			JSONObject response = responseArray.getJSONObject(0);
			
			if (isSuccessfulResponse(response)){
				logger.info("Connect successed.");
			} else {
				// A rejected connect discards the handshake result as well.
				clientId = null;
				throw new IOException("Connect rejected: " + response);
			}
		} catch (IOException e) {
			logger.info("Connect failed.", e);
			throw e;
		} finally {
			method.releaseConnection();
		}
	}

	private void reconnect(String[] channelList, JSONObject[] dataArray) throws IOException {
		PostMethod method = new PostMethod(root);
		
		JSONObject reconnectJsonObj = new JSONObject();
		reconnectJsonObj.put(BayeuxConstants.FIELD_CHANNEL, BayeuxConstants.META_RECONNECT);
		reconnectJsonObj.put(BayeuxConstants.FIELD_CLIENT_ID, clientId);
		reconnectJsonObj.put(BayeuxConstants.FIELD_CONNECTION_TYPE, "long-polling");
		
		JSONArray message = new JSONArray();
		message.put(reconnectJsonObj);
		
		// attach message which will be distributed to subscription channels
		for(int i=0;i<channelList.length;i++){
			JSONObject messageJsonObj = new JSONObject();
			
			String channel = channelList[i];
			JSONObject data = dataArray[i];
			
			messageJsonObj.put(BayeuxConstants.FIELD_CHANNEL, channel);
			messageJsonObj.put(BayeuxConstants.FIELD_DATA, data);
			
			message.put(messageJsonObj);
		}
		
		method.setParameter("message", message.toString());
		
		try {
			httpClient.executeMethod(method);
			
			JSONArray responseArray = new JSONArray(method.getResponseBodyAsString());
			// Only the first response element decides success or failure.
			JSONObject response = responseArray.getJSONObject(0);
			
			if (isSuccessfulResponse(response)){
				if(logger.isInfoEnabled()) logger.info("Published " + message.toString() + ".");
			} else {
				clientId = null;
				throw new IOException("Publish rejected: " + response);
			}
		} catch (IOException e) {
			logger.info("Published failed.");
			throw e;
		} finally {
			method.releaseConnection();
		}
		
	}
	
	
	/**
	 * getBoolean also accepts the strings "true" and "false", and throws JSONException when the
	 * field is missing or holds anything else.
	 */
	private static boolean isSuccessfulResponse(JSONObject response){
		return response.getBoolean(BayeuxConstants.FIELD_SUCCESSFUL);
	}
}
