/*
 * Shows an EnetLocation's child locations in a card list through a BuildingPartAdapter, which the
 * base class obtains from createListAdapter, along with an icon row built from three flags.
 * setLocation stores the location, resubscribes to the merged room status streams of all children,
 * and hands the children to the adapter. Every emission from any child triggers a full adapter
 * refresh. The subscription is disposed when replaced or when the view detaches, and the two show
 * methods toggle adapter flags and refresh.
 */
package net.grandcentrix.insta.enet.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.insta.enet.model.EnetLocation;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.insta.enet.widget.adapter.BuildingPartAdapter;

import timber.log.Timber;

public class BuildingPartCardView extends AbstractIconCardView<EnetLocation, BuildingPartAdapter> {

    @Nullable
    private EnetLocation mEnetLocation;

    private Disposable mChangeSubscription;

    public BuildingPartCardView(Context context) {
        this(context, null);
    }

    public BuildingPartCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuildingPartCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void enableBuildingPartControlsView(boolean enableBlinds, boolean enableLighting,
                                               boolean enableEmergencyHeating) {

        // Icons always come out in the order light, blinds, heater, independent of the parameter
        // order; with all flags false an empty list is passed.
        final List<IconType> icons = new ArrayList<>();

        if (enableLighting) {
            icons.add(IconType.LIGHT);
        }
        if (enableBlinds) {
            icons.add(IconType.BLINDS);
        }
        if (enableEmergencyHeating) {
            icons.add(IconType.HEATER);
        }

        super.setIcons(icons);
    }

    @Override
    public void setLocation(@NonNull EnetLocation enetLocation) {
        // The base class is updated first, then the child list is rebuilt for the new location.
        super.setLocation(enetLocation);
        mEnetLocation = enetLocation;

        // refresh the list whenever a room status changes
        observeLocationChanges(enetLocation.getChildLocations());
        mListAdapter.setItems(enetLocation.getChildLocations());
        mListAdapter.notifyDataSetChanged();
    }

    @Nullable
    public EnetLocation getLocation() {
        return mEnetLocation;
    }

    /**
     * Shows the status icons for the entries inside the list of rooms.
     */
    public void showStatusIcons(boolean showStatusIcons) {
        mListAdapter.setShowStatusIcons(showStatusIcons);
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the heater column in the list of rooms.
     */
    public void showHeaterColumn(boolean showHeaterColumn) {
        mListAdapter.setShowHeaterColumn(showHeaterColumn);
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    protected BuildingPartAdapter createListAdapter() {
        return new BuildingPartAdapter();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops refreshing after detach; only a later setLocation subscribes again.
        if (mChangeSubscription != null && !mChangeSubscription.isDisposed()) {
            mChangeSubscription.dispose();
        }
    }

    /**
     * Uses the RoomStatus Observables from all child locations to refresh the list on every change
     * in the RoomStatus.
     */
    private void observeLocationChanges(List<EnetLocation> locations) {
        // Dropping the old subscription keeps a previous location's children from driving
        // refreshes of this adapter.
        if (mChangeSubscription != null && !mChangeSubscription.isDisposed()) {
            mChangeSubscription.dispose();
        }

        // With no child locations the merge completes at once and no refresh ever fires.
        final List<Observable<?>> roomStatusInfoObservables =
                new ArrayList<>(locations.size());

        for (EnetLocation location : locations) {
            roomStatusInfoObservables.add(location.getRoomStatusInfoObservable());
        }

        // Emitted statuses are only used as a trigger to refresh the whole list; an error is
        // printed and ends the subscription until the next setLocation.
        mChangeSubscription =
                Observable.merge(roomStatusInfoObservables)
                        .compose(RxUtil.applyDefaultObservableSchedulers())
                        .doOnNext((roomStatus) ->
                                Timber.v("Refreshing '%s' due to changes.", mTitle.getText()))
                        .subscribe((roomStatus) -> mListAdapter.notifyDataSetChanged(),
                                Throwable::printStackTrace);
    }
}
