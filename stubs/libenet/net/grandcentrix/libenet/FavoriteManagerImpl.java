// Stand-in: the FavoriteManager of the replacement. Each user's favourites are one object of the
// server's "favorites" collection: {uid: user name, devices: [uid], scenes: [uid], sceneOrder: [uid]}.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;

public final class FavoriteManagerImpl extends FavoriteManager {

    private final LibEnetImpl mLibEnet;

    // The last favourites read or written, for the checks the app makes while drawing lists.
    @Nullable
    private JsonObject mFavorites;

    public FavoriteManagerImpl(LibEnetImpl libEnet) {
        mLibEnet = libEnet;
    }

    private synchronized JsonObject read() throws RpcException {
        final String user = Store.currentUser();
        JsonObject favorites = Store.getOne("favorites", user);
        if (favorites == null) {
            favorites = new JsonObject();
            favorites.addProperty("uid", user);
        }
        mFavorites = favorites;
        return favorites;
    }

    private synchronized JsonObject cached() throws RpcException {
        if (mFavorites == null || !Store.currentUser().equals(Store.str(mFavorites, "uid"))) {
            return read();
        }
        return mFavorites;
    }

    private synchronized Result write(String key, ArrayList<String> uids) {
        try {
            final JsonObject favorites = cached();
            favorites.add(key, Store.toArray(uids));
            mFavorites = Store.put("favorites", favorites);
            return Store.success(null);
        } catch (RpcException e) {
            mFavorites = null;
            return Store.failure(e);
        }
    }

    private ArrayList<String> uids(String key) {
        try {
            return Store.strings(cached(), key);
        } catch (RpcException e) {
            return new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public ArrayList<Device> getFavoriteDevices() {
        final ArrayList<Device> devices = new ArrayList<>();
        try {
            for (String uid : Store.strings(read(), "devices")) {
                final Device device = mLibEnet.findDevice(uid);
                if (device != null) {
                    devices.add(device);
                }
            }
        } catch (RpcException ignored) {
        }
        return devices;
    }

    @NonNull
    @Override
    public Result setFavoriteDevices(@NonNull ArrayList<Device> devices) {
        final ArrayList<String> uids = new ArrayList<>();
        for (Device device : devices) {
            if (!uids.contains(device.getUid())) {
                uids.add(device.getUid());
            }
        }
        return write("devices", uids);
    }

    @Override
    public boolean isDeviceFavorite(@NonNull Device device) {
        return uids("devices").contains(device.getUid());
    }

    @NonNull
    @Override
    public Result addDeviceToFavorites(@NonNull Device device) {
        final ArrayList<String> uids = uids("devices");
        if (!uids.contains(device.getUid())) {
            uids.add(device.getUid());
        }
        return write("devices", uids);
    }

    @NonNull
    @Override
    public Result removeDeviceFromFavorites(@NonNull Device device) {
        final ArrayList<String> uids = uids("devices");
        uids.remove(device.getUid());
        return write("devices", uids);
    }

    @NonNull
    @Override
    public ArrayList<AutomationObject> getScenes() {
        final ArrayList<AutomationObject> scenes = new ArrayList<>();
        try {
            final ArrayList<String> order = Store.strings(read(), "sceneOrder");
            for (JsonObject o : Store.get("scenes")) {
                scenes.add(new AutomationObjectImpl(AutomationObjectType.SCENE, o));
            }
            // Scenes the user never placed come last, in the server's order.
            Collections.sort(scenes, (a, b) -> Integer.compare(position(order, a), position(order, b)));
        } catch (RpcException ignored) {
        }
        return scenes;
    }

    private static int position(ArrayList<String> order, AutomationObject scene) {
        final int position = order.indexOf(scene.getUid());
        return position < 0 ? Integer.MAX_VALUE : position;
    }

    @NonNull
    @Override
    public ArrayList<AutomationObject> getFavoriteScenes() {
        final ArrayList<AutomationObject> favorites = new ArrayList<>();
        final ArrayList<String> uids = uids("scenes");
        for (AutomationObject scene : getScenes()) {
            if (uids.contains(scene.getUid())) {
                favorites.add(scene);
            }
        }
        return favorites;
    }

    @NonNull
    @Override
    public Result setScenePositions(@NonNull ArrayList<AutomationObject> scenes) {
        final ArrayList<String> uids = new ArrayList<>();
        for (AutomationObject scene : scenes) {
            uids.add(scene.getUid());
        }
        return write("sceneOrder", uids);
    }

    @Override
    public boolean isSceneFavorite(@NonNull AutomationObject scene) {
        return uids("scenes").contains(scene.getUid());
    }

    @NonNull
    @Override
    public Result addSceneToFavorites(@NonNull AutomationObject scene) {
        final ArrayList<String> uids = uids("scenes");
        if (!uids.contains(scene.getUid())) {
            uids.add(scene.getUid());
        }
        return write("scenes", uids);
    }

    @NonNull
    @Override
    public Result removeSceneFromFavorites(@NonNull AutomationObject scene) {
        final ArrayList<String> uids = uids("scenes");
        uids.remove(scene.getUid());
        return write("scenes", uids);
    }
}
