/*
 * Java handle to a native connection manager. The abstract class lists operations to activate,
 * deactivate, update, delete and look up Connection values. The private CppProxy forwards each
 * one, with its stored native handle, to a private native method. Connection objects travel by
 * value in both directions, and changing operations report through Result. The native resource is
 * released at most once, by destroy() or finalization.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Declares no factory method, unlike Conjunction; CppProxy's constructor is private, so Java code
 * outside it cannot construct an instance.
 */
public abstract class ConnectionManager {

    /**
     * connectionId may be null; what flag and a null id mean is decided in native code, not here.
     */
    public abstract @NonNull Result activateConnection(@Nullable String connectionId, boolean flag);

    public abstract @NonNull Result deactivateCurrentConnection();

    /**
     * Connection is immutable, so an edit is made by constructing a new Connection and passing it
     * here; the Result reports the outcome.
     */
    public abstract @NonNull Result updateConnection(@NonNull Connection connection);

    public abstract @NonNull Result deleteConnection(@NonNull String connectionId);

    /**
     * May be null, while getActiveConnectionType() never is; the two are separate native calls, so
     * they can disagree if state changes between them.
     */
    public abstract @Nullable Connection getActiveConnection();

    public abstract @NonNull ConnectionType getActiveConnectionType();

    /**
     * The selected and active connections come from separate native methods, and either may be
     * null.
     */
    public abstract @Nullable Connection getSelectedConnection();

    public abstract @Nullable Connection getConnectionById(@NonNull String connectionId);

    /**
     * Declared non-null, so the absence of connections shows up as an empty list rather than null.
     */
    public abstract @NonNull ArrayList<Connection> getAllConnections();

    public abstract @NonNull String getUserManagementUrl();

    /**
     * Same handle-and-flag pattern as Conjunction's proxy: a non-zero nativeRef checked at
     * construction, and a destroyed flag so nativeDestroy runs at most once.
     */
    private static final class CppProxy extends ConnectionManager {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * getAndSet lets only the first of an explicit call or the finalizer reach nativeDestroy.
         */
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
        public Result activateConnection(String connectionId, boolean flag) {
            return native_activateConnection(this.nativeRef, connectionId, flag);
        }
        private native Result native_activateConnection(long _nativeRef, String connectionId, boolean flag);

        @Override
        public Result deactivateCurrentConnection() {
            return native_deactivateCurrentConnection(this.nativeRef);
        }
        private native Result native_deactivateCurrentConnection(long _nativeRef);

        @Override
        public Result updateConnection(Connection connection) {
            return native_updateConnection(this.nativeRef, connection);
        }
        private native Result native_updateConnection(long _nativeRef, Connection connection);

        @Override
        public Result deleteConnection(String connectionId) {
            return native_deleteConnection(this.nativeRef, connectionId);
        }
        private native Result native_deleteConnection(long _nativeRef, String connectionId);

        @Override
        public Connection getActiveConnection() {
            return native_getActiveConnection(this.nativeRef);
        }
        private native Connection native_getActiveConnection(long _nativeRef);

        @Override
        public ConnectionType getActiveConnectionType() {
            return native_getActiveConnectionType(this.nativeRef);
        }
        private native ConnectionType native_getActiveConnectionType(long _nativeRef);

        @Override
        public Connection getSelectedConnection() {
            return native_getSelectedConnection(this.nativeRef);
        }
        private native Connection native_getSelectedConnection(long _nativeRef);

        @Override
        public Connection getConnectionById(String connectionId) {
            return native_getConnectionById(this.nativeRef, connectionId);
        }
        private native Connection native_getConnectionById(long _nativeRef, String connectionId);

        @Override
        public ArrayList<Connection> getAllConnections() {
            return native_getAllConnections(this.nativeRef);
        }
        private native ArrayList<Connection> native_getAllConnections(long _nativeRef);

        @Override
        public String getUserManagementUrl() {
            return native_getUserManagementUrl(this.nativeRef);
        }
        private native String native_getUserManagementUrl(long _nativeRef);
    }
}
