/*
 * Home screen card that lists the favorite devices and wires its list, menu and click callbacks to
 * a FavoritesModulePresenter. The presenter and adapter fields are filled by the app component
 * inside createListAdapter. The presenter then pushes device lists and enabled state into the card
 * through the FavoritesModuleView methods. onStart attaches and starts the presenter, onDetach
 * detaches and stops it, and each showDetailsFor method opens the matching detail activity for a
 * device.
 */
package net.grandcentrix.insta.enet.home.favorites;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.blinds.BlindsDetailActivity;
import net.grandcentrix.insta.enet.detail.dimmer.DimmerDetailActivity;
import net.grandcentrix.insta.enet.detail.heater.HeaterDetailActivity;
import net.grandcentrix.insta.enet.detail.light.LightDetailActivity;
import net.grandcentrix.insta.enet.detail.light.TactileLightDetailActivity;
import net.grandcentrix.insta.enet.detail.switches.SwitchDetailActivity;
import net.grandcentrix.insta.enet.detail.switches.TactileSwitchDetailActivity;
import net.grandcentrix.insta.enet.home.FavoritesSettingsActivity;
import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.insta.enet.model.device.EnetTactileLight;
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch;
import net.grandcentrix.insta.enet.widget.DeviceListCardView;
import net.grandcentrix.insta.enet.widget.adapter.device.FavoritesMixedDeviceAdapter;
import net.grandcentrix.insta.enet.widget.adapter.device.MixedDeviceAdapter;

public class FavoritesCardView extends DeviceListCardView implements FavoritesModuleView {

    /**
     * Stays null until createListAdapter runs the component injection; that method then returns
     * this instance as the list adapter.
     */
    @Inject
    FavoritesMixedDeviceAdapter mFavoritesAdapter;

    /**
     * Also injected in createListAdapter; the listeners set in the constructor read this field
     * only when an event fires, so they see the injected presenter rather than the value at
     * construction time.
     */
    @Inject
    FavoritesModulePresenter mFavoritesModulePresenter;

    public FavoritesCardView(final Context context) {
        this(context, null);
    }

    public FavoritesCardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FavoritesCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setTitle(R.string.home_module_favorites_title);
        mMenuButton.setContentDescription(getResources().getString(R.string.a11y_home_module_favorites_open_popup_menu));

        addMenuItem(R.id.menu_edit_order, R.string.home_module_favorites_menu_edit_order);

        // Only the edit-order item is handled, and it opens the favorites settings screen;
        // returning false for any other id leaves that click unconsumed.
        setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_edit_order) {
                getContext().startActivity(FavoritesSettingsActivity.createIntent(getContext()));
                return true;
            }
            return false;
        });

        // Row clicks ask the presenter to open device details, and action requests go to the
        // presenter, which routes heaters to their own controller.
        setItemListeners((v, device, position) -> {
            mFavoritesModulePresenter.openDeviceDetails(device);
        }, (device, trigger, action) -> {
            mFavoritesModulePresenter.handleDeviceAction(trigger, device, action);
        });

        enableEmptyView(R.string.home_module_favorites_empty_title,
                R.string.home_module_favorites_empty_text, new View[]{mMenuButton});
    }

    /**
     * The view must be attached before the presenter starts, because the presenter's onStart binds
     * its subscriptions to the current view.
     */
    @Override
    public void onStart() {
        mFavoritesModulePresenter.attachView(this);
        mFavoritesModulePresenter.onStart();
    }

    @Override public void onDetach() {
        mFavoritesModulePresenter.detachView();
        mFavoritesModulePresenter.onStop();
    }

    /**
     * Overridden as a no-op, so calls to it never change this card's menu button.
     */
    @Override protected void setMenuButtonEnabled(boolean enabled) {
        // nothing to do
    }

    @Override public void showDetailsForBlinds(AbstractEnetBlinds blinds) {
        BlindsDetailActivity.startForDevice(getContext(), blinds);
    }

    @Override public void showDetailsForDimmer(EnetDimmer dimmer) {
        DimmerDetailActivity.startForDevice(getContext(), dimmer);
    }

    @Override public void showDetailsForLight(EnetLight light) {
        LightDetailActivity.startForDevice(getContext(), light);
    }

    @Override public void showDetailsForSwitch(EnetSwitch es) {
        SwitchDetailActivity.startForDevice(getContext(), es);
    }

    @Override
    public void showDetailsForTactileLight(EnetTactileLight light) {
        TactileLightDetailActivity.startForDevice(getContext(), light);
    }

    @Override public void showDetailsForTactileSwitch(EnetTactileSwitch ets) {
        TactileSwitchDetailActivity.startForDevice(getContext(), ets);
    }

    @Override public void showDetailsForHeater(EnetHeater heater) {
        HeaterDetailActivity.startForDevice(getContext(), heater);
    }

    /**
     * Performs the dependency injection for this view, so every injected field is set from here
     * on; it returns the injected favorites adapter.
     */
    @Nullable
    @Override protected MixedDeviceAdapter createListAdapter() {
        App.component().inject(this);
        return mFavoritesAdapter;
    }

}
