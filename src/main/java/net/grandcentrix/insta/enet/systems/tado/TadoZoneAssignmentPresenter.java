package net.grandcentrix.insta.enet.systems.tado;

import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.LocationListItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.lib.EnetTransactionManager;
import net.grandcentrix.insta.enet.lib.TransactionLock;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.LocationType;

/**
 * Displays the rooms, grouped under titles for non-empty floors, to let the user choose a location.
 * The currently assigned location is shown as checked. Selecting a different location enables the
 * Done button that finishes the view with the selected location UID.
 */
final class TadoZoneAssignmentPresenter extends AbstractPresenter<TadoZoneAssignmentView> {
    private final DataManager mDataManager;
    private final EnetTransactionManager mEnetTransactionManager;

    /**
     * Null when no location is assigned. In that case no item starts checked and every selection
     * shows Done.
     */
    private String mAssignedLocationUid;
    private LocationListItem mSelectedItem;

    @Inject
    TadoZoneAssignmentPresenter(final DataManager dataManager,
                                final EnetTransactionManager enetTransactionManager) {
        super(dataManager);
        mDataManager = dataManager;
        mEnetTransactionManager = enetTransactionManager;
    }

    @Override
    protected void onDataChanged() {
        // Any data change restarts the presenter.
        restart();
    }

    @Override
    protected void onStart() {
        // Done stays hidden until onLocationSelected picks a location other than the assigned one.
        mView.showDoneButton(false);

        // Keeps rooms and only those floors that have child locations, so empty floors get no
        // title row.
        Single<List<ListItem>> adaptables = Observable.fromIterable(mDataManager.getFlatLocationHierarchy())
                .filter(location -> location.getType() == LocationType.FLOOR && location.getChildLocations().size() > 0
                        || location.getType() == LocationType.ROOM)
                .map(location -> {
                    if (location.getType() == LocationType.ROOM) {
                        LocationListItem item = new LocationListItem(location.getUid(), location.getName(), true);
                        // Side effect inside map: the room matching the assigned UID becomes the
                        // initial selection, which makes a later click on it a no-op.
                        if (location.getUid().equals(mAssignedLocationUid)) {
                            item.setChecked(true);
                            mSelectedItem = item;
                        }
                        return item;
                    }

                    return (ListItem) new TitleListItem(location.getName());
                }).toList();
        addViewSubscription(adaptables.subscribe(
                mView::showLocations,
                Throwable::printStackTrace));

        // Lock states are observed while the view is shown, and an OCCUPIED state closes the view
        // with a lock error. The matching release is in onStop.
        addViewSubscription(mEnetTransactionManager
                .acquireTadoLock()
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .subscribe(this::onTadoLockStateChange,
                        Throwable::printStackTrace));
    }

    private void onTadoLockStateChange(final TransactionLock state) {
        // Only OCCUPIED triggers a reaction; every other state leaves the view open.
        switch (state) {
            case OCCUPIED:
                mView.finishWithLockError();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        // Released before super.onStop(), pairing with the acquire in onStart.
        mEnetTransactionManager.releaseTadoLock();
        super.onStop();
    }

    /**
     * Sets the {@link Location} that is <strong>currently</strong> assigned, so it is shown as checked.
     *
     * @param assignedLocationUid the UID of the currently assigned {@link Location}
     */
    void setAssignedLocationUid(@Nullable final String assignedLocationUid) {
        mAssignedLocationUid = assignedLocationUid;
    }

    /**
     * Called by view when a location was clicked in the list.
     * Un-checks the previous list item and marks the given item as checked.
     * Show Done button if the given location UID is different to the one that was already assigned.
     *
     * @param item The clicked list item.
     */
    void onLocationSelected(final LocationListItem item) {
        // Don't do anything if the current item was selected
        if (mSelectedItem != null) {
            // Clicking the already checked item returns early, so Done keeps its current
            // visibility.
            if (mSelectedItem.getLocationUid().equals(item.getLocationUid())) {
                return;
            }
            mSelectedItem.setChecked(false);
        }
        mSelectedItem = item;
        mSelectedItem.setChecked(true);

        // Selecting the assigned location again hides Done. With a null assigned UID, every
        // selection shows it.
        boolean showDone = !(item.getLocationUid().equals(mAssignedLocationUid));
        mView.showDoneButton(showDone);
    }

    /**
     * Called by view when the done button was pressed.
     * Finishes the view with the result ok and passes the selected location UID.
     */
    void onDone() {
        mView.finishWithResultOk(mSelectedItem.getLocationUid());
    }

    /**
     * Called by the view when the close button was pressed.
     * Finishes the view.
     */
    void onCloseView() {
        mView.finish();
    }
}
