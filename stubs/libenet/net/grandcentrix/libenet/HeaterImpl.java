// Stand-in part of the client library: the public concrete Heater (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

/**
 * Reads state {mode, temperature, targetTemperature, humidity, overlay {mode, duration, expiresOn}}; sets modes through the server.
 */
public class HeaterImpl extends Heater {

    private final DeviceImpl mDevice;

    HeaterImpl(@NonNull Device device) {
        mDevice = (DeviceImpl) device;
    }

    @NonNull
    @Override
    public Device getDevice() {
        return mDevice;
    }

    static final float TEMPERATURE_STEP_SIZE = 0.5f;

    static final TemperatureRange TEMPERATURE_RANGE = new TemperatureRange(5f, 30f);

    @NonNull
    @Override
    public HeaterMode getMode() {
        return HeaterMode.valueOf(DeviceImpl.string(mDevice.state(), "mode",
                HeaterMode.AUTOMATIC.name()));
    }

    @Override
    public float getTemperature() {
        return DeviceImpl.number(mDevice.state(), "temperature", 0f);
    }

    @Override
    public float getTargetTemperature() {
        return DeviceImpl.number(mDevice.state(), "targetTemperature", 0f);
    }

    @Override
    public float getTemperatureStepSize() {
        return TEMPERATURE_STEP_SIZE;
    }

    @NonNull
    @Override
    public TemperatureRange getTemperatureRange() {
        return TEMPERATURE_RANGE;
    }

    @Override
    public float getHumidity() {
        return DeviceImpl.number(mDevice.state(), "humidity", 0f);
    }

    @NonNull
    @Override
    public OverlayTerminationInfo getOverlayTerminationInfo() {
        final JsonObject state = mDevice.state();
        if (!state.has("overlay") || !state.get("overlay").isJsonObject()) {
            return new OverlayTerminationInfo(OverlayTerminationMode.MANUAL, null, null);
        }
        final JsonObject overlay = state.getAsJsonObject("overlay");
        final OverlayTerminationMode mode = OverlayTerminationMode.valueOf(
                DeviceImpl.string(overlay, "mode", OverlayTerminationMode.MANUAL.name()));
        final Integer duration = overlay.has("duration") && !overlay.get("duration").isJsonNull()
                ? overlay.get("duration").getAsInt() : null;
        final java.util.Date expiresOn =
                overlay.has("expiresOn") && !overlay.get("expiresOn").isJsonNull()
                        ? new java.util.Date(overlay.get("expiresOn").getAsLong()) : null;
        return new OverlayTerminationInfo(mode, duration, expiresOn);
    }

    @NonNull
    @Override
    public Result setAutomatic() {
        return mDevice.setValues(values(HeaterMode.AUTOMATIC, null, null, null));
    }

    @NonNull
    @Override
    public Result setManual(float temperatureInCelsius,
            @NonNull OverlayTerminationMode terminationMode, @Nullable Integer duration) {
        return mDevice.setValues(
                values(HeaterMode.MANUAL, temperatureInCelsius, terminationMode, duration));
    }

    @NonNull
    @Override
    public Result setOff(@NonNull OverlayTerminationMode terminationMode,
            @Nullable Integer duration) {
        return mDevice.setValues(values(HeaterMode.OFF, null, terminationMode, duration));
    }

    /**
     * The values that put a heater into a mode; an overlay says when a manual or off mode ends.
     */
    static JsonObject values(HeaterMode mode, @Nullable Float targetTemperature,
            @Nullable OverlayTerminationMode terminationMode, @Nullable Integer duration) {
        final JsonObject values = new JsonObject();
        values.addProperty("mode", mode.name());
        if (targetTemperature != null) {
            values.addProperty("targetTemperature", targetTemperature);
        }
        if (terminationMode != null) {
            final JsonObject overlay = new JsonObject();
            overlay.addProperty("mode", terminationMode.name());
            overlay.addProperty("duration", duration);
            values.add("overlay", overlay);
        }
        return values;
    }
}
