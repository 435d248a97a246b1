/*
 * Holds the JSON field names and meta channel names used to build and read Bayeux protocol
 * messages.
 */
package examples.webapp.pubsub.stock;

/**
 * Bayeux protocol specifies the message fields
 */
interface BayeuxConstants {

	public static final String FIELD_CHANNEL = "channel";
	public static final String FIELD_VERSION = "version";
	public static final String FIELD_MINIMUM_VERSION = "minimumVersion";
	public static final String FIELD_SUPPORTED_CONNECTION_TYPES = "supportedConnectionTypes";
	public static final String FIELD_CONNECTION_TYPE = "connectionType";
	public static final String FIELD_SUCCESSFUL = "successful";
	public static final String FIELD_DATA = "data";
	public static final String FIELD_CLIENT_ID = "clientId";
	
	/**
	 * Prefix shared by all meta channels; the three channel names below begin with it.
	 */
	public static final String META = "/meta/";
	public static final String META_CONNECT = "/meta/connect".intern();
	public static final String META_HANDSHAKE = "/meta/handshake".intern();
	public static final String META_RECONNECT = "/meta/reconnect".intern();
}
