package net.grandcentrix.libenet;

/**
 * the reason why a channel has gone to state {@link TpsConnectionState#DISTURBED}
 * <p><strong>NOERROR</strong>; in case there is no currently known error</p>
 * <p><strong>USERAUTHENTICATIONFAILED</strong>; in case there is currently no connection to system
 * since user authentication to system failed</p>
 * <p><strong>INSUFFICIENTPERMISSIONS</strong>; in case there is currently no connection to system
 * since a user has insufficient permissions for an action being tried</p>
 * <p><strong>CONNECTIONTOSYSTEM<wbr />F<wbr />AILED</strong>; in case there is currently no
 * connection to system although a connection to system should exist, e.g. for the given tado system
 * TadoHome/TadoCentral is offline.</p>
 * <p><strong>UNKNOWNERROR</strong>; in case there is another unknown error or no adequate error code
 * can be provided</p>
 */
public enum TpsConnectionErrorCode {
	/**
	 * Reported together with DISTURBED; NOERROR means no known cause, and UNKNOWNERROR covers any
	 * cause without a fitting code.
	 */
	NOERROR, USERAUTHENTICATIONFAILED, INSUFFICIENTPERMISSIONS, CONNECTIONTOSYSTEMFAILED, UNKNOWNERROR
}
