package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import java.util.HashMap;

/**
 * Class returned by an RPC request containing the result of the request.
 */
public final class RpcResponse
{
    /**
     * All fields are final, but the headers map is stored and returned as given, not copied.
     * Whoever built or reads the response shares the same map.
     */
    final String mBody;
    final HashMap<String, String> mHeaders;
    final int mHttpStatus;
    final NetworkError mError;
    /**
     * Constructs an RpcResponse instance.
     * @param body The body of the response.
     * @param headers The HTTP headers returned in the response.
     * @param http_status The HTTP status code returned in the response.
     * @param error The error that occurred.
     */
    public RpcResponse(
        @NonNull String body,
        @NonNull HashMap<String, String> headers,
        int http_status,
        @NonNull NetworkError error
    ) {
        // http_status and error are separate values, and error is declared non-null. Callers need
        // both to judge a response.
        mBody = body;
        mHeaders = headers;
        mHttpStatus = http_status;
        mError = error;
    }

    /**
     * Returns the body of the response.
     */
    @NonNull
    public String getBody()
    {
        return mBody;
    }

    /**
     * Returns the HTTP headers returned in the response.
     */
    @NonNull
    public HashMap<String, String> getHeaders()
    {
        return mHeaders;
    }

    /**
     * Returns the HTTP status code returned in the response.
     */
    public int getHttpStatus()
    {
        return mHttpStatus;
    }

    /**
     * Returns the error that occurred.
     */
    @NonNull
    public NetworkError getError()
    {
        return mError;
    }

    /**
     * Prints the full body and every header.
     */
    public String toString() {
        return "RpcResponse{" +
                "mBody=" + mBody + "," +
                "mHeaders=" + mHeaders + "," +
                "mHttpStatus=" + mHttpStatus + "," +
                "mError=" + mError +
                "}";
    }
}
