/*
 * Looks up locations and devices held on the native side and reads per-room info values, through
 * an abstract class implemented by a native-handle proxy. Locations can be listed all at once or
 * filtered by LocationType, and single devices or locations are found by uid. The single lookups
 * and the heater-mode conversion are nullable, so callers check for null.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * manage locations
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class LocationManager {

    @NonNull
    public abstract ArrayList<Location> getAllLocations();

    // The list is marked non-null, so callers test it for emptiness rather than for null.
    @NonNull
    public abstract ArrayList<Location> getLocationsOfType(@NonNull LocationType type);

    @Nullable
    public abstract Device getDeviceByUid(@NonNull String uid);

    @Nullable
    public abstract Location getLocationByUid(@NonNull String uid);

    // requestedRoomInfoValueTypes may be null; the proxy passes it unchanged, so any difference
    // between null and an empty list is decided in native code.
    @NonNull
    public abstract ArrayList<RoomInfoValue> getRoomInfoValues(@NonNull
            String locationUid,
            @Nullable
                    ArrayList<RoomInfoValueType> requestedRoomInfoValueTypes);

    // The result is nullable, so callers must handle a value from which no heater mode is
    // obtained.
    @Nullable
    public abstract HeaterMode getHeaterModeFromRoomInfoValue(@NonNull RoomInfoValue
                                                                      value);

    // Owns one native handle; zero is refused at construction, and destroy frees it at most once,
    // with finalize as a fallback.
    private static final class CppProxy extends LocationManager {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // The local holds the flag's old value, which is true when an earlier call already
            // destroyed the handle.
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
        public ArrayList<Location> getAllLocations() {
            return native_getAllLocations(nativeRef);
        }

        @Override
        public ArrayList<Location> getLocationsOfType(LocationType type) {
            return native_getLocationsOfType(nativeRef, type);
        }

        /**
         * The uid is handed over as is; no trimming or null check happens on the Java side.
         */
        @Override
        public Device getDeviceByUid(String deviceUid) {
            return native_getDeviceByUid(nativeRef, deviceUid);
        }

        @Override
        public Location getLocationByUid(String locationUid) {
            return native_getLocationByUid(nativeRef, locationUid);
        }

        @Override
        public ArrayList<RoomInfoValue> getRoomInfoValues(String locationUid,
                ArrayList<RoomInfoValueType> requestedRoomInfoValueTypes) {
            return native_getRoomInfoValues(nativeRef, locationUid, requestedRoomInfoValueTypes);
        }

        @Override
        public HeaterMode getHeaterModeFromRoomInfoValue(RoomInfoValue value) {
            return native_getHeaterModeFromRoomInfoValue(nativeRef, value);
        }

        /**
         * Renaming these native methods or changing their signatures breaks their binding to
         * native code.
         */
        @SuppressWarnings("unused") private native void nativeDestroy(long nativeRef);

        private native ArrayList<Location> native_getAllLocations(long _nativeRef);

        private native ArrayList<Location> native_getLocationsOfType(long _nativeRef,
                LocationType type);

        private native Device native_getDeviceByUid(long _nativeRef, String deviceUid);

        private native Location native_getLocationByUid(long _nativeRef, String locationUid);

        private native ArrayList<RoomInfoValue> native_getRoomInfoValues(long _nativeRef,
                String locationUid, ArrayList<RoomInfoValueType> requestedRoomInfoValueTypes);

        private native HeaterMode native_getHeaterModeFromRoomInfoValue(long _nativeRef,
                RoomInfoValue value);
    }
}
