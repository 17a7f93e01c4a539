/*
 * Exposes one location, its identity, devices and child locations, plus group commands for what it
 * contains, through an abstract class backed by a native-handle proxy. Because getChildLocations
 * returns further Location objects, callers walk the hierarchy by recursing on it. The group
 * switching and heating commands each return a Result produced in native code, and the heating
 * step size and temperature range are separate native reads.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * a location as a logical entity
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class Location {

    @NonNull
    public abstract String getUid();

    @NonNull
    public abstract String getName();

    @NonNull
    public abstract LocationType getType();

    @NonNull
    public abstract ArrayList<Device> getDevices();

    // Returns objects of this same type, so a location tree is walked by calling this on each
    // child; an empty list ends that branch.
    @NonNull
    public abstract ArrayList<Location> getChildLocations();

    @NonNull
    public abstract Result changeGroupState(@NonNull GroupDeviceType deviceType, boolean activate);

    @NonNull
    public abstract Result changeGroupHeatingToAutomatic();

    // duration is a boxed Integer, so null reaches native code as a null object, which is distinct
    // from a duration of 0.
    @NonNull
    public abstract Result changeGroupHeatingToManual(float temperatureInCelsius,
            @NonNull
                    OverlayTerminationMode terminationMode,
            @Nullable
                    Integer duration);

    @NonNull
    public abstract Result changeGroupHeatingToOff(@NonNull
            OverlayTerminationMode terminationMode,
            @Nullable
                    Integer duration);

    // Step size and range are fetched from native code on every call; nothing is cached in the
    // proxy.
    public abstract float getGroupHeatingTemperatureStepSize();

    @NonNull
    public abstract TemperatureRange getGroupHeatingTemperatureRange();

    // Same handle-owning pattern as the facade: a non-zero native handle, a one-shot destroyed
    // flag and finalize as a fallback release.
    private static final class CppProxy extends Location {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // Only the call that flips the flag from false to true frees the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Fallback release when the object is garbage collected without an explicit destroy.
         */
        @Override
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public String getUid() {
            return native_getUid(nativeRef);
        }

        @Override
        public String getName() {
            return native_getName(nativeRef);
        }

        @Override
        public LocationType getType() {
            return native_getType(nativeRef);
        }

        @Override
        public ArrayList<Device> getDevices() {
            return native_getDevices(nativeRef);
        }

        @Override
        public ArrayList<Location> getChildLocations() {
            return native_getChildLocations(nativeRef);
        }

        @Override
        public Result changeGroupState(GroupDeviceType deviceType, boolean activate) {
            return native_changeGroupState(nativeRef, deviceType, activate);
        }

        @Override
        public Result changeGroupHeatingToAutomatic() {
            return native_changeGroupHeatingToAutomatic(nativeRef);
        }

        /**
         * value carries the temperature declared as temperatureInCelsius in the abstract method;
         * all arguments go to native code exactly as received.
         */
        @Override
        public Result changeGroupHeatingToManual(float value,
                OverlayTerminationMode terminationMode,
                Integer duration) {
            return native_changeGroupHeatingToManual(nativeRef, value, terminationMode, duration);
        }

        @Override
        public Result changeGroupHeatingToOff(OverlayTerminationMode terminationMode,
                Integer duration) {
            return native_changeGroupHeatingToOff(nativeRef, terminationMode, duration);
        }

        @Override
        public float getGroupHeatingTemperatureStepSize() {
            return native_getGroupHeatingTemperatureStepSize(nativeRef);
        }

        @Override
        public TemperatureRange getGroupHeatingTemperatureRange() {
            return native_getGroupHeatingTemperatureRange(nativeRef);
        }

        /**
         * These native bindings are matched by name and signature; changing one here needs the
         * same change on the native side.
         */
        @SuppressWarnings("unused") private native void nativeDestroy(long nativeRef);

        private native String native_getUid(long _nativeRef);

        private native String native_getName(long _nativeRef);

        private native LocationType native_getType(long _nativeRef);

        private native ArrayList<Device> native_getDevices(long _nativeRef);

        private native ArrayList<Location> native_getChildLocations(long _nativeRef);

        private native Result native_changeGroupState(long _nativeRef, GroupDeviceType deviceType,
                boolean activate);

        private native Result native_changeGroupHeatingToAutomatic(long _nativeRef);

        private native Result native_changeGroupHeatingToManual(long _nativeRef, float value,
                OverlayTerminationMode terminationMode,
                Integer duration);

        private native Result native_changeGroupHeatingToOff(long _nativeRef,
                OverlayTerminationMode terminationMode,
                Integer duration);

        private native float native_getGroupHeatingTemperatureStepSize(long _nativeRef);

        private native TemperatureRange native_getGroupHeatingTemperatureRange(long _nativeRef);
    }
}
