/*
 * Gives a house location a localized name while forwarding everything else to the wrapped house;
 * the static factory wraps only locations of type HOUSE.
 */
package net.grandcentrix.insta.enet.model.location;

import android.content.Context;
import android.support.annotation.NonNull;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.LocationType;

/**
 * Wraps a house so that its name is the localized "my home" name.
 */
class MyHomeLocation extends LocationWrapper {

    private final Context mContext;

    private MyHomeLocation(Location wrappedHouse, Context context) {
        super(wrappedHouse);
        // The application context is kept rather than the one passed in, so a wrapper held in the
        // model does not retain a short-lived context such as an Activity.
        mContext = context.getApplicationContext();
    }

    @Override
    @NonNull
    public String getName() {
        // Looked up from resources on each call rather than stored.
        return mContext.getString(R.string.location_my_home_name);
    }

    static Location wrapHouseAsMyHome(Location house, Context context) {
        // Any other type, for example a FLOOR, comes back unchanged, so callers may pass any
        // location.
        if (house.getType() != LocationType.HOUSE) {
            return house;
        }
        return new MyHomeLocation(house, context);
    }
}
