/*
 * Defines remote account operations (signing in, reading account details with or without a cache,
 * turning remote access on or off, deleting the account, and fetching the cloud, portal and
 * password-reset URLs) and a private proxy that implements each one through native code. The proxy
 * holds a non-zero handle to a native object and passes it as the first argument of every native
 * call. destroy frees that object at most once via an atomic flag, and finalize calls destroy when
 * a proxy is collected without being destroyed.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RemoteAccountManager {
    @NonNull
    public abstract RemoteAccountStatus signInWithAccount(@NonNull String email, @NonNull String password, boolean storePlaintextPassword);
    /**
     * Nullable: callers must handle a missing account whether fromCache is true or false.
     */
    @Nullable
    public abstract RemoteAccountDetails getAccount(boolean fromCache);
    public abstract void enableRemoteAccess();
    public abstract void disableRemoteAccess();
    public abstract void deleteAccount();
    @NonNull
    public abstract String getCloudUrl();
    @NonNull
    public abstract  String getPortalUrl();
    @NonNull
    public abstract String getPasswordForgottenUrl(@NonNull String email);

    private static final class CppProxy extends RemoteAccountManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Throws RuntimeException for a zero handle, so no proxy exists without a native
            // object behind it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // Only the call that flips the flag from false to true reaches nativeDestroy, so a
            // second destroy or the later finalize does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            // A fallback release at garbage collection that has no effect after an explicit
            // destroy.
            destroy();
            super.finalize();
        }

        public RemoteAccountStatus signInWithAccount(String email, String password, boolean storePlaintextPassword)
        {
            return native_signInWithAccount(this.nativeRef, email, password, storePlaintextPassword);
        }
        private native RemoteAccountStatus native_signInWithAccount(long _nativeRef, String email, String password, boolean storePlaintextPassword);

        public RemoteAccountDetails getAccount(boolean fromCache)
        {
            return native_getAccount(this.nativeRef, fromCache);
        }
        private native RemoteAccountDetails native_getAccount(long _nativeRef, boolean fromCache);

        public void enableRemoteAccess()
        {
            native_enableRemoteAccess(this.nativeRef);
        }
        private native void native_enableRemoteAccess(long _nativeRef);

        public void disableRemoteAccess()
        {
            native_disableRemoteAccess(this.nativeRef);
        }
        private native void native_disableRemoteAccess(long _nativeRef);

        public void deleteAccount()
        {
            native_deleteAccount(this.nativeRef);
        }
        private native void native_deleteAccount(long _nativeRef);

        public String getCloudUrl()
        {
            return native_getCloudUrl(this.nativeRef);
        }
        private native String native_getCloudUrl(long _nativeRef);

        public String getPortalUrl()
        {
            return native_getPortalUrl(this.nativeRef);
        }
        private native String native_getPortalUrl(long _nativeRef);

        public String getPasswordForgottenUrl(String email)
        {
            // The email is passed through without any check or encoding in Java.
            return native_getPasswordForgottenUrl(this.nativeRef, email);
        }
        private native String native_getPasswordForgottenUrl(long _nativeRef, String email);
    }
}
