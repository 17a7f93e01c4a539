/*
 * Shows a list of EnetLocation items through a single BuildingPartAdapterDelegate. It keeps that
 * delegate in a field so the two display options can be forwarded to it after construction.
 */
package net.grandcentrix.insta.enet.widget.adapter;

import java.util.List;

import net.grandcentrix.insta.enet.model.EnetLocation;

/**
 * ListDelegationAdapter of a list of {@link net.grandcentrix.insta.enet.model.EnetLocation}
 * based locations.
 */

public class BuildingPartAdapter extends ListCardDelegationAdapter<List<EnetLocation>> {

    private final BuildingPartAdapterDelegate mBuildingPartAdapterDelegate;

    public BuildingPartAdapter() {
        super();
        mBuildingPartAdapterDelegate = new BuildingPartAdapterDelegate();
        // Stable ids let the RecyclerView keep item identity across data changes, so getItemId
        // must return the same value for the same location every time.
        setHasStableIds(true);
        delegatesManager.addDelegate(mBuildingPartAdapterDelegate);
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of the location's uid, so a location keeps its id even when its
        // position in the list changes.
        return getItems().get(position).getUid().hashCode();
    }

    /**
     * Only the delegate's flag is changed here; rows already on screen are not re-bound by this
     * call.
     */
    public void setShowStatusIcons(boolean showStatusIcons) {
        mBuildingPartAdapterDelegate.setShowStatusIcons(showStatusIcons);
    }

    public void setShowHeaterColumn(boolean showHeaterColumn) {
        mBuildingPartAdapterDelegate.setShowHeaterColumn(showHeaterColumn);
    }

}
