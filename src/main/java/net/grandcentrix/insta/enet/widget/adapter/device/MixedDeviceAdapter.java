/*
 * Builds the list adapter for a mix of device types. The constructor registers one delegate per
 * device kind in an AdapterDelegatesManager, keyed by a ViewType ordinal, plus a fallback delegate
 * that shows only the name of any item that no registered delegate claims. The base list adapter
 * holds the items, and setEnabled passes the enabled flag on to every registered delegate.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.widget.adapter.ListCardDelegationAdapter;

public class MixedDeviceAdapter extends ListCardDelegationAdapter<List<EnetDevice>> {

    public MixedDeviceAdapter(DeviceFactory deviceFactory) {
        // The package-private constructor takes the manager as a parameter so a different one can
        // be passed in; the public one creates a new manager.
        this(new AdapterDelegatesManager<>(), deviceFactory);
    }

    MixedDeviceAdapter(AdapterDelegatesManager<List<EnetDevice>> adapterDelegatesManager,
            DeviceFactory deviceFactory) {
        super(adapterDelegatesManager);

        add(ViewType.LIGHT, new LightAdapterDelegate(deviceFactory));
        add(ViewType.DIMMER, new DimmerAdapterDelegate(deviceFactory));
        add(ViewType.BLINDS, new BlindsAdapterDelegate(deviceFactory));
        add(ViewType.ENERGY_SENSOR, new EnergySensorAdapterDelegate(deviceFactory));
        add(ViewType.BRIGHTNESS_SENSOR, new BrightnessSensorAdapterDelegate(deviceFactory));
        add(ViewType.SWITCH, new SwitchAdapterDelegate(deviceFactory));
        add(ViewType.TACTILE_SWITCH, new TactileSwitchAdapterDelegate(deviceFactory));
        add(ViewType.TACTILE_LIGHT, new TactileLightAdapterDelegate(deviceFactory));
        // The heater delegate is the only one built without the DeviceFactory.
        add(ViewType.HEATER, new HeaterAdapterDelegate());

        // This delegate is used when none of the registered delegates matches an item.
        delegatesManager.setFallbackDelegate(new DefaultDeviceAdapterDelegate());
    }

    @NonNull
    @Override
    public List<EnetDevice> getItems() {
        // This never returns null, so callers can take the size or iterate before any list has
        // been set.
        return items == null ? Collections.emptyList() : items;
    }

    private void add(ViewType type, AdapterDelegate<List<EnetDevice>> delegate) {
        // The view type key is the enum ordinal, so reordering ViewType or inserting a constant
        // changes the keys.
        delegatesManager.addDelegate(type.ordinal(), delegate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
            List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @SuppressLint("CheckResult")
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Each ViewType is turned into its delegate and cast to EnetDeviceAdapterDelegate. The
        // stream has no scheduler, so it runs before setEnabled returns. A failed cast would print
        // the error and end the stream, leaving the later types unchanged. The fallback delegate
        // has no ViewType, so this loop does not reach it.
        Observable.fromArray(ViewType.values())
                .map(Enum::ordinal)
                .map(delegatesManager::getDelegateForViewType)
                .cast(EnetDeviceAdapterDelegate.class)
                .subscribe(delegate -> delegate.setEnabled(enabled), Throwable::printStackTrace);
    }

    /**
     * The order of declaration fixes the ordinal keys used by add and setEnabled.
     */
    private enum ViewType {
        LIGHT, DIMMER, BLINDS, ENERGY_SENSOR, BRIGHTNESS_SENSOR, SWITCH, TACTILE_SWITCH,
        TACTILE_LIGHT, HEATER
    }

    private static class DefaultDeviceAdapterDelegate extends EnetDeviceAdapterDelegate {

        @Override
        public boolean isForViewType(@NonNull List<EnetDevice> items, int position) {
            // Matches every item; as the fallback it is consulted only when no registered delegate
            // matches.
            return true;
        }

        @NonNull
        @Override
        public DefaultDeviceViewHolder onCreateViewHolder(ViewGroup parent) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Reuses the blinds row layout, and only the name field is filled in.
            return new DefaultDeviceViewHolder(inflater.inflate(
                    R.layout.list_item_blinds, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull List<EnetDevice> items, int position,
                @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
            DefaultDeviceViewHolder vh = (DefaultDeviceViewHolder) holder;

            EnetDevice item = items.get(position);
            vh.mName.setText(item.getName());
        }

        private static class DefaultDeviceViewHolder extends DeviceViewHolder {

            DefaultDeviceViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
