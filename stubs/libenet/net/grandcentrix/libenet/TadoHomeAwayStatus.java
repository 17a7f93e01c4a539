// Stand-in for the client library's enum of the same name.
package net.grandcentrix.libenet;

/**
 * Presence reported by tado; a TADO_HOME operand's reference value is the ordinal.
 */
public enum TadoHomeAwayStatus {
    HOME,
    AWAY
}
