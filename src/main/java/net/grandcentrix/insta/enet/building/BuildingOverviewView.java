/*
 * Declares what a building overview presenter can ask of its screen: reset and fill the building
 * part list, open a room with a shared transition view, show errors by string resource, and toggle
 * controls, the heater column and status icons. It also covers presenting heater mode dialogs and
 * heater mode changes.
 */
package net.grandcentrix.insta.enet.building;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;

import net.grandcentrix.insta.enet.model.EnetLocation;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationMode;

public interface BuildingOverviewView {

    void disableControls(boolean disabled);

    void resetBuildingPartList();

    void showBuildingPart(EnetLocation location);

    void showError(@StringRes int resId);

    void showHeaterColumn(boolean visible);

    void showHeaterManualDialog(String heaterName, float minTemperature, float maxTemperature, float temperatureStep, OverlayTerminationMode lastOverlayTerminationMode, int targetTemperature);

    /**
     * Only the mode is required; overlay termination, duration and temperature may each be null.
     */
    void showHeaterModeChange(HeaterMode mode, @Nullable OverlayTerminationMode overlayTerminationMode, @Nullable Integer duration, @Nullable Float temperature);

    void showHeaterOffDialog(String heaterName, OverlayTerminationMode lastOverlayTerminationMode, int lastFrostTemperature);

    void showRoomOverview(EnetLocation room, View transitionView);

    void showStatusIcons(boolean show);
}
