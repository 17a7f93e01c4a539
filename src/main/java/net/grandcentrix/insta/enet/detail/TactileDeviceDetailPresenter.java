/*
 * Drives a switch-type device from a detail screen so that an "on" reaches the device and is held
 * for at least 500 ms before a later "off" does. switchState records the request and forwards it
 * through changeState only while no hold is running; each "on" starts a hold, and when it ends a
 * pending "off" that arrived meanwhile is sent. Status and interaction changes from the device
 * come back through the two sync methods, which update the shown state and the enabled state of
 * the tactile controls.
 */
package net.grandcentrix.insta.enet.detail;

import android.annotation.SuppressLint;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.AbstractEnetSwitch;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;

/**
 * Presenter for devices which can be tactile.
 *
 * @param <D> The device (subclass of {@link AbstractEnetSwitch}) which gets controlled by this presenter.
 * @param <V> The view (subclass of {@link TactileDeviceDetailView}) which is providing an interface to view/modify
 *            device properties.
 */
public abstract class TactileDeviceDetailPresenter<D extends AbstractEnetSwitch, V extends TactileDeviceDetailView>
	extends DeviceDetailPresenter<D, V> {

	/**
	 * False while the 500 ms hold after an "on" runs; changeState then only records the target and
	 * leaves device and view untouched.
	 */
	private boolean mIsDelayOver = true;
	/**
	 * Latest requested state, written even during the hold, and read when the hold ends to decide
	 * whether a deferred "off" must still be sent.
	 */
	private boolean mTargetState;
	private boolean mCachedSwitchState;

	protected TactileDeviceDetailPresenter(final DataManager dataManager,
	                                       final FavoriteManager favoriteManager,
	                                       final ConnectionManager connectionManager,
	                                       final ConnectionEventObserver connectionEventObserver) {
		super(dataManager, favoriteManager, connectionManager, connectionEventObserver);
	}

	@SuppressLint("CheckResult")
	public void switchState(final boolean value) {
		changeState(value);
		if (value) {
			mIsDelayOver = false;
			// Example: on at 0 ms and off at 100 ms; the off only sets the target to false, and at
			// 500 ms this callback clears the hold and sends the off to device and view.
			Observable.just(true)
				.delay(500, TimeUnit.MILLISECONDS, Schedulers.io())
				.compose(RxUtil.applyDefaultObservableSchedulers())
				.subscribe(nothing -> {
					mIsDelayOver = true;
					if (!mTargetState) {
						changeState(false);
					}
				}, Throwable::printStackTrace);
		}
	}

	private void changeState(final boolean newValue) {
		mTargetState = newValue;
		if (mIsDelayOver) {
			mCachedSwitchState = mTargetState;
			mControlledDevice.switchState(mCachedSwitchState);
			if (hasView()) {
				mView.showState(mTargetState);
			}
		}
	}

	@Override
	protected void lockDeviceControlsAsAppropriate(final boolean deviceIsLocked, final D device) {
		// Tactile controls stay usable only while the device allows interaction and is not locked.
		mView.enableTactileControls(mControlledDevice.isInteractionEnabled() && !deviceIsLocked);
	}

	@Override
	protected void observeDeviceProperties(final D device) {
		subscribeToValueObservableForView(device.getStatusObservable(), this::syncSwitchState);
		subscribeToValueObservableForView(device.getInteractionObservable(), this::syncInteraction);
	}

	@Override
	protected void showInitialDeviceProperties(final D device) {
		mCachedSwitchState = mControlledDevice.isOn();
		mView.showState(mCachedSwitchState);
		mView.enableTactileControls(
			mControlledDevice.isInteractionEnabled() && !mControlledDevice.isLocked());
	}

	private void syncSwitchState(final boolean value) {
		mCachedSwitchState = value;
		mView.showState(mCachedSwitchState);
	}

	private void syncInteraction(final boolean isInteractionEnabled) {
		// A locked device keeps its tactile controls off and its views disabled even when
		// interaction is enabled.
		mView.enableTactileControls(isInteractionEnabled && !mControlledDevice.isLocked());
		mView.setViewsDisabled(!isInteractionEnabled || mControlledDevice.isLocked());
	}
}
