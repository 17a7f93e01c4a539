// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import java.util.ArrayList;

/**
 * The logged-in user's favourite devices and scenes, and the order of the scenes.
 */
public abstract class FavoriteManager {

    @NonNull
    public abstract ArrayList<Device> getFavoriteDevices();

    @NonNull
    public abstract Result setFavoriteDevices(@NonNull ArrayList<Device> devices);

    public abstract boolean isDeviceFavorite(@NonNull Device device);

    @NonNull
    public abstract Result addDeviceToFavorites(@NonNull Device device);

    @NonNull
    public abstract Result removeDeviceFromFavorites(@NonNull Device device);

    /**
     * All scenes, in the user's order.
     */
    @NonNull
    public abstract ArrayList<AutomationObject> getScenes();

    /**
     * The favourite scenes, in the user's order.
     */
    @NonNull
    public abstract ArrayList<AutomationObject> getFavoriteScenes();

    @NonNull
    public abstract Result setScenePositions(@NonNull ArrayList<AutomationObject> scenes);

    public abstract boolean isSceneFavorite(@NonNull AutomationObject scene);

    @NonNull
    public abstract Result addSceneToFavorites(@NonNull AutomationObject scene);

    @NonNull
    public abstract Result removeSceneFromFavorites(@NonNull AutomationObject scene);
}
