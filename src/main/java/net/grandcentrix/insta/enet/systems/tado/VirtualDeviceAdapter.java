/*
 * Supplies the rows of a list of virtual devices: it inflates one row layout per holder and fills
 * the title with the device name and the subtitle with the location name. isForViewType returns
 * true for every position, so this delegate takes every item. VirtualDevice carries two names and
 * two UIDs. Only the names take part in equals and hashCode.
 */
package net.grandcentrix.insta.enet.systems.tado;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import net.grandcentrix.insta.enet.R;

/**
 * Displays the one level Tado virtual devices:
 * title (virtual device name) subtitle (enet-location name)
 */
final class VirtualDeviceAdapter extends AdapterDelegate<List<VirtualDeviceAdapter.VirtualDevice>> {


    @NonNull
    @Override
    public AssignableLocationViewHolder onCreateViewHolder(ViewGroup parent) {
        final Context context = parent.getContext();
        // Inflates against the parent so the row gets its layout params, but without attaching it,
        // because RecyclerView attaches rows itself.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.list_item_assignable_zone, parent, false);
        return new AssignableLocationViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(
            @NonNull final List<VirtualDevice> items,
            final int position,
            @NonNull final RecyclerView.ViewHolder viewHolder,
            @NonNull final List<Object> list) {

        // The cast relies on this delegate having created the holder, which holds while it is the
        // only delegate registered.
        final AssignableLocationViewHolder holder = (AssignableLocationViewHolder) viewHolder;
        final VirtualDevice item = items.get(position);

        // The payload list is ignored; both texts are rebound in full on every bind.
        holder.mTitle.setText(item.virtualDeviceName);
        holder.mSubtitle.setText(item.enetLocationName);
    }

    /**
     * Accepts every position, so a single row type covers the whole list.
     */
    @Override
    public boolean isForViewType(@NonNull final List<VirtualDevice> items, final int position) {
        return true;
    }


    /**
     * @see VirtualDeviceAdapter.VirtualDevice
     */
    static final class AssignableLocationViewHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife sets these fields directly, so they must not be private.
         */
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.subtitle)
        TextView mSubtitle;

        /**
         * Binds the row views as the holder is created, so mTitle and mSubtitle are set before any
         * bind call.
         */
        AssignableLocationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A java representation of a possible location assignment to a ZoneDevice.
     */
    static final class VirtualDevice {
        /**
         * The human readable name of the virtual device assigned to the physical ZoneDevice
         */
        final String virtualDeviceName;

        /**
         * Not part of equals, hashCode or toString.
         */
        final String deviceUid;

        /**
         * Like deviceUid, this is ignored by equals and hashCode.
         */
        final String locationUid;
        /**
         * The human readable name of the enet-location the virtual device is assigned to
         */
        final String enetLocationName;

        /**
         * Fills both UIDs with empty strings through the full constructor.
         */
        private VirtualDevice(final String virtualDeviceName,
                              final String enetLocationName) {

            this(virtualDeviceName, enetLocationName, "", "");

        }

        VirtualDevice(final String virtualDeviceName,
                      final String enetLocationName,
                      final String deviceUid,
                      final String locationUid) {

            this.enetLocationName = enetLocationName;
            this.virtualDeviceName = virtualDeviceName;
            this.deviceUid = deviceUid;
            this.locationUid = locationUid;
        }

        /**
         * Compares only the two names. Two devices named alike with different UIDs are equal. Both
         * names must be non-null, since they are dereferenced.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof VirtualDevice)) return false;

            VirtualDevice that = (VirtualDevice) o;

            if (!enetLocationName.equals(that.enetLocationName)) return false;
            return virtualDeviceName.equals(that.virtualDeviceName);
        }

        @Override
        public int hashCode() {
            // Combines the same two names as equals, so equal devices hash alike, e.g. 31 *
            // hash(location) + hash(device).
            int result = enetLocationName.hashCode();
            result = 31 * result + virtualDeviceName.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Shows the two names only; the UIDs are left out.
            return "VirtualDevice{" +
                    "enetLocationName='" + enetLocationName + '\'' +
                    ", virtualDeviceName='" + virtualDeviceName + '\'' +
                    '}';
        }
    }
}
