package net.grandcentrix.insta.enet.detail.dimmer;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.detail.DeviceDetailPresenter;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;
import net.grandcentrix.libenet.IntegerRange;

/**
 * Keeps mCachedDimmerValue as the last value shown and sent, and suppresses device updates while
 * the user is controlling the dimmer.
 */
public class DimmerDetailPresenter extends
        DeviceDetailPresenter<EnetDimmer, DimmerDetailView> {

    // region Constants
    /**
     * Step and period used for changing the dim value, single or continuously.
     */
    @VisibleForTesting
    static final int OFFSET_DELTA = 1;
    /**
     * With a delta of 1 every 200 ms, a full sweep from 0 to 100 takes about 20 seconds.
     */
    private static final int OFFSET_PERIOD_MS = 200;
    // endregion

    // region Member variables
    private int mCachedDimmerValue;
    /**
     * Subscription of the running continuous change; removed before every new command so two
     * timers never run at once.
     */
    private Disposable mChangeSubscription;
    // endregion

    // region Constructors
    @Inject
    DimmerDetailPresenter(@NonNull final DataManager dataManager,
                          @NonNull final FavoriteManager favoriteManager,
                          @NonNull final ConnectionManager connectionManager,
                          @NonNull final ConnectionEventObserver connectionEventObserver) {

        super(dataManager, favoriteManager, connectionManager, connectionEventObserver);
    }
    // endregion

    // region Overridden methods
    @Override
    protected void lockDeviceControlsAsAppropriate(final boolean hasReactionTimeout,
                                                   @NonNull final EnetDimmer device) {
        // During a reaction timeout all controls are locked, whatever the dim value.
        mView.enableDimmerControls(device.getDimValue(), !hasReactionTimeout);
    }

    @Override
    protected void observeDeviceProperties(@NonNull final EnetDimmer device) {
        // Device updates are ignored in control mode so they do not fight the value the user is
        // changing.
        subscribeToValueObservableForView(
                device.getDimValueObservable()
                        .filter(dimmerValue -> !isInControlMode()),
                this::resyncDimmerValue);
    }

    @Override
    protected void showInitialDeviceProperties(@NonNull final EnetDimmer device) {
        mCachedDimmerValue = mControlledDevice.getDimValue();
        mView.showDimmerValue(mCachedDimmerValue, false);
    }
    // endregion

    // region DeviceControlPresenter implementation
    @Override
    protected Class<? extends EnetDimmer> getDeviceType() {
        return EnetDimmer.class;
    }
    // endregion

    // region Public interface
    /**
     * Changes the dimmer value of the controlled device to the specified value.
     *
     * @param targetValue   The value to change the dimmer to
     */
    /* package */ void setDimmerValue(final int targetValue) {
        // A direct set cancels any continuous change first; otherwise the timer would overwrite
        // the new value.
        removeViewSubscription(mChangeSubscription);
        setDimmerValueInternal(targetValue);
    }

    /**
     * Decreases the dim value of the associated device by one.
     */
    /* package */ void singleDecreaseDimmerValue() {
        singleDimmerValueChange(-OFFSET_DELTA);
    }

    /**
     * Increases the dim value of the associated device by one.
     */
    /* package */ void singleIncreaseDimmerValue() {
        singleDimmerValueChange(OFFSET_DELTA);
    }

    /**
     * Initiates continuous decrease of the dim value of this device.
     *
     * @see #stopDecreaseDimmerValueContinuously()
     */
    /* package */ void startDecreaseDimmerValueContinuously() {
        doContinuousDimmerValueChange(-OFFSET_DELTA);
    }

    /**
     * Initiates continuous increase of the dim value of this device.
     *
     * @see #stopIncreaseDimmerValueContinuously()
     */
    /* package */ void startIncreaseDimmerValueContinuously() {
        doContinuousDimmerValueChange(OFFSET_DELTA);
    }

    /**
     * Stops the continuous dimming started with {@link #startDecreaseDimmerValueContinuously()}.
     *
     * @see #startDecreaseDimmerValueContinuously()
     */
    /* package */ void stopDecreaseDimmerValueContinuously() {
        stopContinuousDimmerValueChange();
    }

    /**
     * Stops the continuous dimming started with {@link #startIncreaseDimmerValueContinuously()}.
     *
     * @see #startIncreaseDimmerValueContinuously()
     */
    /* package */ void stopIncreaseDimmerValueContinuously() {
        stopContinuousDimmerValueChange();
    }

    /**
     * Switches the state for the dimmer associated with this screen.
     *
     * @param enabled switch on if true, switch off if false
     */
    /* package */ void switchDimmerState(final boolean enabled) {
        // First, make sure we discard any continuous dimmer timers
        removeViewSubscription(mChangeSubscription);

        mControlledDevice.switchState(enabled);
    }
    // endregion

    // region Private methods
    private void doContinuousDimmerValueChange(final int deltaValue) {
        enterControlMode();

        // Increasing from below the device minimum (for example from 0 when off) starts at the
        // minimum, so the first steps are not spent in a range the device cannot use.
        final int initialDimmerValue = mCachedDimmerValue < mControlledDevice.getDimRange().getMin()
                                       && deltaValue > 0
                                       ? mControlledDevice.getDimRange().getMin()
                                       : mCachedDimmerValue;
        // Set up continuous dim value countdown/countup
        mChangeSubscription = addViewSubscription(
                RxUtil.createTimedChangeObservable(initialDimmerValue,
                                                   deltaValue,
                                                   OFFSET_PERIOD_MS)
                        .doAfterTerminate(this::stopContinuousDimmerValueChange)
                        .subscribe(dimValue ->
                                        resyncDimmerValue(dimValue, true),
                                Throwable::printStackTrace)
        );
    }

    /**
     * Below the minimum snaps to 0 (off), not to the minimum; above the maximum clamps to the
     * maximum.
     */
    private int adjustToMinMax(final int value) {
        final IntegerRange dimmerRange = mControlledDevice.getDimRange();
        if (value < dimmerRange.getMin()) {
            return 0;
        } else if (value > dimmerRange.getMax()) {
            return dimmerRange.getMax();
        } else {
            return value;
        }
    }

    private void resyncDimmerValue(final int dimmerValue, boolean animationEnabled) {
        mCachedDimmerValue = adjustToMinMax(dimmerValue);
        mView.showDimmerValue(mCachedDimmerValue, animationEnabled);
    }

    private void setDimmerValueInternal(final int targetValue) {
        int adjustedValue = adjustToMinMax(targetValue);
        mControlledDevice.setDimValue(adjustedValue);

        // The view only needs correcting when clamping changed the requested value; otherwise the
        // slider already shows it.
        if (adjustedValue != targetValue) {
            // Show the clamped value instead of the requested one
            mView.showDimmerValue(adjustedValue, true);
        }
    }

    private void stopContinuousDimmerValueChange() {
        removeViewSubscription(mChangeSubscription);

        // Sends the value last shown, so the device ends at what the user saw when releasing.
        mControlledDevice.setDimValue(mCachedDimmerValue);
        exitControlMode();
    }

    private void singleDimmerValueChange(final int delta) {
        enterControlMode();

        // Increasing a dimmer that is off jumps straight to the range minimum instead of adding
        // one to a stale value.
        if (mControlledDevice.isOn() || delta <= 0) {
            mCachedDimmerValue = adjustToMinMax(mCachedDimmerValue + delta);
        } else {
            mCachedDimmerValue = mControlledDevice.getDimRange().getMin();
        }
        mView.showDimmerValue(mCachedDimmerValue, true);
        mControlledDevice.setDimValue(mCachedDimmerValue);

        exitControlMode();
    }
    // endregion
}
