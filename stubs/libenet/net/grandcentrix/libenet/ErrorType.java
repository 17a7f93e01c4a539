// Stand-in for the client library's enum ErrorType (its native core is not available).
package net.grandcentrix.libenet;

/**
 * Kinds of errors pushed to the ErrorListenerClient.
 */
public enum ErrorType {
    NETWORK_ERROR,
    NETWORK_ERROR_ENDED,
    PROJECT_UID_MISMATCH,
    SERVER_VERSION_MISMATCH
}
