/*
 * Screen contract driven by RoomOverviewPresenter: room name and status values, the module order,
 * four device lists, heater dialogs and their results, detail screens per device type, and a
 * switch that disables all controls.
 */
package net.grandcentrix.insta.enet.room;

import android.support.annotation.Nullable;

import java.util.List;

import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.insta.enet.model.device.EnetTactileLight;
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationMode;

interface RoomOverviewView {

    void setRoomName(String name);

    /**
     * Called at each start before any status value arrives.
     */
    void hideRoomInfoValues();

    void showRoomInfoBlindsDown(boolean blindsDown);

    void showRoomInfoLightsOn(boolean lightsOn);

    void showRoomInfoTemperature(float degree);

    void showRoomInfoHumidity(float percent);

    /**
     * Called once per start with the order stored for this room.
     */
    void assignModuleOrder(List<ModuleType> moduleOrder);

    void showBlindsDevices(List<EnetDevice> enetBlinds);

    void showOtherDevices(List<EnetDevice> otherDevices);

    void showHeaterDevices(List<EnetDevice> heaters);

    /**
     * Bounds and step come from the room's group heating settings; the termination mode and
     * duration are defaults from the third-party settings.
     */
    void showHeaterManualDialog(float minTemp, float maxTemp, float stepSize, OverlayTerminationMode terminationMode, int duration);

    void showHeaterOffDialog(OverlayTerminationMode overlayTerminationMode, int duration);

    /**
     * The first parameter receives the chosen mode, whether AUTOMATIC, MANUAL or OFF. The other
     * values are null where that mode has none, as with all three for AUTOMATIC.
     */
    void showHeaterModeChange(HeaterMode off, @Nullable OverlayTerminationMode overlayTerminationMode, @Nullable Integer duration, @Nullable Float temperature);

    void showLightingDevices(List<EnetDevice> lightDevices);

    void showDetailsForTactileLight(EnetTactileLight tactileLight);

    /**
     * Receives each value from the connection observer's disable stream, with true meaning
     * controls should be disabled.
     */
    void disableControls(boolean disable);

    void showDetailsForBlinds(AbstractEnetBlinds device);

    void showDetailsForLight(EnetLight device);

    void showDetailsForSwitch(EnetSwitch enetSwitch);

    void showDetailsForTactileSwitch(EnetTactileSwitch tactileSwitch);

    void showDetailsForDimmer(EnetDimmer device);

    void showDetailsForHeater(EnetHeater enetHeater);
}
