/*
 * Defines the operations on a project's hardware devices (listing all or by type, deleting,
 * importing data, starting setup, obtaining a creation object) and a private proxy that implements
 * them in native code. The proxy keeps a non-zero handle to a native object, and each public
 * method passes that handle plus its arguments to a matching native method, returning the result
 * unchanged. destroy releases the native object at most once, guarded by an atomic flag, and
 * finalize calls destroy so that a proxy never destroyed explicitly is released when it is garbage
 * collected.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ProjectManager {
    /**
     * May return null, so callers must check before using the creation object.
     */
    @Nullable
    public abstract HardwareDeviceCreation getHardwareDeviceCreation();
    @NonNull
    public abstract Result deleteHardwareDevice(@NonNull HardwareDevice device);
    @Nullable
    public abstract HardwareDeviceSetupManager setupHardwareDevice(@NonNull HardwareDevice device);
    @NonNull
    public abstract ArrayList<HardwareDevice> getHardwareDevices();
    @NonNull
    public abstract ArrayList<HardwareDevice> getHardwareDevicesOfType(@NonNull HardwareDeviceType type);
    @NonNull
    public abstract Result importHardwareDeviceData(@NonNull HardwareDevice nodeSearchDevice);

    /**
     * The class and its constructor are private, so no Java code outside ProjectManager can
     * construct it through normal access.
     */
    private static final class CppProxy extends ProjectManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected before the field is assigned, so every later native call
            // receives a non-zero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet returns the previous flag, so only the first caller sees false and frees
            // the native object; repeated or concurrent calls, including the one from finalize,
            // see true and do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            // Runs destroy as a fallback at collection time; if destroy already ran, the flag
            // makes this a no-op.
            destroy();
            super.finalize();
        }

        /**
         * Each override below follows the same pattern: it forwards this.nativeRef and its
         * arguments to a private native method of the same name with a native_ prefix.
         */
        @Override
        public HardwareDeviceCreation getHardwareDeviceCreation()
        {
            return native_getHardwareDeviceCreation(this.nativeRef);
        }
        private native HardwareDeviceCreation native_getHardwareDeviceCreation(long _nativeRef);

        @Override
        public Result deleteHardwareDevice(HardwareDevice device)
        {
            return native_deleteHardwareDevice(this.nativeRef, device);
        }
        private native Result native_deleteHardwareDevice(long _nativeRef, HardwareDevice device);

        @Override
        public HardwareDeviceSetupManager setupHardwareDevice(HardwareDevice device)
        {
            return native_setupHardwareDevice(this.nativeRef, device);
        }
        private native HardwareDeviceSetupManager native_setupHardwareDevice(long _nativeRef, HardwareDevice device);

        @Override
        public ArrayList<HardwareDevice> getHardwareDevices()
        {
            return native_getHardwareDevices(this.nativeRef);
        }
        private native ArrayList<HardwareDevice> native_getHardwareDevices(long _nativeRef);

        @Override
        public ArrayList<HardwareDevice> getHardwareDevicesOfType(HardwareDeviceType type)
        {
            return native_getHardwareDevicesOfType(this.nativeRef, type);
        }
        private native ArrayList<HardwareDevice> native_getHardwareDevicesOfType(long _nativeRef, HardwareDeviceType type);

        @Override
        public Result importHardwareDeviceData(HardwareDevice nodeSearchDevice) {
            return native_importHardwareDeviceData(this.nativeRef, nodeSearchDevice);
        }
        private native Result native_importHardwareDeviceData(long _nativeRef, HardwareDevice nodeSearchDevice);
    }
}
