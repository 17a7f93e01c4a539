/*
 * Wraps a libenet Location as a tree node that also carries its child locations, its devices, an
 * Observable of device changes and the latest room status values. Name, uid, type and heating
 * settings are read through to the wrapped Location on each call, while the lists and reactive
 * sources are stored as given. The two-argument constructor builds a node with an empty device
 * list and no change or room-status source, and the room-status getters fall back to empty results
 * in that case.
 */
package net.grandcentrix.insta.enet.model;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.LocationType;
import net.grandcentrix.libenet.RoomInfoValue;
import net.grandcentrix.libenet.TemperatureRange;

public class EnetLocation {

    private final Location mWrappedLocation;

    private final List<EnetLocation> mChildLocations;

    private final List<EnetDevice> mDevices;

    private final Observable<Long> mDeviceChangeObservable;

    private final BehaviorSubject<List<RoomInfoValue>> mRoomStatusSubject;

    public EnetLocation(final Location wrappedLocation,
                        final List<EnetLocation> childLocations) {
        // Passes null for both reactive sources, so getChangeObservable returns null for such
        // nodes, while the room-status getters substitute empty values.
        this(wrappedLocation, childLocations, Collections.emptyList(), null, null);
    }

    /**
     * The lists are stored by reference without copying, so later changes the caller makes to them
     * show through the getters.
     */
    public EnetLocation(final Location wrappedLocation,
                        final List<EnetLocation> childLocations,
                        final List<EnetDevice> devices,
                        final Observable<Long> deviceChangeObservable,
                        final BehaviorSubject<List<RoomInfoValue>> roomStatusSubject) {
        mWrappedLocation = wrappedLocation;
        mDevices = devices;
        mChildLocations = childLocations;
        mDeviceChangeObservable = deviceChangeObservable;
        mRoomStatusSubject = roomStatusSubject;
    }

    public Observable<Long> getChangeObservable() {
        return mDeviceChangeObservable;
    }

    public List<EnetLocation> getChildLocations() {
        return mChildLocations;
    }

    public List<EnetDevice> getDevices() {
        return mDevices;
    }

    public LocationType getLocationType() {
        return mWrappedLocation.getType();
    }

    public String getName() {
        return mWrappedLocation.getName();
    }

    /**
     * Reads the BehaviorSubject's current value without subscribing, and returns an empty list
     * when there is no subject or it has not received a value yet.
     */
    @NonNull
    public List<RoomInfoValue> getRoomStatusInfo() {
        if (mRoomStatusSubject != null) {
            final List<RoomInfoValue> value = mRoomStatusSubject.getValue();
            if (value != null) {
                return value;
            }
        }
        return Collections.emptyList();
    }

    /**
     * hide() exposes the subject only as an Observable, so subscribers cannot push values into it,
     * and a new subscriber first receives the latest value, if there is one. Without a subject,
     * the result completes at once with no items.
     */
    @NonNull
    public Observable<List<RoomInfoValue>> getRoomStatusInfoObservable() {
        if (mRoomStatusSubject != null) {
            return mRoomStatusSubject.hide();
        }
        return Observable.empty();
    }

    public String getUid() {
        return mWrappedLocation.getUid();
    }

    /**
     * Locale.ROOT keeps the %d count formatted the same on every device. The child list must be
     * non-null here because its size is read.
     */
    @Override
    public String toString() {
        return String.format(Locale.ROOT,
                "EnetLocation[type=%s, name=%s, #childLocations=%d]",
                getLocationType(),
                getName(),
                mChildLocations.size());
    }

    public TemperatureRange getTemperatureRange() {
        return mWrappedLocation.getGroupHeatingTemperatureRange();
    }

    public float getTemperatureStepSize() {
        return mWrappedLocation.getGroupHeatingTemperatureStepSize();
    }
}
