/*
 * Represents a rocker switch: its associated device, the current RockerSwitchState and a switch
 * time, all read from a native object. Instances come from the static native factory, which takes
 * a nullable Device and may return null. The private proxy rejects a zero handle, forwards each
 * getter to native code, and frees the native object at most once through destroy or finalize.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RockerSwitch {
    @Nullable
    public abstract Device getDevice();
    @NonNull
    public abstract RockerSwitchState getState();
    public abstract int getSwitchTime();

    /**
     * Both the argument and the result may be null, so callers must check the returned switch.
     */
    @Nullable
    public static native RockerSwitch createRockerSwitchFromDevice(@Nullable Device device);

    private static final class CppProxy extends RockerSwitch
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused, which keeps every forwarded call supplied with a real
            // native reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // The atomic getAndSet makes release happen once, even when destroy and finalize both
            // run.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public Device getDevice()
        {
            return native_getDevice(this.nativeRef);
        }
        private native Device native_getDevice(long _nativeRef);

        @Override
        public int getSwitchTime()
        {
            return native_getSwitchTime(this.nativeRef);
        }
        private native int native_getSwitchTime(long _nativeRef);

        @Override
        public RockerSwitchState getState()
        {
            return native_getState(this.nativeRef);
        }
        private native RockerSwitchState native_getState(long _nativeRef);
    }
}
