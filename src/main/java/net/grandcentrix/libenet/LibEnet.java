/*
 * Defines the library's top-level API as an abstract class and backs it with a private proxy over
 * a native object. A caller gets an instance from the native factory create, then reaches the
 * managers, cache refresh, network reset and lifecycle calls through it. Each proxy method passes
 * the stored native handle to a matching native method and returns its result unchanged, with no
 * Java-side caching or argument checks. The handle is released once, either through destroy or
 * when the garbage collector finalizes the proxy.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * libenet facade
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class LibEnet {

    // Static native factory: the native library must already be loaded into the process, or the
    // first call fails with UnsatisfiedLinkError. The result is nullable, so callers check it;
    // each client argument may be null, while appId, the scene list and the client info are marked
    // non-null.
    @Nullable
    public static native LibEnet create(@NonNull String appId,
            @Nullable RpcClient rpcClient,
            @Nullable SecureStorageClient secureStorageClient,
            @Nullable EventListenerClient eventListenerClient,
            @Nullable ErrorListenerClient errorListenerClient,
            @Nullable LoggingClient loggingClient,
            @NonNull ArrayList<StandardScene> standardScenes,
            @NonNull ClientInfo clientInfo);

    public abstract boolean pingServer();

    public abstract boolean isLoggedIn();

    // The manager getters are marked nullable, so callers must handle a missing manager; each call
    // crosses into native code rather than reading a Java field.
    @Nullable
    public abstract ConnectionManager getConnectionManager();

    @Nullable
    public abstract LocationManager getLocationManager();

    @Nullable
    public abstract FavoriteManager getFavoriteManager();

    @Nullable
    public abstract AutomationManager getAutomationManager();

    @Nullable
    public abstract MessageManager getMessageManager();

    @Nullable
    public abstract RemoteAccountManager getRemoteAccountManager();

    @Nullable
    public abstract ThirdPartySystemManager getThirdPartySystemManager();

    @Nullable
    public abstract ProjectManager getProjectManager();

    @NonNull
    public abstract EnetTimezone getServerTimezone();

    // The background and foreground switches keep no Java state; the current mode is held behind
    // the native handle.
    public abstract void setBackgroundMode();

    public abstract void setForegroundMode();

    @NonNull
    public abstract Result updateAllCaches(boolean asBackgroundJob);

    /**
     * Resets the network information the LibEnet uses to establish a connection
     *
     * @param connectionString the connection string to use
     * @param connectionHint   hint on how to connect next
     **/
    public abstract void resetNetworkInfo(@NonNull String connectionString,
            @NonNull NetworkConnectionHint connectionHint);

    // shutDown is an ordinary native call and does not set the proxy's destroyed flag, so the
    // native handle is still released later by destroy or finalize.
    public abstract void shutDown();

    @NonNull
    public abstract String getAppId();

    public abstract void endAllTransactions();

    // Holds one native handle and implements every abstract method by forwarding it, with the
    // arguments, to a matching native method.
    private static final class CppProxy extends LibEnet {
        /**
         * Opaque handle to the native object; never zero once constructed and never reassigned.
         */
        private final long nativeRef;
        /**
         * Flipped once by destroy so the native object is released at most once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle is rejected with a RuntimeException, so the forwarding methods can pass
         * nativeRef on without checking it.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        /**
         * getAndSet returns the previous flag atomically, so when destroy runs twice, from two
         * threads or from an explicit call followed by finalize, only the first caller reaches
         * nativeDestroy.
         */
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Lets the garbage collector release the native object for proxies never destroyed
         * explicitly; after an explicit destroy this does nothing more.
         */
        @Override
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public boolean pingServer() {
            return native_pingServer(nativeRef);
        }

        @Override
        public boolean isLoggedIn() {
            return native_isLoggedIn(nativeRef);
        }

        @Override
        public ConnectionManager getConnectionManager() {
            return native_getConnectionManager(nativeRef);
        }

        @Override
        public LocationManager getLocationManager() {
            return native_getLocationManager(nativeRef);
        }

        @Override
        public FavoriteManager getFavoriteManager() {
            return native_getFavoriteManager(nativeRef);
        }

        @Override
        public AutomationManager getAutomationManager() {
            return native_getAutomationManager(nativeRef);
        }

        @Override
        public MessageManager getMessageManager() {
            return native_getMessageManager(nativeRef);
        }

        @Override
        public RemoteAccountManager getRemoteAccountManager() {
            return native_getRemoteAccountManager(nativeRef);
        }

        @Override
        public ThirdPartySystemManager getThirdPartySystemManager() {
            return native_getThirdPartySystemManager(nativeRef);
        }

        @Override
        public ProjectManager getProjectManager() {
            return native_getProjectManager(nativeRef);
        }

        @Override
        public EnetTimezone getServerTimezone() {
            return native_getServerTimezone(nativeRef);
        }

        @Override
        public void setBackgroundMode() {
            native_setBackgroundMode(nativeRef);
        }

        @Override
        public void setForegroundMode() {
            native_setForegroundMode(nativeRef);
        }

        @Override
        public Result updateAllCaches(boolean asBackgroundJob) {
            return native_updateAllCaches(nativeRef, asBackgroundJob);
        }

        @Override
        public void resetNetworkInfo(String connectionString,
                NetworkConnectionHint connectionHint) {
            native_resetNetworkInfo(nativeRef, connectionString, connectionHint);
        }

        @Override
        public void shutDown() {
            native_shutDown(nativeRef);
        }

        @Override
        public String getAppId() {
            return native_getAppId(nativeRef);
        }

        @Override
        public void endAllTransactions() {
            native_endAllTransactions(nativeRef);
        }

        @SuppressWarnings("unused") private native void nativeDestroy(long nativeRef);

        /**
         * Native methods are bound by name and signature, so renaming one or changing its
         * parameters without the matching native change makes its first call throw
         * UnsatisfiedLinkError.
         */
        private native boolean native_pingServer(long _nativeRef);

        private native boolean native_isLoggedIn(long _nativeRef);

        private native ConnectionManager native_getConnectionManager(long _nativeRef);

        private native LocationManager native_getLocationManager(long _nativeRef);

        private native FavoriteManager native_getFavoriteManager(long _nativeRef);

        private native AutomationManager native_getAutomationManager(long _nativeRef);

        private native MessageManager native_getMessageManager(long _nativeRef);

        private native RemoteAccountManager native_getRemoteAccountManager(long _nativeRef);

        private native ThirdPartySystemManager native_getThirdPartySystemManager(long _nativeRef);

        private native ProjectManager native_getProjectManager(long _nativeRef);

        private native EnetTimezone native_getServerTimezone(long _nativeRef);

        private native void native_setBackgroundMode(long _nativeRef);

        private native void native_setForegroundMode(long _nativeRef);

        private native Result native_updateAllCaches(long _nativeRef, boolean asBackgroundJob);

        private native void native_resetNetworkInfo(long _nativeRef, String connectionString,
                NetworkConnectionHint connectionHint);

        private native void native_shutDown(long _nativeRef);

        private native String native_getAppId(long _nativeRef);

        private native void native_endAllTransactions(long _nativeRef);
    }
}
