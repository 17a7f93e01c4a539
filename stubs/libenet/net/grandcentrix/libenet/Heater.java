// Stand-in for the client library's interface Heater (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A heater with its mode, temperatures and the termination of a manual or off overlay.
 */
public abstract class Heater {

    /**
     * @return the wrapper, or null if there is no device
     */
    @Nullable
    public static Heater createHeaterFromDevice(@Nullable Device device) {
        return device == null ? null : new HeaterImpl(device);
    }

    @NonNull
    public abstract Device getDevice();

    @NonNull
    public abstract HeaterMode getMode();

    public abstract float getTemperature();

    public abstract float getTargetTemperature();

    public abstract float getTemperatureStepSize();

    @NonNull
    public abstract TemperatureRange getTemperatureRange();

    public abstract float getHumidity();

    @NonNull
    public abstract OverlayTerminationInfo getOverlayTerminationInfo();

    @NonNull
    public abstract Result setAutomatic();

    @NonNull
    public abstract Result setManual(float temperatureInCelsius,
            @NonNull OverlayTerminationMode terminationMode, @Nullable Integer duration);

    @NonNull
    public abstract Result setOff(@NonNull OverlayTerminationMode terminationMode,
            @Nullable Integer duration);
}
