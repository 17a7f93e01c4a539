// Stand-in part of the client library: a failed server request (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * A server request that failed, with the library's result code for it.
 */
final class RpcException extends Exception {

    public final ResultCode code;

    RpcException(@NonNull ResultCode code, String message) {
        super(code + ": " + message);
        this.code = code;
    }
}
