/*
 * Shows one room's devices split across four cards (lighting, blinds, heater, others) and forwards
 * every user action to RoomOverviewPresenter. The room is chosen by a location uid intent extra,
 * which onCreate hands to the presenter. The presenter then calls back through the
 * RoomOverviewView methods to fill cards, update the info bar, order the cards and open detail
 * screens. Heater overlay dialogs report the chosen mode through the
 * OnOverlayTerminationModeChangedListener callbacks, which pass it back to the presenter.
 */
package net.grandcentrix.insta.enet.room;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.Snackbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.blinds.BlindsDetailActivity;
import net.grandcentrix.insta.enet.detail.dimmer.DimmerDetailActivity;
import net.grandcentrix.insta.enet.detail.heater.HeaterDetailActivity;
import net.grandcentrix.insta.enet.detail.light.LightDetailActivity;
import net.grandcentrix.insta.enet.detail.light.TactileLightDetailActivity;
import net.grandcentrix.insta.enet.detail.switches.SwitchDetailActivity;
import net.grandcentrix.insta.enet.detail.switches.TactileSwitchDetailActivity;
import net.grandcentrix.insta.enet.model.DeviceActionRequestListener;
import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.insta.enet.model.device.EnetTactileLight;
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.util.DimenUtil;
import net.grandcentrix.insta.enet.util.HeaterModeChangeFormatter;
import net.grandcentrix.insta.enet.widget.AbstractIconCardView;
import net.grandcentrix.insta.enet.widget.AbstractListCardView;
import net.grandcentrix.insta.enet.widget.DeviceListCardView;
import net.grandcentrix.insta.enet.widget.RoomInfoValueBar;
import net.grandcentrix.insta.enet.widget.dialog.OverlayTerminationDialog;
import net.grandcentrix.libenet.GroupDeviceType;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationMode;

/**
 * Shows all devices in a room as different groups. Allows to interact with a device.
 */
