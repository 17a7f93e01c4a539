package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;

public abstract class RpcClient
{
    /**
     * Generates a pseudo-random UUID.
     * @return String representation of a pseudo-random UUID.
     */
    @NonNull
    public abstract String randomUUID();

    /**
     * Call an RPC using the HTTP transport protocol.
     * @param url Full URL of the request, path included.
     * @param method The HTTP method.
     * @param body String representing the data that is attached to the HTTP body.
     * @param headers A list of HTTP headers.
     * @param cookies Cookies to send, separated by ';'.
     * @param timeout Timeout in seconds for how long to wait for a response.
     * @param callback A callback to be called when the request completes (or an error occurs).
     */
    public abstract void call(
        @NonNull String url,
        @NonNull HttpMethod method,
        @NonNull String body,
        @NonNull HashMap<String, String> headers,
        @NonNull String cookies,
        int timeout,
        @Nullable RpcResult callback
    );
}
