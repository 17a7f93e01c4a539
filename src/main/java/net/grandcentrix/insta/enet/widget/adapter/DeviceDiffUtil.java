/*
 * Compares two device lists for DiffUtil, matching entries by uid. The static helpers wrap the
 * diff calculation in an Observable, run it with the schedulers from RxUtil, and then hand the new
 * list and the resulting updates to an adapter.
 */
package net.grandcentrix.insta.enet.widget.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import io.reactivex.Observable;

import java.util.List;

import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.util.RxUtil;

public class DeviceDiffUtil<E extends EnetDevice> extends DiffUtil.Callback {

    private List<E> mOldList;

    private List<E> mNewList;

    public DeviceDiffUtil(List<E> oldList, List<E> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so a diff from null to a full list reports every item as
        // inserted.
        return mOldList != null ? mOldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewList != null ? mNewList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two positions refer to the same device when their uids are equal, even if the device
        // objects are different instances.
        return mNewList.get(newItemPosition).getUid().equals(mOldList.get(oldItemPosition).getUid());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Returning false marks every matched device as changed, so each one is re-bound after the
        // diff even if none of its data differs.
        return false;
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // With no payload, changed rows are re-bound in full rather than partially updated.
        return null;
    }

    public static Observable<DiffUtil.DiffResult> createDiffObservable(final List<EnetDevice> oldList, final List<EnetDevice> newList) {

        // The calculation runs inside map, so it happens on whatever scheduler the subscriber's
        // composition applies.
        return Observable.just(new DeviceDiffUtil(oldList, newList))
                .map(DiffUtil::calculateDiff);
    }

    /**
     * Calculates the diff between the old and new device list and dispatches the update to the
     * adapter asynchronously.
     */
    @SuppressLint("CheckResult")
    public static void dispatchUpdatesAsync(
            List<EnetDevice> oldItems,
            final List<EnetDevice> newItems,
            final ListDelegationAdapter<List<EnetDevice>> adapter) {

        DeviceDiffUtil.createDiffObservable(oldItems, newItems)
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .subscribe(diffResult -> {
                    // The adapter must already hold the new list when the update events arrive,
                    // because the notifications refer to positions in that list.
                    adapter.setItems(newItems);
                    diffResult.dispatchUpdatesTo(adapter);
                }, Throwable::printStackTrace);
    }
}