public class RoomOverviewActivity
        extends AbstractPresenterActivity<RoomOverviewPresenter>
        implements RoomOverviewView, OverlayTerminationDialog.OnOverlayTerminationModeChangedListener {

    /**
     * Intent extra key for the location uid. createIntentForLocation writes it, and both onCreate
     * and onOptionsItemSelected read it back.
     */
    private static final String EXTRA_LOCATION_UID = "location_uid";

    @BindView(R.id.blinds_module)
    DeviceListCardView mBlindsCard;

    @BindView(R.id.heater_module)
    DeviceListCardView mHeaterCard;

    @BindView(R.id.lights_module)
    DeviceListCardView mLightingCard;

    @BindView(R.id.module_container)
    RelativeLayout mModuleContainer;

    @BindView(R.id.others_module)
    DeviceListCardView mOthersCard;

    @BindView(R.id.room_info_bar)
    RoomInfoValueBar mRoomInfoBar;

    @BindView(R.id.room_name)
    TextView mRoomName;

    @BindView(R.id.scroll_view)
    ViewGroup mScrollView;


    /**
     * Starts this screen for the given location through the intent built by
     * createIntentForLocation.
     */
    public static void startForLocation(final Context context, final String locationUid) {
        context.startActivity(createIntentForLocation(context, locationUid));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // getStringExtra yields null when the activity was started without the extra, and that
        // null is passed to the presenter unchanged.
        final String locationUid = getIntent().getStringExtra(EXTRA_LOCATION_UID);
        mPresenter.setRoomInfo(locationUid);

        // Installs titles, item listeners and header menus on the cards before any device list
        // arrives.
        setUpCards();

        // Only three cards get an icon here; the others card has no icon set in this class.
        mBlindsCard.setIcons(Collections.singletonList(AbstractIconCardView.IconType.BLINDS));
        mLightingCard.setIcons(Collections.singletonList(AbstractIconCardView.IconType.LIGHT));
        mHeaterCard.setIcons(Collections.singletonList(AbstractIconCardView.IconType.HEATER));
    }

    /**
     * Stacks the cards in the order given by rebuilding their RelativeLayout params. The first
     * card is pinned to the parent top and each following card is placed below the previous one.
     * For example, [HEATER, LIGHTS] puts the heater card at the top and the lighting card directly
     * under it. Cards whose type is missing from the list keep whatever layout params they already
     * had.
     */
    @Override
    public void assignModuleOrder(final List<ModuleType> moduleOrder) {
        RelativeLayout.LayoutParams layoutParams = generateLayoutAlignParentTop();

        for (final ModuleType moduleType : moduleOrder) {
            final DeviceListCardView cardView = cardViewForModuleType(moduleType);

            // A type with no card is skipped without advancing layoutParams, so the next card
            // still attaches below the last card that was placed.
            if (cardView != null) {
                cardView.setLayoutParams(layoutParams);
                // A new params object is made for every card, so no two cards share one
                // LayoutParams instance.
                layoutParams = generateLayoutAlignBelow(cardView);
            }
        }
    }

    /**
     * Maps each of the four ModuleType values to its bound card. The default branch returns null
     * only for a value not handled in this switch.
     */
    @Nullable
    public DeviceListCardView cardViewForModuleType(final ModuleType moduleType) {
        switch (moduleType) {
            case LIGHTS:
                return mLightingCard;
            case BLINDS:
                return mBlindsCard;
            case VARIOUS:
                return mOthersCard;
            case HEATER:
                return mHeaterCard;
            default:
                return null;
        }
    }

    /**
     * The flag is inverted because setEnabled expects true for enabled.
     */
    @Override
    public void disableControls(final boolean disable) {
        mLightingCard.setEnabled(!disable);
        mBlindsCard.setEnabled(!disable);
        mOthersCard.setEnabled(!disable);
        mHeaterCard.setEnabled(!disable);
    }

    @Override
    public void hideRoomInfoValues() {
        mRoomInfoBar.hideRoomInfoValues();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_room_overview, menu);
        return true;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

    /**
     * Dialog callback for manual mode. The requester string is not used, and endsIn may be null.
     */
    @Override
    public void onManualModeSelected(final String requester, final float temperature,
            final OverlayTerminationMode mode, @Nullable final Integer endsIn) {
        mPresenter.handleGroupDeviceActionHeaterManual(temperature, mode, endsIn);
    }

    /**
     * Dialog callback for off mode. The requester is ignored and only the termination mode and the
     * optional endsIn reach the presenter.
     */
    @Override
    public void onOffModeSelected(final String requester, final OverlayTerminationMode mode,
            @Nullable final Integer endsIn) {
        mPresenter.handleGroupDeviceActionHeaterOff(mode, endsIn);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the edit order item is handled here; every other item falls through to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.room_overview_edit_order:
                // The uid is read again from the intent rather than kept in a field, so the order
                // screen gets the same location this screen was opened for.
                final String locationUid = getIntent().getStringExtra(EXTRA_LOCATION_UID);
                ModuleOrderActivity.startForLocation(this, locationUid);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The action bar title display is turned off in onCreate, so the name is visible through the
     * TextView while setTitle still records it as the activity title.
     */
    @Override
    public void setRoomName(final String name) {
        mRoomName.setText(name);
        setTitle(name);
    }

    /**
     * Shares the hide-when-empty rule from setDeviceListForCard with the other show*Devices
     * methods.
     */
    @Override
    public void showBlindsDevices(final List<EnetDevice> devices) {
        setDeviceListForCard(mBlindsCard, devices);
    }

    @Override
    public void showDetailsForBlinds(final AbstractEnetBlinds blinds) {
        BlindsDetailActivity.startForDevice(this, blinds);
    }

    @Override
    public void showDetailsForDimmer(final EnetDimmer dimmer) {
        DimmerDetailActivity.startForDevice(this, dimmer);
    }

    @Override
    public void showDetailsForHeater(final EnetHeater heater) {
        HeaterDetailActivity.startForDevice(this, heater);
    }

    @Override
    public void showDetailsForLight(final EnetLight light) {
        LightDetailActivity.startForDevice(this, light);
    }

    @Override
    public void showDetailsForSwitch(final EnetSwitch enetSwitch) {
        SwitchDetailActivity.startForDevice(this, enetSwitch);
    }

    @Override
    public void showDetailsForTactileLight(final EnetTactileLight light) {
        TactileLightDetailActivity.startForDevice(this, light);
    }

    @Override
    public void showDetailsForTactileSwitch(final EnetTactileSwitch tactileSwitch) {
        TactileSwitchDetailActivity.startForDevice(this, tactileSwitch);
    }

    @Override
    public void showHeaterDevices(final List<EnetDevice> devices) {
        setDeviceListForCard(mHeaterCard, devices);
    }

    /**
     * Opens the overlay termination dialog in manual mode with a temperature request bounded by
     * the given min and max, and with periodic polling off.
     */
    @Override
    public void showHeaterManualDialog(final float requestedTemperature, final float minTemperature,
            final float maxTemperature, final OverlayTerminationMode terminationMode,
            final int endTime) {
        // FIXME device ID
        new OverlayTerminationDialog().showSingleInstance(getSupportFragmentManager(),
                /* deviceId */ null, HeaterMode.MANUAL, true /* requestTemperature */, null,
                requestedTemperature, minTemperature, maxTemperature,
                /* periodicPollingEnabled */ false, terminationMode, endTime);
    }

    /**
     * Confirms a heater mode change with a long Snackbar on the content root, using text built by
     * HeaterModeChangeFormatter from the mode, termination mode, remaining time and temperature.
     */
    @Override
    public void showHeaterModeChange(final HeaterMode mode,
            final OverlayTerminationMode terminationMode, final Integer endsIn,
            final Float temperature) {
        Snackbar.make(findViewById(android.R.id.content),
                HeaterModeChangeFormatter.formatMessage(this, mode, terminationMode, endsIn,
                        temperature), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Opens the same dialog in off mode without a temperature request. The result comes back
     * through onOffModeSelected.
     */
    @Override
    public void showHeaterOffDialog(final OverlayTerminationMode terminationMode, final int endTime) {
        // FIXME device ID
        new OverlayTerminationDialog().showSingleInstance(getSupportFragmentManager(),
                /* deviceId */ null, HeaterMode.OFF, /* requestTemperature */ false, null,
                /* requestedTemperature */ null, /* minTemperature */ null,
                /* dummyValue */ 0.0F, /* periodicPollingEnabled */ false, terminationMode,
                endTime);
    }

    @Override
    public void showLightingDevices(final List<EnetDevice> devices) {
        setDeviceListForCard(mLightingCard, devices);
    }

    @Override
    public void showOtherDevices(final List<EnetDevice> devices) {
        setDeviceListForCard(mOthersCard, devices);
    }

    /**
     * The room info methods delegate straight to the info bar, which owns how each value is shown.
     */
    @Override
    public void showRoomInfoBlindsDown(final boolean someBlindsDown) {
        mRoomInfoBar.showRoomInfoBlindsDown(someBlindsDown);
    }

    @Override
    public void showRoomInfoHumidity(final float humidity) {
        mRoomInfoBar.showRoomInfoHumidity(humidity);
    }

    @Override
    public void showRoomInfoLightsOn(final boolean someLightsOn) {
        mRoomInfoBar.showRoomInfoLightsOn(someLightsOn);
    }

    @Override
    public void showRoomInfoTemperature(final float temperature) {
        mRoomInfoBar.showRoomInfoTemperature(temperature);
    }

    /**
     * Injects all members of this class which are annotated with {@code Inject}.
     */
    @Override
    protected void handleInjection() {
        // Fills the @Inject fields, including mPresenter, from the application component.
        App.component().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_room_overview;
    }

    @Override
    protected boolean shouldShowConnectionError() {
        return true;
    }

    /**
     * Common params for every card: full width, wrapped height, the horizontal dimension on both
     * sides and the vertical dimension on top and bottom.
     */
    private RelativeLayout.LayoutParams generateDefaultLayoutParams() {
        final int marginSide = DimenUtil.dimen2px(this, R.dimen.list_card_margin_horizontal);
        final int marginBottom = DimenUtil.dimen2px(this, R.dimen.list_card_margin_vertical);

        final RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

        params.setMargins(marginSide, marginBottom, marginSide, marginBottom);

        return params;
    }

    /**
     * BELOW refers to the anchor by view id, so the anchor card must have an id, which the bound
     * cards get from the layout.
     */
    private RelativeLayout.LayoutParams generateLayoutAlignBelow(final View v) {
        RelativeLayout.LayoutParams result = generateDefaultLayoutParams();
        result.addRule(RelativeLayout.BELOW, v.getId());
        return result;
    }

    /**
     * Params for the first card in the order, pinned to the top of the parent.
     */
    private RelativeLayout.LayoutParams generateLayoutAlignParentTop() {
        final RelativeLayout.LayoutParams result = generateDefaultLayoutParams();
        result.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        return result;
    }

    /**
     * Sets the list, then hides the card with GONE when the list is empty, so a room without
     * devices of that type shows no empty card.
     */
    private void setDeviceListForCard(final DeviceListCardView card,
            final List<EnetDevice> devices) {
        card.setDeviceList(devices);
        card.setVisibility(devices.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Configures all four cards. They share one detail listener and one device action listener,
     * and only the lighting, blinds and heater cards get header menu items.
     */
    private void setUpCards() {
        mLightingCard.setTitle(R.string.card_title_lighting);
        mBlindsCard.setTitle(R.string.card_title_blinds);
        mOthersCard.setTitle(R.string.card_title_others);
        mHeaterCard.setTitle(R.string.card_title_heater);

        // Tapping a device row asks the presenter to open that device's details.
        final AbstractListCardView.OnItemClickListener<EnetDevice> openDetailListener =
                ((view, item, position) -> mPresenter.openDeviceDetails(item));

        // Actions inside a row, such as a toggle, go to the presenter's handleDeviceAction through
        // a method reference.
        final DeviceActionRequestListener deviceActionListener =
                mPresenter::handleDeviceAction;

        mLightingCard.setItemListeners(openDetailListener, deviceActionListener);
        mBlindsCard.setItemListeners(openDetailListener, deviceActionListener);
        mOthersCard.setItemListeners(openDetailListener, deviceActionListener);
        mHeaterCard.setItemListeners(openDetailListener, deviceActionListener);

        //noinspection unchecked
        mLightingCard.addMenuItem(R.string.location_action_lights_on, R.string.location_action_lights_on);
        // The string resource id also serves as the menu item id that the listener below switches
        // on.
        mLightingCard.addMenuItem(R.string.location_action_lights_off, R.string.location_action_lights_off);
        mLightingCard.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.string.location_action_lights_on:
                    mPresenter.handleGroupDeviceAction(GroupDeviceType.LIGHTS, /* action */ true);
                    break;
                // Every item other than lights on is treated as lights off, so the group action is
                // sent with false.
                default:
                    mPresenter.handleGroupDeviceAction(GroupDeviceType.LIGHTS, /* action */ false);
                    break;
            }
            return true;
        });

        //noinspection unchecked
        mBlindsCard.addMenuItem(R.string.location_action_blinds_up, R.string.location_action_blinds_up);
        mBlindsCard.addMenuItem(R.string.location_action_blinds_down, R.string.location_action_blinds_down);
        mBlindsCard.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.string.location_action_blinds_up:
                    mPresenter.handleGroupDeviceAction(GroupDeviceType.BLINDS, /* action */ true);
                    break;
                // Any item other than blinds up sends the blinds group action with false.
                default:
                    mPresenter.handleGroupDeviceAction(GroupDeviceType.BLINDS, /* action */ false);
                    break;
            }
            return true;
        });

        //noinspection unchecked
        mHeaterCard.addMenuItem(R.string.location_action_heater_manual, R.string.location_action_heater_manual);
        mHeaterCard.addMenuItem(R.string.location_action_heater_off, R.string.location_action_heater_off);
        mHeaterCard.addMenuItem(R.string.location_action_heater_automatic, R.string.location_action_heater_automatic);
        // Unlike the lighting and blinds menus, the heater menu handles each item explicitly.
        // Manual and off go through the presenter, and any unknown id returns false so the click
        // counts as unhandled.
        mHeaterCard.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.string.location_action_heater_automatic:
                    mPresenter.handleGroupDeviceActionHeaterAutomatic();
                    return true;
                case R.string.location_action_heater_manual:
                    mPresenter.heaterManualClicked();
                    return true;
                case R.string.location_action_heater_off:
                    mPresenter.heaterOffClicked();
                    return true;
                default:
                    return false;
            }
        });
    }

    /**
     * Builds an explicit intent for this activity carrying the location uid extra;
     * startForLocation and tests use it.
     */
    @VisibleForTesting
    static Intent createIntentForLocation(final Context context, final String locationUid) {
        final Intent intent = new Intent(context, RoomOverviewActivity.class);
        intent.putExtra(EXTRA_LOCATION_UID, locationUid);
        return intent;
    }
}
