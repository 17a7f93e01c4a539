/*
 * Keeps the user's favorite devices in a cached list that the view shows and edits. onStart fills
 * the cache from the favorite manager and expands each favorite into one row per device type;
 * later starts hand the cached list back without reloading. Moves, ticks and removals change the
 * cache and the view. Moves and removals then write the whole list back through the favorite
 * manager, as legacy devices, on the io scheduler. Ticking drives the action mode by counting
 * ticked rows, and a flag records whether it is showing so that it is started once.
 */
package net.grandcentrix.insta.enet.home;

import android.support.annotation.IntRange;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.Device;
import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.FavoriteManager;

/**
 * Presenter for editing the favorites list: loads favorites once per data change, lets the user
 * reorder, tick and remove them, and writes every change back to the favorite manager.
 */
public class FavoritesSettingsPresenter extends AbstractPresenter<FavoritesSettingsView> {

    private final DataManager mDataManager;
    private final FavoriteManager mFavoriteManager;
    /**
     * True while the view's action mode is shown; updateActionMode checks it so startActionMode is
     * called only when going from no ticked rows to some.
     */
    private boolean mIsActionModeEnabled = false;
    /**
     * holds a list of devices that are favorites of the current user
     */
    private List<FavoriteDevice> mFavoriteDevices;

    @Inject
    FavoritesSettingsPresenter(final FavoriteManager favoriteManager,
            final DataManager dataManager) {
        super(dataManager);
        mFavoriteManager = favoriteManager;
        mDataManager = dataManager;
    }

    @Override
    protected void onDataChanged() {
        // Dropping the cache makes the next onStart reload the favorites instead of showing rows
        // built from outdated data.
        mFavoriteDevices = null;
        restart();
    }

    @Override
    protected void onStart() {
        // Loading only happens while the cached list is null, as after a data change; otherwise
        // the view is given the cached list, which keeps a reorder or removal.
        if (mFavoriteDevices == null) {
            // Each favorite becomes one row per device type it reports, each with its device and
            // location looked up by uid, so a favorite with two types yields two rows; all rows
            // are then gathered into a single list.
            final Observable<List<FavoriteDevice>> request = Observable.fromCallable(
                    mFavoriteManager::getFavoriteDevices).flatMapIterable(favoriteDevices -> favoriteDevices)
                    .flatMap(favorite -> {
                        final List<FavoriteDevice> result = new LinkedList<>();
                        for (final DeviceType type : favorite.getDeviceTypes()) {
                            final EnetDevice enetDevice = mDataManager.getDeviceByUid(favorite.getUid(), type);
                            final String locationName = mDataManager.getLocationNameByUid(favorite.getEffectingLocation());
                            result.add(new FavoriteDevice(enetDevice, locationName));
                        }
                        return Observable.fromIterable(result);
                    }).toList().toObservable().compose(RxUtil.applyDefaultObservableSchedulers());

            // The view gets the loaded list first, then the same list becomes the cache that later
            // edits work on; errors are only printed.
            addViewSubscription(request.doOnNext(mView::setFavorites)
                                        .subscribe(this::setFavoritesDeviceList, Throwable::printStackTrace)
            );
        } else {
            mView.setFavorites(mFavoriteDevices);
        }
    }

