package net.grandcentrix.insta.enet.util;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import net.grandcentrix.libenet.LibenetResult;
import net.grandcentrix.libenet.Result;
import net.grandcentrix.libenet.ResultCode;

/**
 * Helpers to convert {@link Single}s containing libenet {@link net.grandcentrix.libenet.Result}s
 * to either return a value in the error-free case or return an exception containing the result code
 * in the case of an error.
 */
public class RxResultUtil {

    /**
     * Maps a Result to its code when the code is SUCCESS, so downstream only ever sees SUCCESS;
     * any other code becomes an error carrying that code.
     */
    public static SingleTransformer<Result, ResultCode> toSuccessCodeOrThrow() {
        return upstream -> upstream.flatMap(result -> {
            if (result.getCode() == ResultCode.SUCCESS) {
                return Single.just(result.getCode());
            } else {
                return Single.error(new LibenetResultCodeException(result.getCode()));
            }
        });
    }

    /**
     * Unwraps the object value of a successful LibenetResult; a non-success result code turns into
     * a LibenetResultCodeException error instead of emitting a value.
     */
    public static <T extends LibenetResult<V>, V> SingleTransformer<T, V> toValueOrThrow() {
        return upstream -> upstream.flatMap(result -> {
            if (result.getResultCode() == ResultCode.SUCCESS) {
                return Single.just(result.getObjectValue());
            } else {
                return Single.error(new LibenetResultCodeException(result.getResultCode()));
            }
        });
    }

    /**
     * Exception that holds a non-success {@link ResultCode} value returned by libenet.
     */
    public static class LibenetResultCodeException extends Exception {

        private final ResultCode mResultCode;

        /**
         * Package-private so that only these transformers create it; the code is also put into the
         * message for logs.
         */
        LibenetResultCodeException(final ResultCode resultCode) {
            super("Libenet returned error result code: " + resultCode);
            mResultCode = resultCode;
        }

        public ResultCode getResultCode() {
            return mResultCode;
        }

    }
}
