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
     * @param url URL of the server to send the request to.
     * @param method The HTTP method.
     * @param path The URL path.
     * @param headers A list of HTTP headers.
     * @param body String representing the data that is attached to the HTTP body.
     * @param timeout Timeout in milliseconds for how long to wait for a response.
     * @param callback A callback to be called when the request completes (or an error occurs).
     */
    public abstract void call(
        @NonNull String url,
        @NonNull HttpMethod method,
        @NonNull String path,
        @NonNull HashMap<String, String> headers,
        @NonNull String body,
        int timeout,
        @Nullable RpcResult callback
    );
}