    void moveFavorite(@IntRange(from = 0) final int fromPosition,
            @IntRange(from = 0) final int toPosition) {
        // toList collects the rows into a new list, so the move works on a copy and the cache is
        // replaced only after the copy is reordered. Example: with rows [A, B, C], moving 0 to 2
        // removes A to give [B, C], then inserts it at 2 to give [B, C, A]. Both positions must be
        // valid indexes of the list, or remove and add throw.
        addViewSubscription(Observable.fromIterable(mFavoriteDevices).toList().toObservable()
                .doOnNext(favorites -> {
                    final FavoriteDevice moved = favorites.remove(fromPosition);
                    favorites.add(toPosition, moved);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::setFavoritesDeviceList)
                .doOnNext(favs -> mView.notifyFavoriteMoved(favs, fromPosition, toPosition))
                .observeOn(Schedulers.io())
                .flatMap(this::saveFavorites)
                .subscribe(savedFavorites -> {
                }, Throwable::printStackTrace)
        );
    }

    /**
     * Removes all ticked devices from the favorites and saves the remaining ones.
     */
    void removeCheckedFavorites() {
        // Keeps the rows that are not ticked; this remainder is what the view shows and what gets
        // saved.
        final Observable<List<FavoriteDevice>> toBeRemoved = Observable.fromIterable(
                mFavoriteDevices).filter(FavoriteDevice::isUnchecked).toList().toObservable();

        // The view, the cache and the action mode are updated on the main thread before the
        // remaining list is written on the io scheduler.
        addViewSubscription(toBeRemoved.observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext(mView::setFavorites)
                                    .doOnNext(this::setFavoritesDeviceList)
                                    .doOnNext(favDevices -> mView.cancelActionMode())
                                    .observeOn(Schedulers.io())
                                    .flatMap(this::saveFavorites)
                                    .subscribe(savedFavorites -> {
                                    }, Throwable::printStackTrace)
        );
    }

    void setFavoriteChecked(final FavoriteDevice device, final boolean checked) {
        // Rows are matched by their hash-based uid, not by object, so the passed device need not
        // be the cached instance; each match is ticked or unticked and its index in the cache is
        // sent to the view as the row to redraw.
        final Observable<Integer> tickFavorite = Observable.fromIterable(mFavoriteDevices)
                .filter(favDevice -> device.getLongUid() == favDevice.getLongUid())
                .doOnNext(favoriteDevice -> favoriteDevice.setChecked(checked))
                .map(mFavoriteDevices::indexOf)
                .doOnNext(integer -> mView.updateFavoriteRow(integer));

        // The action mode is re-evaluated once for every matching row.
        addViewSubscription(tickFavorite.subscribe(unused -> updateActionMode(),
                                                   Throwable::printStackTrace));
    }

    /**
     * Resets the ticks of all items after the {@link ActionMode} has been cancelled.
     */
    void onActionModeCancelled() {
        // Clears every tick and the action mode flag, then hands the view the new list that toList
        // builds; the cache still holds the same row objects, now all unticked.
        final Observable<List<FavoriteDevice>> resetTicks = Observable.fromIterable(mFavoriteDevices)
                .doOnNext(favDevice -> favDevice.setChecked(false))
                .toList().toObservable()
                .doOnNext(list -> mIsActionModeEnabled = false);
        addViewSubscription(resetTicks.subscribe(mView::setFavorites,
                                                 (Consumer<Throwable>) Throwable::printStackTrace));
    }

    /**
     * Converts each row to its device's legacy form in list order and stores them with
     * setFavoriteDevices; the saved list is also emitted, though callers ignore it.
     */
    private Observable<ArrayList<Device>> saveFavorites(final List<FavoriteDevice> enetDevices) {
        return Observable.fromIterable(enetDevices).map(favoriteDevice -> favoriteDevice.mDevice.getLegacyDevice())
                .toList().toObservable().map(ArrayList::new).doOnNext(mFavoriteManager::setFavoriteDevices);
    }

    /**
     * The only place the cache is replaced; the load, move and removal paths all go through it.
     */
    private void setFavoritesDeviceList(final List<FavoriteDevice> favoriteDevices) {
        mFavoriteDevices = favoriteDevices;
    }

    /**
     * Updates {@link ActionMode}. If one or more item are ticked the {@link ActionMode} is being
     * displayed. If no item is ticked anymore the {@link ActionMode} is canceled.
     */
    private void updateActionMode() {
        // The flag check keeps a second ticked row from starting an action mode that is already
        // showing.
        addViewSubscription(Observable.fromIterable(mFavoriteDevices)
                .filter(FavoriteDevice::isChecked)
                .count()
                .subscribe(numTickedItems -> {
                    if (numTickedItems == 0) {
                        mIsActionModeEnabled = false;
                        mView.cancelActionMode();
                    } else if (mIsActionModeEnabled == false) {
                        mIsActionModeEnabled = true;
                        mView.startActionMode();
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * One row of the favorites list: a device, its location name, a tick state, and a long uid
     * taken from the hash code of the device's uid, which setFavoriteChecked uses to match rows.
     */
    static class FavoriteDevice {
        private final EnetDevice mDevice;
        private final String mLocationName;
        private final long mUid;
        private boolean mIsChecked = false;

        FavoriteDevice(final EnetDevice enetDevice, final String locationName) {
            mDevice = enetDevice;
            mLocationName = locationName;
            mUid = mDevice.getUid().hashCode();
        }

        EnetDevice getDevice() {
            return mDevice;
        }

        String getDeviceName() {
            return mDevice.getName();
        }

        String getLocationName() {
            return mLocationName;
        }

        long getLongUid() {
            return mUid;
        }

        boolean isChecked() {
            return mIsChecked;
        }

        private void setChecked(final boolean active) {
            mIsChecked = active;
        }

        boolean isUnchecked() {
            return mIsChecked == false;
        }
    }
}
