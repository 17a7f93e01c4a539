/*
 * Shows the building as a vertical stack of BuildingPartCardView cards, one per location, and acts
 * as the view that BuildingOverviewPresenter drives. The presenter must call resetBuildingPartList
 * before any showBuildingPart, because that call creates mViewList. The same list is then walked
 * by onStop, disableControls, showStatusIcons and showHeaterColumn. Card menu picks and the
 * overlay termination dialog callbacks go back to the presenter, which answers through
 * showHeaterManualDialog, showHeaterOffDialog, showError or showHeaterModeChange. The options menu
 * handles only the help item.
 */
package net.grandcentrix.insta.enet.building;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetLocation;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterFragment;
import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;
import net.grandcentrix.insta.enet.room.RoomOverviewActivity;
import net.grandcentrix.insta.enet.util.DimenUtil;
import net.grandcentrix.insta.enet.util.HeaterModeChangeFormatter;
import net.grandcentrix.insta.enet.widget.BuildingPartCardView;
import net.grandcentrix.insta.enet.widget.dialog.OverlayTerminationDialog;
import net.grandcentrix.libenet.GroupDeviceType;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.LocationType;
import net.grandcentrix.libenet.OverlayTerminationMode;

public class BuildingOverviewFragment extends AbstractPresenterFragment<BuildingOverviewPresenter> implements
        BuildingOverviewView, OverlayTerminationDialog.OnOverlayTerminationModeChangedListener, ResourceProvidingView {

    @BindView(R.id.container)
    ViewGroup mContainer;
    /**
     * Cards in the order they were added to mContainer. The list is null until
     * resetBuildingPartList first runs, so every loop over it depends on the presenter having
     * displayed the locations first.
     */
    private List<BuildingPartCardView> mViewList;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependency injection runs here, before onCreateView builds the layout and before any
        // card listener can call the presenter.
        App.component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fragment_building_overview, container, false);
        ButterKnife.bind(this, inflate);
        // Without this call Android never invokes onCreateOptionsMenu, so the help menu would not
        // appear.
        setHasOptionsMenu(true);
        return inflate;
    }

    @Override
    public void onStop() {
        // Dismisses each card's open menu before the fragment stops, so no popup outlives the
        // visible screen.
        for (BuildingPartCardView buildingPartCardView : mViewList) {
            buildingPartCardView.dismissMenu();
        }
        super.onStop();
    }

    /**
     * Disables or enables the views.
     *
     * @param disable true disables the views, false enables them.
     */
    @Override
    public void disableControls(final boolean disable) {
        for (BuildingPartCardView buildingPartCardView : mViewList) {
            buildingPartCardView.setEnabled(!disable);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_building_overview, menu);
    }

    @Override
    public void onManualModeSelected(String uid, float temperature, OverlayTerminationMode overlayTerminationMode,
            @Nullable Integer overlayDuration) {
        mPresenter.handleGroupDeviceActionHeaterManual(uid, temperature, overlayTerminationMode, overlayDuration);
    }

    @Override
    public void onOffModeSelected(String uid, OverlayTerminationMode overlayTerminationMode,
            @Nullable Integer overlayDuration) {
        mPresenter.handleGroupDeviceActionHeaterOff(uid, overlayTerminationMode, overlayDuration);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        //nothing to do
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Only the help item is consumed and returns true. Every other id falls through to the
        // superclass.
        if (id == R.id.building_overview_help) {
            new HelpDialogFragment().show(getChildFragmentManager(), null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void resetBuildingPartList() {
        // Creates a new list and empties the container. A repeated display of the locations
        // therefore starts from scratch instead of appending duplicate cards.
        mViewList = new ArrayList<>();
        mContainer.removeAllViews();
    }

    @Override
    public void showBuildingPart(EnetLocation location) {
        BuildingPartCardView buildingPartCardView = createCardView(location);
        // A location whose uid equals this literal gets a card with no title and all controls off.
        // Every other location gets its name as title and an action menu.
        if (location.getUid().equals("free-area-4303-93cf-7027ae98fc70")) {
            configureAsFreeArea(buildingPartCardView);
        } else {
            configureAsNormalLocation(buildingPartCardView, location);
        }
        // This runs before the new card joins mViewList, so it hides the heater column only on
        // cards added earlier, not on this one. With three locations, the first call touches no
        // card, the second hides card one, and the third hides cards one and two. The presenter's
        // later showHeaterColumn call then sets every card.
        showHeaterColumn(false);
        mViewList.add(buildingPartCardView);
        mContainer.addView(buildingPartCardView);
    }

    @Override
    public void showRoomOverview(EnetLocation location, View view) {
        // Only the location uid is passed on. The view argument is not used.
        RoomOverviewActivity.startForLocation(getActivity(), location.getUid());
    }

    @Override
    public void showStatusIcons(boolean statusIconsVisible) {
        for (BuildingPartCardView buildingPartCardView : mViewList) {
            buildingPartCardView.showStatusIcons(statusIconsVisible);
        }
    }

    @Override
    public void showError(@StringRes int resId) {
        // Errors appear as a long Snackbar anchored to the card container.
        Snackbar.make(mContainer, resId, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showHeaterModeChange(HeaterMode heaterMode,
            @Nullable OverlayTerminationMode overlayTerminationMode, @Nullable Integer overlayDuration,
            @Nullable Float temperature) {
        // The formatter turns the mode, termination mode, duration and temperature into one
        // message. The nullable arguments are null for modes that lack them.
        String message = HeaterModeChangeFormatter
                .formatMessage(getContext(), heaterMode, overlayTerminationMode, overlayDuration, temperature);
        Snackbar.make(mContainer, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showHeaterColumn(boolean heaterColumnVisible) {
        for (BuildingPartCardView buildingPartCardView : mViewList) {
            buildingPartCardView.showHeaterColumn(heaterColumnVisible);
            // A card without a location (house-type cards, see createCardView), or with a uid
            // other than the free-area literal, gets its controls re-enabled with the heater flag.
            // The free-area card keeps the all-off state set by configureAsFreeArea.
            if (buildingPartCardView.getLocation() == null
                    || !"free-area-4303-93cf-7027ae98fc70".equals(buildingPartCardView.getLocation().getUid())) {
                buildingPartCardView
                        .enableBuildingPartControlsView(true, true, heaterColumnVisible);
            }
        }
    }

    @Override
    public void showHeaterManualDialog(String uid, float min, float max, float stepSize, OverlayTerminationMode defaultMode,
            int defaultDuration) {
        // withListener(this) routes the choice made in the dialog to onManualModeSelected or
        // onOffModeSelected, which forward it to the presenter with the uid.
        OverlayTerminationDialog overlayTerminationDialog = new OverlayTerminationDialog().withListener(this);
        overlayTerminationDialog
                .showSingleInstance(getFragmentManager(), uid, HeaterMode.MANUAL, true, null, min, max, stepSize, false,
                        defaultMode, defaultDuration);
    }

    @Override
    public void showHeaterOffDialog(String uid, OverlayTerminationMode defaultMode, int defaultDuration) {
        OverlayTerminationDialog overlayTerminationDialog = new OverlayTerminationDialog().withListener(this);
        // Off mode has no target temperature, so the range is passed as null and the step size as
        // zero.
        overlayTerminationDialog
                .showSingleInstance(getFragmentManager(), uid, HeaterMode.OFF, false, null, null, null, 0.0F, false,
                        defaultMode, defaultDuration);
    }

    private void configureAsFreeArea(BuildingPartCardView buildingPartCardView) {
        buildingPartCardView.setTitleEnabled(false);
        // All three control flags are false, and showHeaterColumn skips this card, so its controls
        // stay off.
        buildingPartCardView.enableBuildingPartControlsView(false, false, false);
    }

    private void configureAsNormalLocation(BuildingPartCardView buildingPartCardView, EnetLocation location) {
        buildingPartCardView.setTitle(location.getName());
        buildingPartCardView.setTitleEnabled(true);
        // Menu item ids are compared against string resource ids, so the card's menu must create
        // its items with those ids. Blinds and lights act immediately, while heater manual and off
        // first ask the presenter to open a dialog.
        buildingPartCardView.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.string.location_action_blinds_down:
                    mPresenter.handleGroupDeviceActionForLocation(location.getUid(), GroupDeviceType.BLINDS, false);
                    break;
                case R.string.location_action_blinds_up:
                    mPresenter.handleGroupDeviceActionForLocation(location.getUid(), GroupDeviceType.BLINDS, true);
                    break;
                case R.string.location_action_heater_automatic:
                    mPresenter.handleGroupDeviceActionHeaterAutomatic(location.getUid());
                    break;
                case R.string.location_action_heater_manual:
                    mPresenter.locationHeaterManualClicked(location);
                    break;
                case R.string.location_action_heater_off:
                    mPresenter.locationHeaterOffClicked(location);
                    break;
                case R.string.location_action_lights_off:
                    mPresenter.handleGroupDeviceActionForLocation(location.getUid(), GroupDeviceType.LIGHTS, false);
                    break;
                case R.string.location_action_lights_on:
                    mPresenter.handleGroupDeviceActionForLocation(location.getUid(), GroupDeviceType.LIGHTS, true);
                    break;
            }
            // Every item returns false, handled or not.
            return false;
        });
    }

    private BuildingPartCardView createCardView(EnetLocation location) {
        BuildingPartCardView buildingPartCardView = new BuildingPartCardView(getActivity());
        int marginHorizontal = DimenUtil.dimen2px(getActivity(), R.dimen.list_card_margin_horizontal);
        int marginVertical = DimenUtil.dimen2px(getActivity(), R.dimen.list_card_margin_vertical);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) params).setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        buildingPartCardView.setLayoutParams(params);
        // House-type locations get neither a location nor a click listener. Their card cannot open
        // the room overview, and showHeaterColumn treats it as a card with a null location.
        if (location.getLocationType() != LocationType.HOUSE) {
            buildingPartCardView.setLocation(location);
            buildingPartCardView.setOnItemClickListener((view, enetLocation, integer) -> {
                mPresenter.locationClicked(view, enetLocation);
            });
        }
        return buildingPartCardView;
    }
}
