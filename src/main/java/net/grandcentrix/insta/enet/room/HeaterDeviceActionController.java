/*
 * Turns presses on a heater's plus and minus buttons into heater commands. A click applies one
 * step at once. A long press starts a timed stream of temperatures toward the end of the heater's
 * range, and the stream stops when the press ends, on a click, on a new long press or on shutDown.
 * The fields hold the running press: its heater, the last temperature and the overlay settings
 * captured at its start. The stop sends one final manual-mode command with these values.
 */
package net.grandcentrix.insta.enet.room;

import android.support.annotation.Nullable;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.detail.heater.HeaterDetailPresenter;
import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.model.DeviceActionRequestListener.DeviceActionTrigger;
import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager;
import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager.EnetTadoSettings;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationInfo;
import net.grandcentrix.libenet.OverlayTerminationMode;
import net.grandcentrix.libenet.TemperatureRange;
import net.grandcentrix.libenet.ThirdPartySystemManager;

/**
 * Handles the temperature buttons of heaters in device lists. A click changes the target
 * temperature by one step. A long press changes it by {@link EnetHeater#TEMPERATURE_DELTA_LONG_PRESS}
 * every {@link HeaterDetailPresenter#OFFSET_PERIOD_MS} while the heater is in control mode, so only
 * the final value is sent when the press ends. Leaving automatic mode applies the default tado
 * overlay settings, as the heater detail screen does.
 */
public class HeaterDeviceActionController {

    private final EnetThirdPartySystemManager mThirdPartySystemManager;

    /**
     * Non-null while a long-press stream runs; disposed and cleared on every stop.
     */
    @Nullable
    private Disposable mChangeSubscription;

    /**
     * Non-null exactly while a long press is active; stop takes it as the sign that a final value
     * must be sent.
     */
    @Nullable
    private EnetHeater mChangedHeater;

    /**
     * Starts at the heater's target temperature and then follows each emitted value, so a press
     * released before the first emission sends the unchanged temperature in manual mode.
     */
    private float mChangedTemperature;

    /**
     * Captured at the start of a press, so every step and the final command use the same overlay
     * settings.
     */
    private OverlayTerminationMode mChangedOverlayMode;

    @Nullable
    private Integer mChangedOverlayDuration;

    @Inject
    public HeaterDeviceActionController(ThirdPartySystemManager thirdPartySystemManager) {
        mThirdPartySystemManager = new EnetThirdPartySystemManager(thirdPartySystemManager);
    }

    public void handleDeviceAction(EnetHeater heater, DeviceActionTrigger trigger,
            DeviceAction action) {
        // Every other action is ignored here.
        if (action != DeviceAction.TEMPERATURE_INCREMENT
                && action != DeviceAction.TEMPERATURE_DECREMENT) {
            return;
        }
        switch (trigger) {
            case CLICK:
                // A running long press is ended first, so its final value is sent before the
                // click's single step.
                stopContinuousTemperatureChange();
                final OverlayTerminationInfo overlayInfo = getOverlayTerminationInfo(heater);
                heater.handleAction(action, overlayInfo.getMode(), overlayInfo.getDuration());
                break;
            case LONGPRESS_STARTED:
                startContinuousTemperatureChange(heater, action);
                break;
            case LONGPRESS_ENDED:
                stopContinuousTemperatureChange();
                break;
            default:
                break;
        }
    }

    /**
     * Ends a running long press, sending its last value.
     */
    public void shutDown() {
        stopContinuousTemperatureChange();
    }

    private void startContinuousTemperatureChange(EnetHeater heater, DeviceAction action) {
        // Ends any earlier press and sends its value, so only one stream and one tracked heater
        // exist at a time.
        stopContinuousTemperatureChange();

        // Increment gives a positive step with the range maximum as the end, and decrement gives a
        // negative step with the minimum. The observable gets the start temperature, that end, the
        // signed step and the period.
        final float offset = action == DeviceAction.TEMPERATURE_INCREMENT
                ? EnetHeater.TEMPERATURE_DELTA_LONG_PRESS
                : -EnetHeater.TEMPERATURE_DELTA_LONG_PRESS;
        final TemperatureRange temperatureRange = heater.getTemperatureRange();
        final float target = offset > 0 ? temperatureRange.getMax() : temperatureRange.getMin();
        final OverlayTerminationInfo overlayInfo = getOverlayTerminationInfo(heater);

        mChangedHeater = heater;
        mChangedTemperature = heater.getTargetTemperature();
        mChangedOverlayMode = overlayInfo.getMode();
        mChangedOverlayDuration = overlayInfo.getDuration();
        // Control mode is switched on before subscribing, so the first emitted value already finds
        // the heater in it.
        heater.setInControlMode(true);

        // In control mode the heater only shows each value; nothing is sent yet.
        mChangeSubscription = RxUtil.createTemperatureRangeObservable(mChangedTemperature, target,
                offset, HeaterDetailPresenter.OFFSET_PERIOD_MS)
                .subscribe(temperature -> {
                    mChangedTemperature = temperature;
                    heater.setHeaterMode(HeaterMode.MANUAL, temperature, mChangedOverlayMode,
                            mChangedOverlayDuration);
                }, Throwable::printStackTrace);
    }

    private void stopContinuousTemperatureChange() {
        RxUtil.safeUnsubscribe(mChangeSubscription);
        mChangeSubscription = null;

        // The heater is read and its field cleared before anything is sent, so a second stop, such
        // as shutDown after a release, does nothing more.
        final EnetHeater heater = mChangedHeater;
        if (heater != null) {
            mChangedHeater = null;
            heater.setInControlMode(false);
            heater.setHeaterMode(HeaterMode.MANUAL, mChangedTemperature, mChangedOverlayMode,
                    mChangedOverlayDuration);
        }
    }

    /**
     * The heater's own overlay settings, or the default tado ones when it leaves automatic mode.
     */
    private OverlayTerminationInfo getOverlayTerminationInfo(EnetHeater heater) {
        // Only a heater in AUTOMATIC takes the default tado mode and duration; the third value is
        // passed as null.
        if (heater.getMode() == HeaterMode.AUTOMATIC) {
            final EnetTadoSettings tadoSettings = mThirdPartySystemManager.getTadoSettings();
            return new OverlayTerminationInfo(tadoSettings.getDefaultOverlayTerminationMode(),
                    tadoSettings.getDefaultOverlayDuration(), null);
        }
        return heater.getOverlayTerminationInfo();
    }
}
