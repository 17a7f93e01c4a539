package net.grandcentrix.insta.enet.detail;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.view.MotionEvent;
import android.view.View;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.switches.BaseSwitchDetailActivity;

/**
 * An activity that allows the user to manually toggle (switch) the handled device, and shows the
 * detailed state of the device.
 */
public abstract class TactileDeviceDetailActivity<P extends TactileDeviceDetailPresenter>
    extends BaseSwitchDetailActivity<P>
    implements TactileDeviceDetailView {

  /**
   * Key of the Intent extra holding the device uid.
   */
  @VisibleForTesting
  public static final String EXTRA_DEVICE_UID = "device_uid";

  /**
   * Whether a touch down was received on the switch controls, so that the following up or cancel
   * event releases the switch.
   */
  private boolean mWasTappedDown = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mSwitchButton.setText(R.string.enet_rooms_actions_switch_hold);

    // The uid must be passed before onStart, or the presenter throws; a missing extra gives a null
    // uid and the same failure.
    final String deviceUid = getIntent().getStringExtra(EXTRA_DEVICE_UID);
    mPresenter.setDeviceId(deviceUid);

    // Press and hold: touch down switches on, and lifting or a cancelled gesture switches off.
    final View.OnTouchListener onTouchListener = (v, event) -> {
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          // Remembers the press so that a later UP or CANCEL only switches off after a DOWN on
          // these controls.
          mWasTappedDown = true;
          mPresenter.switchState(true);
          return true;  // Event was consumed.

        // CANCEL falls through to UP, so an aborted gesture also releases the switch.
        case MotionEvent.ACTION_CANCEL:
          // The gesture was aborted, release the switch as well.
        case MotionEvent.ACTION_UP:
          // User lifted his finger //
          if (mWasTappedDown) {
            mWasTappedDown = false;
            mPresenter.switchState(false);
            return true; // Event was consumed.
          }
        // An UP or CANCEL with no earlier DOWN falls through to here and is not consumed.
        default:
          return false;  // Event was not consumed.
      }
    };

    // Icon and button share one listener and so one mWasTappedDown flag.
    mSwitchIcon.setOnTouchListener(onTouchListener);
    mSwitchButton.setOnTouchListener(onTouchListener);
  }

  @Override
  public void enableTactileControls(boolean enable) {
    enableAllControlsInViewHierarchy(enable);
  }

  @Override
  public void setDeviceName(String deviceName) {
    setTitle(deviceName);
  }

  @Override
  public void showState(boolean isOn) {
    mSwitchIcon.setImageResource(isOn ? getOnIconResId() : getOffIconResId());
    mSwitchIcon.setContentDescription(isOn
        ? getString(getOnContentDescriptionStringResId())
        : getString(getOffContentDescriptionStringResId()));

    // The indicator only shows the end points, 1 for on and 0 for off, set without animation.
    final float fraction = isOn ? 1f : 0f;
    mStatusIndicator.setValue(fraction, false);

    mSwitchStatus.setText(isOn ? getString(getOnStringResId()) : getString(getOffStringResId()));
  }

  @Override
  protected void onFavoriteButtonChange(boolean isFavorite) {
    mPresenter.setIsFavorite(isFavorite);
  }

  @Override
  protected void onParameterMenuItemClick() {
    mPresenter.startDeviceParameter();
  }

  @DrawableRes
  protected abstract int getOnIconResId();

  @DrawableRes
  protected abstract int getOffIconResId();

  @StringRes
  protected abstract int getOnContentDescriptionStringResId();

  @StringRes
  protected abstract int getOffContentDescriptionStringResId();

  @StringRes
  protected abstract int getOnStringResId();

  @StringRes
  protected abstract int getOffStringResId();
}
