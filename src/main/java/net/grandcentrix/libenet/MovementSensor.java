/*
 * Wraps a device as a movement sensor whose triggered state is read from native code. The static
 * factory builds a proxy from a Device. Both the factory result and getDevice are nullable, so
 * callers check for null before use.
 */
package net.grandcentrix.libenet;

import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * wrapper around a device that detects movements
 * <p>
 * this class can be used to get status info about movement
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class MovementSensor {

    /**
     * @param device the device for which a movement sensor is to be created
     */
    @Nullable
    public static native MovementSensor createMovementSensorFromDevice(@Nullable Device device);

    @Nullable
    public abstract Device getDevice();

    // Each call queries native code; no earlier reading is kept in Java.
    public abstract boolean isTriggered();

    private static final class CppProxy extends MovementSensor {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Zero handles are refused, so the forwarding methods never pass a zero handle to native
         * code.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Backup release for sensors that are garbage collected without an explicit destroy.
         */
        @Override
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public Device getDevice() {
            return native_getDevice(nativeRef);
        }

        @Override
        public boolean isTriggered() {
            return native_isTriggered(nativeRef);
        }

        @SuppressWarnings("unused") private native void nativeDestroy(long nativeRef);

        private native Device native_getDevice(long _nativeRef);

        private native boolean native_isTriggered(long _nativeRef);
    }
}
