/*
 * Base screen for device details that turns presenter state into the options menu, a progress and
 * failure indicator, and grey or darkened layers over its views. Setters such as setDeviceLocked,
 * showIsFavorite and disableEditParametersMenuItem only store a flag and invalidate the menu.
 * onPrepareOptionsMenu then rebuilds the locked, parameter and favourite items from those flags.
 * Execution status switches between the waiting, failed and normal looks, and the views-disabled
 * flag greys the root hierarchy and overrides setViewEnabled. Subclasses supply the favourite and
 * parameter menu actions.
 */
package net.grandcentrix.insta.enet.detail;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.parameter.ParameterActivity;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;
import net.grandcentrix.libenet.DeviceFunctionExecutionStatus;

public abstract class DeviceDetailActivity<P extends AbstractPresenter> extends
        AbstractPresenterActivity<P> implements DeviceDetailView {

    @BindView(R.id.failure_text) TextView mFailureText;

    /**
     * Grayscale paint, built on first use and then reused.
     */
    private Paint mLayerPaint;

    @BindView(R.id.root_view) ViewGroup mRootView;

    @BindView(R.id.top_view) protected ViewGroup mTopView;

    private boolean mIsDeviceParametersVisible;

    private boolean mSettingsGreyedOut;

    private boolean mIsDeviceLocked;

    private boolean mIsDeviceFavorite;

    /**
     * Set by setViewsDisabled and read by setViewEnabled; while it is true, no view passed to
     * setViewEnabled becomes enabled.
     */
    private boolean mIsViewsDisabled;

    @BindView(R.id.waiting_progress) ProgressBar mWaitProgress;

    /**
     * Darkening paint for the top view, built on first use and then reused.
     */
    private Paint mDimPaint;

    @Override
    protected boolean shouldShowConnectionError() {
        return true;
    }

    @Override
    public void disableEditParametersMenuItem(final boolean disabled) {
        mSettingsGreyedOut = disabled;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_device_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The superclass handler runs for every item, but its result is returned only for ids not
        // handled below.
        final boolean superItem = super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case R.id.device_detail_favorite:
                // Passes the opposite of the current favourite flag; the flag itself changes only
                // when showIsFavorite is called back.
                onFavoriteButtonChange(!mIsDeviceFavorite);
                return true;
            case R.id.device_detail_parameter:
                onParameterMenuItemClick();
                return true;
            case R.id.device_detail_blocked:
                showLockedDialog();
                return true;
        }
        return superItem;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // setting the blocked icon
        menu.findItem(R.id.device_detail_blocked)
            .setVisible(mIsDeviceLocked);

        // setting the parameter settings menu item
        final MenuItem parameters = menu.findItem(R.id.device_detail_parameter);
        parameters.setVisible(mIsDeviceParametersVisible);
        // While greyed out, the item stays visible but cannot be tapped, and its icon is swapped
        // for a tinted copy so the disabled state shows. The plain icon is loaded again once it is
        // enabled.
        parameters.setEnabled(!mSettingsGreyedOut);
        if (mSettingsGreyedOut) {
            final Drawable greyTintedDrawable = TintUtil.getTintedDrawableResource(
                    getApplicationContext(),
                    R.drawable.ic_settings_white_24dp,
                    R.color.menu_item_disabled);
            parameters.setIcon(greyTintedDrawable);
        } else {
            final Drawable drawable = getResources().getDrawable(R.drawable.ic_settings_white_24dp);
            parameters.setIcon(drawable);
        }

        // setting the favorite menu item
        final MenuItem favorite = menu.findItem(R.id.device_detail_favorite);
        // The filled or outlined star icon and the matching accessibility title both follow the
        // favourite flag.
        favorite.setIcon(mIsDeviceFavorite
                ? R.drawable.ic_star_white_24dp
                : R.drawable.ic_star_border_white_24dp);
        favorite.setTitle(mIsDeviceFavorite
                ? R.string.a11y_action_remove_from_favorites
                : R.string.a11y_action_add_to_favorites);

        return true;
    }

    @Override
    public void setDeviceLocked(final boolean deviceLocked) {
        mIsDeviceLocked = deviceLocked;
        // The menu is rebuilt so the locked icon appears or disappears.
        invalidateOptionsMenu();
    }

    @Override
    public void setExecutionStatus(final DeviceFunctionExecutionStatus status) {
        // WAITING shows the progress bar, greys the parameter item and darkens the top view;
        // FAILED shows the failure text; OK clears both indicators. Only WAITING disables
        // parameter editing.
        switch (status) {
            case OK:
                mFailureText.setVisibility(View.GONE);
                mWaitProgress.setVisibility(View.GONE);
                disableEditParametersMenuItem(false);
                dimTopView(false);
                break;
            case WAITING:
                mFailureText.setVisibility(View.GONE);
                mWaitProgress.setVisibility(View.VISIBLE);
                disableEditParametersMenuItem(true);
                dimTopView(true);
                break;
            case FAILED:
                mFailureText.setVisibility(View.VISIBLE);
                mWaitProgress.setVisibility(View.GONE);
                disableEditParametersMenuItem(false);
                dimTopView(false);
                break;
        }
    }

    /**
     * Marks the views as disabled and greys out the root view hierarchy.
     */
    @Override
    public void setViewsDisabled(final boolean disabled) {
        // The flag is stored before the layer changes, and it only affects later setViewEnabled
        // calls, not views that are already enabled.
        mIsViewsDisabled = disabled;

        // A null paint keeps the hardware layer but drops the filter, which removes the greying;
        // the layer type stays hardware in both cases.
        Paint paint = null;
        if (disabled) {
            paint = getDesaturatedLayerPaint();
        }
        mRootView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * @param visible whether the parameter menu item is shown
     */
    @Override
    public void showEditParametersMenuItem(final boolean visible) {
        mIsDeviceParametersVisible = visible;
        invalidateOptionsMenu();
    }

    @Override
    public void showIsFavorite(final boolean isFavorite, final boolean forceActionButtonShow) {
        mIsDeviceFavorite = isFavorite;
        invalidateOptionsMenu();
    }

    @Override
    public void startParameterActivity(final EnetDevice device) {
        ParameterActivity.startForDevice(this, device);
    }

    protected void enableAllControlsInViewHierarchy(final boolean enabled) {
        // Touches every descendant of the root view but not the root itself, and ignores the
        // views-disabled flag.
        setViewHierarchyEnabled(mRootView, enabled);
    }

    protected abstract void onFavoriteButtonChange(boolean isFavorite);

    protected abstract void onParameterMenuItemClick();

    /**
     * Enables the view only while the views are not disabled as a whole.
     *
     * @param enabled define whether view is enabled
     */
    protected final void setViewEnabled(final View view, final boolean enabled) {
        // For example, enabled true while views are disabled gives false, and enabled false always
        // gives false.
        view.setEnabled(enabled && !mIsViewsDisabled);
    }

    private void dimTopView(final boolean dim) {
        Paint paint = null;
        if (dim) {
            paint = getDimmedLayerPaint();
        }
        mTopView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    private Paint getDesaturatedLayerPaint() {
        if (mLayerPaint == null) {
            final ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 maps every colour to grey, so the whole layer renders in grayscale.
            matrix.setSaturation(0f);

            final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            mLayerPaint = new Paint();
            mLayerPaint.setColorFilter(filter);
        }
        return mLayerPaint;
    }

    private Paint getDimmedLayerPaint() {
        if (mDimPaint == null) {
            // MULTIPLY with a grey colour darkens each pixel of the top view while it waits.
            final PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.argb(
                    0x7f,
                    0x43,
                    0x43,
                    0x43), PorterDuff.Mode.MULTIPLY);
            mDimPaint = new Paint();
            mDimPaint.setColorFilter(filter);

        }
        return mDimPaint;
    }

    private void showLockedDialog() {

        // An informational dialog with only a positive button, opened from the locked menu item.
        new QuestionDialogFragment.Builder(this).setTheme(
                R.style.AppTheme_Dialog_Dark)
                                                .setTitle(
                                                        R.string.device_locked_dialog_title)
                                                .setMessage(
                                                        R.string.device_locked_dialog_message)
                                                .setPositiveButton(
                                                        R.string.device_locked_dialog_button)
                                                .showSingleInstance(
                                                        getSupportFragmentManager());
    }

    /**
     * Changes the enabled state for all direct child views, and recursively also for all indirect
     * grandchild views.
     *
     * @param group view group to change states on
     * @param enabled enabled state to set
     */
    private static void setViewHierarchyEnabled(final ViewGroup group, final boolean enabled) {
        final int childCount = group.getChildCount();
        // Depth-first: each child is set before its own children are visited.
        for (int i = 0; i < childCount; i++) {
            final View childView = group.getChildAt(i);
            childView.setEnabled(enabled);

            if (childView instanceof ViewGroup) {
                setViewHierarchyEnabled((ViewGroup) childView, enabled);
            }
        }
    }
}
