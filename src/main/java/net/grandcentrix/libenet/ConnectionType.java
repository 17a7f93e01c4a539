/*
 * Reported by ConnectionManager.getActiveConnectionType, which is declared non-null and so yields
 * one of these three values.
 */
package net.grandcentrix.libenet;

public enum ConnectionType {
    NO_CONNECTION,
    LOCAL,
    REMOTE
}
