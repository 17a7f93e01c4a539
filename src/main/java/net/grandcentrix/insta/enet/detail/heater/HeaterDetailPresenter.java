/*
 * Drives the heater detail screen by holding cached copies of the heater's mode, target
 * temperature, overlay termination info, step size and temperature range.
 * showInitialDeviceProperties fills these caches from the device, and the observables subscribed
 * in observeDeviceProperties keep them current. Each user action calls enterControlMode first and
 * exitControlMode last, except a continuous change, which exits only when it stops. While in
 * control mode, the mode, overlay and climate observables drop their events, so the values the
 * action just cached are not replaced. An action that changes something edits the caches, sends
 * them to the device through setHeaterMode and redraws the view from the same caches.
 */
package net.grandcentrix.insta.enet.detail.heater;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.detail.DeviceDetailPresenter;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager;
import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager.EnetTadoSettings;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.util.MathUtil;
import net.grandcentrix.insta.enet.util.OverlayTerminationFormatter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationInfo;
import net.grandcentrix.libenet.OverlayTerminationMode;
import net.grandcentrix.libenet.TemperatureRange;
import net.grandcentrix.libenet.ThirdPartySystemManager;

public class HeaterDetailPresenter
        extends DeviceDetailPresenter<EnetHeater, HeaterDetailView> {

    /**
     * Used twice: as the debounce window for temperature and humidity updates, and as the period
     * passed to the observable that steps the temperature during a continuous change.
     */
    public static final int OFFSET_PERIOD_MS = 200;

    /**
     * Last known heater mode. Both the view and the device writes read it, so it must be set
     * before showTemperatureValue or statusTextForHeaterMode is called.
     */
    private HeaterMode mCachedHeaterMode;

    /**
     * Overlay mode, duration and expiry. Its mode and duration go with every device write, and its
     * mode and expiry feed the status text.
     */
    private OverlayTerminationInfo mCachedInfo;

    /**
     * Target temperature as shown and sent. It is kept inside the min/max range wherever it is
     * clamped.
     */
    private float mCachedTemperatureValue;

    /**
     * Holds the running continuous change, so that stopContinuousTemperatureValueChange can remove
     * it from the view subscriptions.
     */
    @Nullable
    private Disposable mChangeSubscription;

    /**
     * Stays false until the first mode or overlay change, and that first change applies the tado
     * default overlay in updateAndDisplayHeaterMode.
     */
    private boolean mHasUserChosenMode = false;

    private float mMaxTemperature;

    private float mMinTemperature;

    /**
     * Size of one step. isShowDecimals also reads it to decide whether the view shows a fraction.
     */
    private float mStepSize;

    private final OverlayTerminationFormatter mFormatter;

    private final EnetThirdPartySystemManager mThirdPartySystemManager;

    @Inject
    HeaterDetailPresenter(@NonNull final DataManager dataManager,
            @NonNull final FavoriteManager favoriteManager,
            @NonNull final ConnectionManager connectionManager,
            @NonNull final ConnectionEventObserver connectionEventObserver,
            @NonNull final OverlayTerminationFormatter formatter,
            @NonNull final ThirdPartySystemManager thirdPartySystemManager) {

        super(dataManager, favoriteManager, connectionManager, connectionEventObserver);

        mFormatter = formatter;

        // Wraps the injected manager, and the presenter reads its tado settings for default
        // overlay values.
        mThirdPartySystemManager = new EnetThirdPartySystemManager(thirdPartySystemManager);
    }

    @Override
    @NonNull
    protected Class<? extends EnetHeater> getDeviceType() {
        return EnetHeater.class;
    }

    /**
     * Shows the controls with the cached target temperature and locks them whenever the connection
     * is down.
     */
    @Override
    protected void lockDeviceControlsAsAppropriate(final boolean isConnected,
            @NonNull final EnetHeater device) {

        mView.enableHeaterControls(mCachedTemperatureValue, !isConnected);
    }

    /**
     * Events from the target temperature, step size and range observables are never filtered.
     * Events from the mode, overlay and climate observables are dropped while isInControlMode() is
     * true.
     */
    @Override
    protected void observeDeviceProperties(@NonNull final EnetHeater device) {
        subscribeToValueObservableForView(device.getTargetTemperatureValueObservable(),
                //temperature value observable
                this::resyncTemperatureValue);

        // The overlay info is re-read from the device here as well, because the status text
        // depends on both the mode and the overlay. The number is dimmed, not hidden, when the
        // mode is OFF.
        subscribeToValueObservableForView(device.getHeaterModeValueObservable()
                        .filter(heaterMode -> !isInControlMode()), //heater mode observable
                heaterMode -> {
                    mCachedHeaterMode = heaterMode;
                    mCachedInfo = mControlledDevice.getOverlayTerminationInfo();
                    mView.changeHeaterMode(mCachedHeaterMode);
                    mView.showTemperatureValue(mCachedTemperatureValue, true,
                            mCachedHeaterMode != HeaterMode.OFF, isShowDecimals());
                    mView.changeIconContentDes(mCachedHeaterMode == HeaterMode.OFF);
                    mView.showOverlayTerminationModeStatusText(statusTextForHeaterMode());
                }
        );

        //overlay termination mode observable
        subscribeToValueObservableForView(device.getOverlayTerminationInfoValueObservable()
                        .filter(ignored -> !isInControlMode()),
                overlayTerminationMode -> {
                    mCachedInfo = overlayTerminationMode;
                    mView.showOverlayTerminationModeStatusText(statusTextForHeaterMode());
                }
        );

        // Debounced on the io scheduler, so a burst of updates within 200 ms gives one view
        // update. It reads the values back from the wrapped device rather than from the emitted
        // item.
        subscribeToValueObservableForView(device.getTemperatureAndHumidityObservable()
                        .filter(ignored -> !isInControlMode())
                        .debounce(OFFSET_PERIOD_MS, TimeUnit.MILLISECONDS, Schedulers.io()),
                temperatureAndHumidity ->
                        mView.updateInfoValues(mControlledDevice.getWrappedLegacyDevice().getTemperature(),
                                mControlledDevice.getWrappedLegacyDevice().getHumidity()));

        // These two only update fields: later clamping and isShowDecimals pick up the new values,
        // but nothing is redrawn here.
        subscribeToValueObservableForView(device.getTemperatureStepSizeObservable(),
                this::setStepSize);
        subscribeToValueObservableForView(mControlledDevice.getTemperatureRangeObservable(),
                this::setTemperatureRange);
    }

    /**
     * All caches are filled before the view calls, because statusTextForHeaterMode and
     * isShowDecimals read those caches. The first value is not animated.
     */
    @Override
    protected void showInitialDeviceProperties(@NonNull final EnetHeater device) {
        mCachedHeaterMode = device.getMode();
        mCachedTemperatureValue = device.getTargetTemperature();
        mCachedInfo = device.getOverlayTerminationInfo();
        mStepSize = device.getTemperatureStepSize();
        mMinTemperature = device.getTemperatureRange().getMin();
        mMaxTemperature = device.getTemperatureRange().getMax();

        mView.changeHeaterMode(mCachedHeaterMode);
        mView.showOverlayTerminationModeStatusText(statusTextForHeaterMode());
        mView.showTemperatureValue(mCachedTemperatureValue, false,
                mCachedHeaterMode != HeaterMode.OFF, isShowDecimals());
        mView.changeIconContentDes(mCachedHeaterMode == HeaterMode.OFF);
        mView.updateInfoValues(device.getTemperature(), device.getHumidity());
    }

    /**
     * Updates only the view, for example while a slider is dragged. Nothing is sent to the device
     * and no cache changes.
     */
    void changeDisplayValue(final float temperatureValue) {
        mView.changeHeaterMode(HeaterMode.MANUAL);
        mView.showTemperatureValueTextOnly(temperatureValue, true, isShowDecimals());
    }

    /**
     * Nothing is sent if the mode matches the cached overlay and the durations compare equal, with
     * nulls handled by MathUtil.nullSafeCompare. Otherwise the device gets the cached heater mode
     * and temperature with the new overlay, and later mode changes stop applying the tado
     * defaults.
     */
    void changeOverlayTerminationMode(final OverlayTerminationMode mode,
            final @Nullable Integer duration) {
        enterControlMode();

        if (mCachedInfo.getMode() == mode
                && MathUtil.nullSafeCompare(mCachedInfo.getDuration(), duration) == 0) {
            exitControlMode();
            return;
        }

        mHasUserChosenMode = true;
        mControlledDevice.setHeaterMode(mCachedHeaterMode, mCachedTemperatureValue, mode, duration);

        exitControlMode();
    }

    float getMaxTemperature() {
        return mMaxTemperature;
    }

    float getMinTemperature() {
        return mMinTemperature;
    }

    /**
     * Maps a temperature to 0..100 without clamping. For example, a range of 5..25 and 15 degrees
     * gives (10 * 100) / 20 = 50.
     */
    int percentageFromTemperature(final float temperature) {
        return (int)((temperature - getMinTemperature()) * 100f
                / (getMaxTemperature() - getMinTemperature()));
    }

    /**
     * Choosing the current mode does nothing. Switching to OFF first drops the cached temperature
     * to the minimum, so the device and view get that value.
     */
    void setHeaterMode(final HeaterMode mode) {
        enterControlMode();

        if (mCachedHeaterMode != mode) {
            if (mode == HeaterMode.OFF) {
                mCachedTemperatureValue = getMinTemperature();
            }
            updateAndDisplayHeaterMode(mode, true);
        }

        exitControlMode();
    }

    /**
     * The equality check uses the unrounded input. An input exactly at the minimum is kept as is,
     * and any other input is rounded half-up to one decimal (21.25 becomes 21.3) before the mode
     * is applied and redrawn.
     */
    void setTemperatureAndMode(final float temperatureValue, final HeaterMode mode) {
        enterControlMode();

        final float roundedTemperatureValue = BigDecimal.valueOf(temperatureValue)
                .setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

        if (Float.compare(temperatureValue, mCachedTemperatureValue) == 0) {
            exitControlMode();
            return;
        }

        if (Float.compare(temperatureValue, getMinTemperature()) == 0) {
            mCachedTemperatureValue = getMinTemperature();
        } else {
            mCachedTemperatureValue = roundedTemperatureValue;
        }

        updateAndDisplayHeaterMode(mode, true);

        exitControlMode();
    }

    /**
     * An input at or below the minimum switches to OFF at the minimum. When the mode is not MANUAL
     * it switches to MANUAL and leaves the cached temperature unchanged. In MANUAL it stores the
     * rounded value. The call passes false, so the view is not redrawn here.
     */
    void setTemperatureValue(final float temperatureValue) {
        enterControlMode();

        final float roundedTemperatureValue = BigDecimal.valueOf(temperatureValue)
                .setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

        if (Float.compare(temperatureValue, mCachedTemperatureValue) == 0) {
            exitControlMode();
            return;
        }

        HeaterMode mode;
        if (Float.compare(temperatureValue, getMinTemperature()) <= 0) {
            mode = HeaterMode.OFF;
            mCachedTemperatureValue = getMinTemperature();
        }
        else if (mCachedHeaterMode != HeaterMode.MANUAL) {
            mode = HeaterMode.MANUAL;
        } else {
            mode = mCachedHeaterMode;
            mCachedTemperatureValue = roundedTemperatureValue;
        }

        updateAndDisplayHeaterMode(mode, false);

        exitControlMode();
    }

    /**
     * Opens the dialog with the cached values, isNew false, locked, and preset to the tado default
     * overlay mode and duration.
     */
    void showDialog() {
        final EnetTadoSettings tadoSettings = mThirdPartySystemManager.getTadoSettings();

        mView.showDialog(mCachedHeaterMode, false, mCachedTemperatureValue,
                mMinTemperature, mMaxTemperature, mStepSize, true,
                tadoSettings.getDefaultOverlayTerminationMode(),
                tadoSettings.getDefaultOverlayDuration());
    }

    void singleDecreaseTemperatureValue() {
        singleTemperatureValueChange(-mStepSize);
    }

    void singleIncreaseTemperatureValue() {
        singleTemperatureValueChange(mStepSize);
    }

    /**
     * The direction is only a sign: positive runs toward the maximum and negative toward the
     * minimum.
     */
    void startDecreaseTemperatureValueContinuously() {
        doContinuousTemperatureValueChange(-1f);
    }

    void startIncreaseTemperatureValueContinuously() {
        doContinuousTemperatureValueChange(1f);
    }

    void stopDecreaseTemperatureValueContinuously() {
        stopContinuousTemperatureValueChange();
    }

    void stopIncreaseTemperatureValueContinuously() {
        stopContinuousTemperatureValueChange();
    }

    /**
     * Takes a fraction rather than a percentage. For example, 0.5 over 5..25 gives 20 * 0.5 + 5 =
     * 15, and the result is clamped into the range.
     */
    float temperatureFromPercentage(final float percentage) {
        final float temperature = (getMaxTemperature() - getMinTemperature()) * percentage
                + getMinTemperature();
        return MathUtil.clampBounds(temperature, getMinTemperature(), getMaxTemperature());
    }

    /**
     * OFF goes to MANUAL, and any other mode, including AUTOMATIC, goes to OFF. The cached
     * temperature is kept.
     */
    void toggleOffMode() {
        enterControlMode();

        final HeaterMode mode = mCachedHeaterMode == HeaterMode.OFF ? HeaterMode.MANUAL
                : HeaterMode.OFF;
        updateAndDisplayHeaterMode(mode, true);

        exitControlMode();
    }

    private float changeValueByOffset(final float defaultValue, final float offset) {
        return MathUtil.clampBounds(defaultValue + offset, getMinTemperature(), getMaxTemperature());
    }

    /**
     * Switches to MANUAL and writes that to the device first. It then steps from the cached value
     * toward the matching range limit. Each tick only redraws the view, with animation. When the
     * observable ends, the stop method sends the final value to the device and exits control mode.
     * Errors are printed.
     */
    private void doContinuousTemperatureValueChange(final float direction) {
        enterControlMode();
        updateAndDisplayHeaterMode(HeaterMode.MANUAL, true);

        float targetTemperature = direction > 0 ? getMaxTemperature() : getMinTemperature();

        mChangeSubscription = RxUtil.createTemperatureRangeObservable(mCachedTemperatureValue,
                targetTemperature, direction, OFFSET_PERIOD_MS)
                .doAfterTerminate(this::stopContinuousTemperatureValueChange)
                .subscribe(temperatureValue -> resyncTemperatureValue(temperatureValue, true),
                        Throwable::printStackTrace);

        addViewSubscription(mChangeSubscription);
    }

    /**
     * An offset of 0 just clamps the incoming value into the current range before caching and
     * showing it.
     */
    private void resyncTemperatureValue(final float temperatureValue, final boolean animate) {
        mCachedTemperatureValue = changeValueByOffset(temperatureValue, 0);
        mView.showTemperatureValue(mCachedTemperatureValue, animate,
                mCachedHeaterMode != HeaterMode.OFF, isShowDecimals());
    }

    private void setStepSize(final Float stepSize) {
        mStepSize = stepSize;
    }

    private void setTemperatureRange(final TemperatureRange temperatureRange) {
        mMinTemperature = temperatureRange.getMin();
        mMaxTemperature = temperatureRange.getMax();
    }

    /**
     * For example, a cached 21.0 and a step of 0.5 gives 21.5. Stepping down onto the minimum goes
     * through setTemperatureValue and turns the heater OFF.
     */
    private void singleTemperatureValueChange(final float offset) {
        setTemperatureValue(changeValueByOffset(mCachedTemperatureValue, offset));
    }

    @NonNull
    private String statusTextForHeaterMode() {
        return mFormatter.getOverlayString(mCachedHeaterMode, mCachedInfo.getMode(),
                mCachedInfo.getExpiresOn());
    }

    /**
     * Writes the cached mode, temperature and overlay to the device once. It is also reached from
     * the user's stop call and from doAfterTerminate, and it ends the control mode begun in
     * doContinuousTemperatureValueChange.
     */
    private void stopContinuousTemperatureValueChange() {
        removeViewSubscription(mChangeSubscription);

        mControlledDevice.setHeaterMode(this.mCachedHeaterMode, this.mCachedTemperatureValue,
                this.mCachedInfo.getMode(), this.mCachedInfo.getDuration());

        exitControlMode();
    }

    /**
     * The && binds tighter than the ||. The default branch runs when leaving AUTOMATIC or when no
     * choice has been made yet, then replaces the cached overlay with the defaults and no expiry,
     * and sends those defaults. Otherwise the cached overlay is resent. The cache is updated
     * before the optional redraw reads it.
     */
    private void updateAndDisplayHeaterMode(@Nullable final HeaterMode mode,
            final boolean showHeaterAndTadoOverlay) {
        // leaving automatic mode or first user choice: apply the default tado overlay settings
        if (mode != HeaterMode.AUTOMATIC && mCachedHeaterMode == HeaterMode.AUTOMATIC
                || !mHasUserChosenMode) {
            mHasUserChosenMode = true;
            final EnetTadoSettings tadoSettings = mThirdPartySystemManager.getTadoSettings();
            final int overlayDuration = tadoSettings.getDefaultOverlayDuration();
            final OverlayTerminationMode overlayTerminationMode = tadoSettings
                    .getDefaultOverlayTerminationMode();
            mCachedInfo = new OverlayTerminationInfo(overlayTerminationMode,
                    overlayDuration, null);

            mControlledDevice.setHeaterMode(mode, mCachedTemperatureValue,
                    overlayTerminationMode, overlayDuration);
        } else {
            mControlledDevice.setHeaterMode(mode, mCachedTemperatureValue,
                    mCachedInfo.getMode(), mCachedInfo.getDuration());
        }

        mCachedHeaterMode = mode;

        if (showHeaterAndTadoOverlay) {
            mView.changeHeaterMode(mCachedHeaterMode);
            mView.showTemperatureValue(mCachedTemperatureValue, true,
                    mCachedHeaterMode != HeaterMode.OFF, isShowDecimals());
            mView.showOverlayTerminationModeStatusText(statusTextForHeaterMode());
        }
    }

    /**
     * Decimals are shown only for a fractional step size: 0.5 gives true and 1.0 gives false.
     */
    private boolean isShowDecimals() {
        return mStepSize % 1 != 0;
    }
}
