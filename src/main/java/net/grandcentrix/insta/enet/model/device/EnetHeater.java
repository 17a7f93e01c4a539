/*
 * Heater wrapper holding mode, current and target temperature, step size, range, humidity and
 * overlay termination info as subjects. Its getters return cached values without refreshing.
 * Temperature changes flow from setTargetTemperature or handleAction into setManualMode, which
 * clamps the value and then calls the device or, in control mode, writes the subjects directly.
 * updateProperties stops reading the device in control mode, so locally pushed values are not
 * overwritten. Automatic mode goes through executeAsync and therefore always reaches the device.
 */
package net.grandcentrix.insta.enet.model.device;

import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.util.MathUtil;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.Heater;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationInfo;
import net.grandcentrix.libenet.OverlayTerminationMode;
import net.grandcentrix.libenet.TemperatureRange;

public class EnetHeater extends EnetDevice<Heater> {

    public static final float TEMPERATURE_DELTA_LONG_PRESS = 1.0f;
    private BehaviorSubject<HeaterMode> mHeaterModeValue;
    private BehaviorSubject<Float> mTemperatureValue;
    private BehaviorSubject<Float> mTargetTemperatureValue;
    private BehaviorSubject<Float> mTemperatureStepSize;
    private BehaviorSubject<TemperatureRange> mTemperatureRange;
    private BehaviorSubject<Float> mHumidityValue;
    private BehaviorSubject<OverlayTerminationInfo> mOverlayTerminationInfo;

    public EnetHeater(Heater heater) {
        super(heater, DeviceType.HEATER);
    }

    public Observable<HeaterMode> getHeaterModeValueObservable() {
        return RxUtil.asDistinctObservable(mHeaterModeValue);
    }

    public float getHumidity() {
        return mHumidityValue.getValue();
    }

    public HeaterMode getMode() {
        return mHeaterModeValue.getValue();
    }

    public OverlayTerminationInfo getOverlayTerminationInfo() {
        return mOverlayTerminationInfo.getValue();
    }

    public Observable<OverlayTerminationInfo> getOverlayTerminationInfoValueObservable() {
        return RxUtil.asDistinctObservable(mOverlayTerminationInfo);
    }

    public float getTargetTemperature() {
        return mTargetTemperatureValue.getValue();
    }

    public void setTargetTemperature(float selectedTemperature) {
        // Reuses the current overlay termination mode and duration, so only the temperature
        // changes.
        OverlayTerminationInfo overlayInfo = getOverlayTerminationInfo();
        setManualMode(selectedTemperature, overlayInfo.getMode(), overlayInfo.getDuration());
    }

    public Observable<Float> getTargetTemperatureValueObservable() {
        return RxUtil.asDistinctObservable(mTargetTemperatureValue);
    }

    public float getTemperature() {
        return mTemperatureValue.getValue();
    }

    public Observable<Float> getTemperatureAndHumidityObservable() {
        // Unlike changeObservable, nothing is skipped here, so the replayed values produce an item
        // about 50 ms after subscribing. Each item is whichever of the two values came last.
        return Observable.merge(Observable.fromIterable(Arrays.asList(mTemperatureValue, mHumidityValue))
                .map(RxUtil::asDistinctObservable)
                .toList()
                .blockingGet())
                .debounce(50L, TimeUnit.MILLISECONDS, Schedulers.io());
    }

    public TemperatureRange getTemperatureRange() {
        return mTemperatureRange.getValue();
    }

    public Observable<TemperatureRange> getTemperatureRangeObservable() {
        return RxUtil.asDistinctObservable(mTemperatureRange);
    }

    public float getTemperatureStepSize() {
        return mTemperatureStepSize.getValue();
    }

    public Observable<Float> getTemperatureStepSizeObservable() {
        return RxUtil.asDistinctObservable(mTemperatureStepSize);
    }

    @Override
    public void handleAction(DeviceAction action) {
        OverlayTerminationInfo overlayInfo = getOverlayTerminationInfo();
        // Until updateProperties has received overlay info, the action is ignored.
        if (overlayInfo == null) {
            return;
        }
        handleAction(action, overlayInfo.getMode(), overlayInfo.getDuration());
    }

