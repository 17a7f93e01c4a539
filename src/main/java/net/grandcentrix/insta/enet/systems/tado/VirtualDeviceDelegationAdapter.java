/*
 * Recycler adapter over a list of virtual devices that registers VirtualDeviceAdapter, so every
 * row uses that delegate.
 */
package net.grandcentrix.insta.enet.systems.tado;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

class VirtualDeviceDelegationAdapter extends ListDelegationAdapter<List<VirtualDeviceAdapter.VirtualDevice>> {

    VirtualDeviceDelegationAdapter() {
        delegatesManager.addDelegate(new VirtualDeviceAdapter());
    }
}
