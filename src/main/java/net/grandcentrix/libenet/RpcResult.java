package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Callback to be called when an RPC request completes (or an error occurs).
 */
public abstract class RpcResult
{
    /**
     * Called when an RPC request completes.
     * @param result The result data of the request.
     */
    public abstract void onResult(@NonNull RpcResponse result);

    /**
     * Lets native code hand a callback to Java: onResult passes the response to the native object
     * behind nativeRef.
     */
    private static final class CppProxy extends RpcResult
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Private, so only native code creates these. A zero handle is refused because
            // onResult would forward it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet lets only the first of destroy or finalize release the native callback.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void onResult(RpcResponse result)
        {
            native_onResult(this.nativeRef, result);
        }
        private native void native_onResult(long _nativeRef, RpcResponse result);
    }
}