    public void handleAction(DeviceAction action, OverlayTerminationMode mode,
            Integer duration) {
        if (DeviceAction.TEMPERATURE_INCREMENT.equals(action) ||
                DeviceAction.TEMPERATURE_DECREMENT.equals(action)) {
            float stepSize;
            stepSize = getTemperatureStepSize();
            // For example, a target of 21.0 with step 0.5 gives 21.5 on increment and 20.5 on
            // decrement. setManualMode then clamps the result.
            if (action != DeviceAction.TEMPERATURE_INCREMENT) {
                stepSize = -stepSize;
            }
            float targetTemperature = getTargetTemperature() + stepSize;
            setManualMode(targetTemperature, mode, duration);
        }
    }

    public void setHeaterMode(HeaterMode heaterMode, float targetTemperature,
            OverlayTerminationMode mode, @Nullable Integer duration) {
        // a duration of 0 is treated as no duration
        if (duration != null && duration == 0) {
            duration = null;
        }
        // Without a default branch, any other mode does nothing. AUTOMATIC ignores the
        // temperature, termination mode and duration.
        switch (heaterMode) {
            case AUTOMATIC:
                setAutomaticMode();
                break;
            case MANUAL:
                setManualMode(targetTemperature, mode, duration);
                break;
            case OFF:
                setOffMode(mode, duration);
                break;
        }
    }

    @Override
    public void updateProperties() {
        // Returns before super as well, so lock and execution status are not refreshed either
        // while in control mode.
        if (isInControlMode()) {
            return;
        }
        super.updateProperties();
        RxUtil.nonNullOnNext(mHeaterModeValue, mWrappedDevice.getMode());
        mTemperatureValue.onNext(mWrappedDevice.getTemperature());
        mTargetTemperatureValue.onNext(mWrappedDevice.getTargetTemperature());
        mTemperatureStepSize.onNext(mWrappedDevice.getTemperatureStepSize());
        RxUtil.nonNullOnNext(mTemperatureRange, mWrappedDevice.getTemperatureRange());
        mHumidityValue.onNext(mWrappedDevice.getHumidity());
        RxUtil.nonNullOnNext(mOverlayTerminationInfo, mWrappedDevice.getOverlayTerminationInfo());
    }

    @Override
    protected void createPropertySubjects() {
        mHeaterModeValue = BehaviorSubject.create();
        mTemperatureValue = BehaviorSubject.create();
        mTargetTemperatureValue = BehaviorSubject.create();
        mTemperatureStepSize = BehaviorSubject.create();
        mTemperatureRange = BehaviorSubject.create();
        mHumidityValue = BehaviorSubject.create();
        mOverlayTerminationInfo = BehaviorSubject.create();
    }

    @Override
    protected List<BehaviorSubject<?>> getPropertySubjects() {
        return Arrays.asList(mHeaterModeValue, mTemperatureValue, mTargetTemperatureValue,
                mTemperatureStepSize, mTemperatureRange, mHumidityValue,
                mOverlayTerminationInfo);
    }

    void setAutomaticMode() {
        executeAsync(mWrappedDevice::setAutomatic);
    }

    void setManualMode(float temperature, OverlayTerminationMode mode, @Nullable Integer duration) {
        //clamp temperature to stay within device temperature range
        TemperatureRange temperatureRange = getTemperatureRange();
        // The clamped value is both sent to the device and pushed locally, so the subject never
        // holds the raw request.
        float clampedTemperature = MathUtil
                .clampBounds(temperature, temperatureRange.getMin(), temperatureRange.getMax());

        // In control mode the device is not called; instead the mode and target subjects change at
        // once. In normal mode the device is called and the subjects are not refreshed afterwards.
        executeAndUpdate(
                () -> mWrappedDevice.setManual(clampedTemperature, mode, duration),
                () -> {
                    //immediately update values
                    mHeaterModeValue.onNext(HeaterMode.MANUAL);
                    mTargetTemperatureValue.onNext(clampedTemperature);
                });
    }

    void setOffMode(OverlayTerminationMode mode, @Nullable Integer duration) {
        // The control-mode branch only sets the mode subject; the target temperature stays
        // unchanged.
        executeAndUpdate(
                () -> mWrappedDevice.setOff(mode, duration),
                () -> mHeaterModeValue.onNext(HeaterMode.OFF));
    }
}
