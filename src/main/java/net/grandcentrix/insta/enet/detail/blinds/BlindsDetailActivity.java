/*
 * Shows one blinds device, whose uid arrives as an intent extra and is handed to the presenter
 * before any input is wired. User input from the slats seek bar, the blinds widget, four
 * press-and-hold buttons and three click buttons is forwarded to the presenter, which calls back
 * through the view methods to show positions and enable controls. Positions are percentages where
 * 0 is fully open and 100 fully closed; the enablement helpers grey out every button that would
 * drive past either end. Full open and close buttons share the stop button's space, so only one
 * group is visible at a time.
 */
package net.grandcentrix.insta.enet.detail.blinds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.DeviceControlListener;
import net.grandcentrix.insta.enet.detail.DeviceDetailActivity;
import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.BlindView;

public class BlindsDetailActivity extends DeviceDetailActivity<BlindsDetailPresenter> implements
	BlindsDetailView {

	/**
	 * Intent key shared by createIntent and onCreate, so both sides must use this constant.
	 */
	@VisibleForTesting public static final String EXTRA_DEVICE_UID = "device_uid";

	@BindView(R.id.blinds_open_incremental) Button mBlindsOpenIncremental;
	@BindView(R.id.blinds_close_incremental) Button mBlindsCloseIncremental;
	@BindView(R.id.blinds_open_full) ImageButton mBlindsOpenFull;
	@BindView(R.id.blinds_close_full) ImageButton mBlindsCloseFull;
	@BindView(R.id.blinds_stop) ImageButton mBlindsStop;
	@BindView(R.id.blinds_controller) BlindView mBlindsController;
	@BindView(R.id.slats_controller) SeekBar mSlatsController;
	@BindView(R.id.slats_open_incremental) ImageButton mSlatsOpen;
	@BindView(R.id.slats_close_incremental) ImageButton mSlatsClose;
	@BindView(R.id.blinds_position) TextView mBlindsPosition;
	@BindView(R.id.blinds_close) TextView mBlindsClose;

	/**
	 * Only the uid travels in the intent; the presenter resolves the device from it in onCreate.
	 */
	public static Intent createIntent(final Context context, final AbstractEnetBlinds blinds) {
		return new Intent(context, BlindsDetailActivity.class)
			.putExtra(EXTRA_DEVICE_UID, blinds.getUid());
	}

	public static void startForDevice(final Context context, final AbstractEnetBlinds blinds) {
		context.startActivity(createIntent(context, blinds));
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final String deviceId = getIntent().getStringExtra(EXTRA_DEVICE_UID);
		mPresenter.setDeviceId(deviceId);

		// Slats changes made by the user are dropped until the presenter has a device, then
		// debounced so a drag sends one value: moving from 20 to 60 in steps sends only 60, once
		// 500 ms pass without a further change.
		addViewSubscriptions(RxUtil.observeUserChanges(mSlatsController)
			.compose(RxUtil.applyDefaultObservableSchedulers())
			// Changes are only forwarded once the device is ready.
			.filter(progress -> mPresenter.hasDevice())
			.debounce(500, TimeUnit.MILLISECONDS, Schedulers.io())
			.subscribe(mPresenter::setSlatsPosition, Throwable::printStackTrace));

		// Values from the blinds widget go to the presenter without debouncing or a device check.
		addViewSubscriptions(mBlindsController.getValueObservable()
			.compose(RxUtil.applyDefaultObservableSchedulers())
			.subscribe(mPresenter::setBlindsPosition, Throwable::printStackTrace));

		// Opening moves toward 0, so holding starts and releasing stops continuous opening, while
		// a single step decreases the position.
		mBlindsOpenIncremental.setOnTouchListener(new DeviceControlListener(
			this,
			() -> mPresenter.startOpenBlindsContinuously(),
			() -> mPresenter.stopOpenBlindsContinuously(),
			() -> mPresenter.singleDecreaseBlindsPosition()));

		// Closing moves toward 100, so the single step here increases the position.
		mBlindsCloseIncremental.setOnTouchListener(new DeviceControlListener(
			this,
			() -> mPresenter.startCloseBlindsContinuously(),
			() -> mPresenter.stopCloseBlindsContinuously(),
			() -> mPresenter.singleIncreaseBlindsPosition()));

		// Slats follow the same pattern as the blinds: opening steps decrease, closing steps
		// increase the position.
		mSlatsOpen.setOnTouchListener(new DeviceControlListener(
			this,
			() -> mPresenter.startOpenSlatsContinuously(),
			() -> mPresenter.stopOpenSlatsContinuously(),
			() -> mPresenter.singleDecreaseSlatsPosition()));

		mSlatsClose.setOnTouchListener(new DeviceControlListener(
			this,
			() -> mPresenter.startCloseSlatsContinuously(),
			() -> mPresenter.stopCloseSlatsContinuously(),
			() -> mPresenter.singleIncreaseSlatsPosition()));

		// Only the backgrounds are tinted here; the drawable tint is set by the enablement helpers
		// depending on position.
		TintUtil.tintImageButtonBackground(mBlindsCloseFull, R.color.image_button_background);
		TintUtil.tintImageButtonBackground(mBlindsOpenFull, R.color.image_button_background);
	}

	@Override
	public void enableBlindsControls(final int position, final boolean enabled) {
		// Widget and stop button follow the flag alone, since neither depends on the end
		// positions.
		setViewEnabled(mBlindsController, enabled);
		setViewEnabled(mBlindsStop, enabled);

		if (enabled) {
			// When enabled, the position still decides which direction buttons are usable.
			enableBlindsControlsBasedOnPosition(position);
		} else {
			setViewEnabled(mBlindsOpenIncremental, false);
			setViewEnabled(mBlindsCloseIncremental, false);
			setViewEnabled(mBlindsOpenFull, false);
			// Disabled full buttons get a 50 % white icon, the same look used for an end-stop
			// button.
			TintUtil.tintImageButtonDrawable(mBlindsOpenFull, R.color.white_50pc);
			setViewEnabled(mBlindsCloseFull, false);
			TintUtil.tintImageButtonDrawable(mBlindsCloseFull, R.color.white_50pc);
		}
	}

	@Override
	public void enableSlatsControls(final int position, final boolean enabled) {
		setViewEnabled(mSlatsController, enabled);

		if (enabled) {
			// Enabled slats still disable the step that would pass an end position.
			enableSlatsControlsBasedOnPosition(position);
		} else {
			setViewEnabled(mSlatsOpen, false);
			setViewEnabled(mSlatsClose, false);
		}
	}

	@Override
	public void setDeviceName(final String name) {
		setTitle(name);
	}

	@Override
	public void showBlindsPosition(final int percentage, final boolean animateChange) {
		mBlindsController.setValue(percentage, animateChange);
		mBlindsPosition.setText(getString(R.string.generic_percentage_value, percentage));
		// Re-evaluates the direction buttons on every position update so they match the new
		// end-stop state.
		enableBlindsControlsBasedOnPosition(percentage);
	}

	@Override
	public void showClosedText(final String closedText) {
		mBlindsClose.setText(closedText);
	}

	@Override
	public void showContentDescriptions(@StringRes final int openBlinds,
	                                    @StringRes final int closeBlinds,
	                                    @StringRes final int completelyOpenBlinds,
	                                    @StringRes final int completelyCloseBlinds,
	                                    @StringRes final int stopBlinds) {
		mBlindsOpenIncremental.setContentDescription(getString(openBlinds));
		mBlindsCloseIncremental.setContentDescription(getString(closeBlinds));
		mBlindsOpenFull.setContentDescription(getString(completelyOpenBlinds));
		mBlindsCloseFull.setContentDescription(getString(completelyCloseBlinds));
		mBlindsStop.setContentDescription(getString(stopBlinds));
	}

	@Override
	public void showPositionContentDescription(final String positionContentDescription) {
		mBlindsPosition.setContentDescription(positionContentDescription);
	}

	@Override
	public void showSlatsController(final boolean shown) {
		// INVISIBLE keeps the slats views' layout space, so the screen does not shift when they
		// are hidden.
		final int visibility = shown ? View.VISIBLE : View.INVISIBLE;
		mSlatsController.setVisibility(visibility);
		mSlatsOpen.setVisibility(visibility);
		mSlatsClose.setVisibility(visibility);
	}

	@Override
	public void showSlatsPosition(final int percentage) {
		mSlatsController.setProgress(percentage);
		enableSlatsControlsBasedOnPosition(percentage);
	}

	@Override
	public void showStopButton(final boolean show) {
		// GONE frees the space that the full open and close buttons then take when the stop button
		// is hidden.
		mBlindsStop.setVisibility(show ? View.VISIBLE : View.GONE);
		// If stop is shown, hide buttons for closing/opening completely and vice versa.
		mBlindsOpenFull.setVisibility(show ? View.GONE : View.VISIBLE);
		mBlindsCloseFull.setVisibility(show ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.blinds_open_full)
	void openBlinds() {
		mPresenter.openBlinds();
	}

	@OnClick(R.id.blinds_close_full)
	void closeBlinds() {
		mPresenter.closeBlinds();
	}

	@OnClick(R.id.blinds_stop)
	void stopBlinds() {
		mPresenter.stopBlinds();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_device_detail_blinds;
	}

	@Override
	protected void handleInjection() {
		App.component().inject(this);
	}

	@Override
	protected void onFavoriteButtonChange(final boolean isChecked) {
		mPresenter.setIsFavorite(isChecked);
	}

	@Override
	protected void onParameterMenuItemClick() {
		mPresenter.startDeviceParameter();
	}

	/**
	 * Enable/disable controls for blinds depending on their position.
	 * The fully-opened and fully-closed positions should not be driven any further.
	 *
	 * @param blindsPosition the current position of the blinds in per cent
	 */
	private void enableBlindsControlsBasedOnPosition(final int blindsPosition) {
		// Example at 0: open step and open-full are disabled, close step and close-full enabled;
		// at 40 all four are enabled; at 100 the close step and close-full are disabled.
		final boolean isPartiallyVisible = blindsPosition > 0;
		final boolean isPartiallyHidden = blindsPosition < 100;

		setViewEnabled(mBlindsOpenIncremental, isPartiallyVisible);
		setViewEnabled(mBlindsCloseIncremental, isPartiallyHidden);

		// Full buttons get both an enabled flag and a matching white or 50 % white icon tint, so
		// both must be set together.
		if (blindsPosition == 0) { // fully opened
			setViewEnabled(mBlindsOpenFull, false);
			TintUtil.tintImageButtonDrawable(mBlindsOpenFull, R.color.white_50pc);
			setViewEnabled(mBlindsCloseFull, true);
			TintUtil.tintImageButtonDrawable(mBlindsCloseFull, R.color.white);
		} else if (blindsPosition == 100) { // fully closed
			setViewEnabled(mBlindsOpenFull, true);
			TintUtil.tintImageButtonDrawable(mBlindsOpenFull, R.color.white);
			setViewEnabled(mBlindsCloseFull, false);
			TintUtil.tintImageButtonDrawable(mBlindsCloseFull, R.color.white_50pc);
		} else { // in-between
			setViewEnabled(mBlindsOpenFull, true);
			TintUtil.tintImageButtonDrawable(mBlindsOpenFull, R.color.white);
			setViewEnabled(mBlindsCloseFull, true);
			TintUtil.tintImageButtonDrawable(mBlindsCloseFull, R.color.white);
		}
	}

	/**
	 * Enable/disable controls for slats depending on their position
	 *
	 * @param slatsPosition the current position of the slats in per cent
	 */
	private void enableSlatsControlsBasedOnPosition(final int slatsPosition) {
		// The open step is enabled above 0 and the close step below 100, so at 0 only close works
		// and at 100 only open.
		final boolean isOpened = slatsPosition > 0;
		final boolean isClosed = slatsPosition < 100;

		setViewEnabled(mSlatsOpen, isOpened);
		setViewEnabled(mSlatsClose, isClosed);
	}
}
