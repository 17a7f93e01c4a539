package net.grandcentrix.libenet;

/**
 * the connection state of a client’s channel
 * <p><strong>CONNECTED</strong> — the channel is connected and considered to work properly</p>
 * <p><strong>DISCONNECTED</strong> — the channel is not connected</p>
 * <p><strong>PENDING</strong> — the channel is connecting</p>
 * <p>
 * <strong>DISTURBED</strong> — severe permanent issues occurred with an already established channel
 * and auto-reconnect was not able to establish a connection
 * </p>
 */
public enum TpsConnectionState {
	/**
	 * DISTURBED differs from DISCONNECTED: it follows a failed auto-reconnect on an already
	 * established channel.
	 */
	CONNECTED, DISCONNECTED, PENDING, DISTURBED
}
