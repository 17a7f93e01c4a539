/*
 * Read-only view of one informational message held in native memory; every getter asks native code
 * again rather than reading Java fields. The device name, location name and device type are
 * nullable, so callers check each before use.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Message object, holds informational data
 * <p>
 * These are for example battery warning messages.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class Message {

    // The id is a primitive int, so it cannot be null, unlike the descriptive getters below.
    public abstract int getId();

    @NonNull
    public abstract MessageType getType();

    @Nullable
    public abstract String getDeviceName();

    @Nullable
    public abstract String getLocationName();

    @Nullable
    public abstract DeviceType getDeviceType();

    // Proxy owning one non-zero native handle, freed once through destroy or finalize.
    private static final class CppProxy extends Message {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        /**
         * The atomic swap makes repeated or concurrent destroy calls free the native object only
         * once.
         */
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public int getId() {
            return native_getId(nativeRef);
        }

        @Override
        public MessageType getType() {
            return native_getType(nativeRef);
        }

        @Override
        public String getDeviceName() {
            return native_getDeviceName(nativeRef);
        }

        @Override
        public String getLocationName() {
            return native_getLocationName(nativeRef);
        }

        @Override
        public DeviceType getDeviceType() {
            return native_getDeviceType(nativeRef);
        }

        /**
         * Bound to native code by name and signature; keep both sides in step when changing any of
         * these.
         */
        @SuppressWarnings("unused") private native void nativeDestroy(long nativeRef);

        private native int native_getId(long _nativeRef);

        private native MessageType native_getType(long _nativeRef);

        private native String native_getDeviceName(long _nativeRef);

        private native String native_getLocationName(long _nativeRef);

        private native DeviceType native_getDeviceType(long _nativeRef);
    }
}
