package net.grandcentrix.libenet;

/**
 * Hint for local or remote network status
 */
public enum NetworkConnectionHint {
    /**
     * Passed to resetNetworkInfo to say how the next connection should be tried.
     */
    UNKNOWN,
    NO_NETWORK,
    LOCAL_FIRST,
    REMOTE_FIRST,
}
