package net.grandcentrix.insta.enet.model.location;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;

import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.LocationManager;
import net.grandcentrix.libenet.LocationType;
import net.grandcentrix.libenet.RoomInfoValue;

/**
 * The location manager wrapper returns locations as they should be shown to users. Houses are
 * shown as "my home", and child locations of a house that are not floors are gathered into a
 * virtual free area floor.
 */
public class EnetLocationManager extends LocationManagerWrapper {

    /**
     * Fixed uid of the invented free area floor, so callers can recognise it by uid; it is the
     * same for every house.
     */
    public static final String UID_FREE_AREA = "free-area-4303-93cf-7027ae98fc70";

    private final Context mContext;

    public EnetLocationManager(Context context, LocationManager locationManager) {
        super(locationManager);
        mContext = context;
    }

    @Override
    @NonNull
    public ArrayList<Location> getAllLocations() {
        final ArrayList<Location> allLocations = new ArrayList<>();
        for (final Location location : getWrappedLocationManager().getAllLocations()) {
            // Each top-level location is first renamed if it is a house, then its non-floor
            // children are regrouped; the rename wrapper is what createFreeArea receives and may
            // wrap again.
            allLocations.add(createFreeArea(MyHomeLocation.wrapHouseAsMyHome(location, mContext)));
        }
        return allLocations;
    }

    @Override
    @Nullable
    public HeaterMode getHeaterModeFromRoomInfoValue(@NonNull final RoomInfoValue rivHeater) {
        // Pure delegation; kept so the override of the parent stays visible here.
        return getWrappedLocationManager().getHeaterModeFromRoomInfoValue(rivHeater);
    }

    private Location createFreeArea(final Location house) {
                /*
                 Keeps the floors of the location and moves all other child locations
                 to an invented free area floor, so code outside the model package
                 only sees floors below the house.
                 */
        final ArrayList<Location> originalFloors = new ArrayList<>();
        final ArrayList<Location> orphanedDevices = new ArrayList<>();

        final ArrayList<Location> children = house.getChildLocations();
        // Every child that is not of type FLOOR counts as orphaned, whatever its type.
        for (final Location botchedLocation : children) {
            if (botchedLocation.getType() == LocationType.FLOOR) {
                originalFloors.add(botchedLocation);
            } else {
                orphanedDevices.add(botchedLocation);
            }
        }
        // With no orphaned children the house is returned as given, so no empty free area floor
        // ever appears.
        if (orphanedDevices.isEmpty()) {
            return house;
        }
        // The free area floor always goes last, after the original floors in their original order.
        originalFloors.add(createFreeAreaFloor(orphanedDevices));
        // The house keeps its uid, name and other data; only its child list is replaced.
        return new FreeAreaLocation(house, originalFloors);
    }

    private Location createFreeAreaFloor(final ArrayList<Location> orphanedDevices) {
        // The free area floor has an empty name and no devices of its own; its children are the
        // orphaned locations.
        return new VirtualLocation(UID_FREE_AREA, "", LocationType.FLOOR, orphanedDevices,
                new ArrayList<>()
        );
    }

    private static class FreeAreaLocation extends LocationWrapper {

        private final ArrayList<Location> mChildLocations;

        FreeAreaLocation(Location location, ArrayList<Location> childLocations) {
            super(location);
            mChildLocations = childLocations;
        }

        @Override
        @NonNull
        public ArrayList<Location> getChildLocations() {
            // Returns the list built in createFreeArea, not a copy, so changes by callers are seen
            // by later calls.
            return mChildLocations;
        }
    }

}
