/*
 * Screen operations the heater presenter calls to draw mode, temperature, overlay status, climate
 * readings and the settings dialog. The presenter passes values already taken from its caches.
 */
package net.grandcentrix.insta.enet.detail.heater;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.grandcentrix.insta.enet.detail.DeviceDetailView;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationMode;

public interface HeaterDetailView extends DeviceDetailView {

    void changeHeaterMode(@Nullable HeaterMode mode);

    void changeIconContentDes(boolean isOff);

    /**
     * isLocked is true when the connection is down.
     */
    void enableHeaterControls(float temperatureValue, boolean isLocked);

    void showDialog(HeaterMode mode, boolean isNew, float temperatureValue, float minTemperature,
            float maxTemperature, float stepSize, boolean isLocked,
            OverlayTerminationMode overlayTerminationMode, @Nullable Integer overlayDuration);

    void showOverlayTerminationModeStatusText(@NonNull String overlayModeStatusText);

    /**
     * isPowerOn is false for the OFF mode, and isShowDecimals is true when the step size has a
     * fraction.
     */
    void showTemperatureValue(final float temperatureValue, final boolean animated,
            boolean isPowerOn, boolean isShowDecimals);

    void showTemperatureValueTextOnly(final float temperatureValue, final boolean animated,
            boolean isShowDecimals);

    void updateInfoValues(final float temperatureValue, final float humidityValue);
}
