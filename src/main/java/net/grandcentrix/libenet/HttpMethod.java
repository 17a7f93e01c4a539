package net.grandcentrix.libenet;

/**
 * HTTP method (GET, POST, ...)
 */
public enum HttpMethod {
    /**
     * Declaration order fixes ordinal(), so reordering changes it for any code that relies on it.
     */
    GET,
    POST,
    PUT,
    DELETE,
}
