/*
 * Creates an account through native code. A native static factory returns the facade, and its
 * single operation passes an Account and an id to native code and returns a Result. The private
 * CppProxy holds the native handle and releases it at most once.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CreateAccountFacade {

    /**
     * May return null, so callers must check the result before calling createAccount.
     */
    public static native @Nullable CreateAccountFacade createCreateAccountFacade();

    /**
     * Failure comes back as the returned Result rather than as an exception; both arguments are
     * forwarded unchanged.
     */
    public abstract @NonNull Result createAccount(@NonNull Account account, @NonNull String id);

    /**
     * Same guarded release as the other proxies: only the first destroy() call, explicit or from
     * finalize, reaches nativeDestroy.
     */
    private static final class CppProxy extends CreateAccountFacade {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }
        private native void nativeDestroy(long nativeRef);

        @Override
        public Result createAccount(Account account, String id) {
            return native_createAccount(this.nativeRef, account, id);
        }
        private native Result native_createAccount(long _nativeRef, Account account, String id);
    }
}
