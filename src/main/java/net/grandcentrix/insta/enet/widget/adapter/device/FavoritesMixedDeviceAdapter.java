/*
 * Builds the mixed device adapter for favourites with a delegates manager that, after the normal
 * bind of a device row, writes the device's location name into the row's status text. The location
 * is looked up by uid through the DataManager on every bind.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.libenet.Location;

public class FavoritesMixedDeviceAdapter extends MixedDeviceAdapter {

    @Inject
    public FavoritesMixedDeviceAdapter(final DataManager dataManager,
                                       final DeviceFactory deviceFactory) {
        // The custom manager is passed up to the base adapter, which is expected to register the
        // device delegates on it.
        super(new FavoritesDelegateManager(dataManager), deviceFactory);
    }

    private static class FavoritesDelegateManager
            extends AdapterDelegatesManager<List<EnetDevice>> {

        private final DataManager mDataManager;

        private FavoritesDelegateManager(final DataManager dataManager) {
            mDataManager = dataManager;
        }

        @Override
        public void onBindViewHolder(@NonNull final List<EnetDevice> items,
                                     final int position,
                                     @NonNull final RecyclerView.ViewHolder holder,
                                     final List payloads) {
            // The regular delegate binds first; the location name then overwrites whatever status
            // text that delegate set.
            super.onBindViewHolder(items, position, holder, payloads);
            if (holder instanceof DeviceViewHolder) {
                final String locationUid = items.get(position).getLocationUid();
                final Location location = mDataManager.getLocationByUid(locationUid);
                // If the uid matches no location, or the row has no status view, the status text
                // from the delegate stays.
                if (location != null) {
                    final DeviceViewHolder dvh = (DeviceViewHolder) holder;
                    if (dvh.mStatus != null) {
                        dvh.mStatus.setText(location.getName());
                    }
                }
            }
        }
    }
}
