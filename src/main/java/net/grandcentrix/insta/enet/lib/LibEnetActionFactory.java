/*
 * Implements the app's ActionFactory by delegating to libenet's static action builders.
 * Device-level methods return a DeviceAction for one concrete device, location-level overloads
 * take a location UID and return a DeviceGroupAction, and scene and status actions wrap an
 * AutomationObject. Only createRoomSettingsActions uses the injected AutomationManager; every
 * other method is a stateless pass-through.
 */
package net.grandcentrix.insta.enet.lib;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.libenet.AutomationManager;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.Blinds;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.DeviceGroupAction;
import net.grandcentrix.libenet.Dimmer;
import net.grandcentrix.libenet.GroupAction;
import net.grandcentrix.libenet.GroupDeviceType;
import net.grandcentrix.libenet.Heater;
import net.grandcentrix.libenet.OverlayTerminationMode;
import net.grandcentrix.libenet.SceneAction;
import net.grandcentrix.libenet.StatusAction;
import net.grandcentrix.libenet.Switch;

public class LibEnetActionFactory implements ActionFactory {

    /**
     * Used only to look up the device actions that reproduce a location's current state.
     */
    @NonNull
    private final AutomationManager mAutomationManager;

    public LibEnetActionFactory(@NonNull final AutomationManager automationManager) {
        mAutomationManager = automationManager;
    }

    @Override
    public DeviceAction createBlindsMultiAction(Blinds blinds, int position, int slatAngle) {
        return DeviceAction.createBlindsAction(blinds, position, slatAngle);
    }

    @Override
    public DeviceAction createBlindsPositionAction(Blinds blinds, int position) {
        return DeviceAction.createBlindsPositionAction(blinds, position);
    }

    @Override
    public DeviceAction createBlindsSlatsAction(Blinds blinds, int slatAngle) {
        return DeviceAction.createBlindsSlatsAction(blinds, slatAngle);
    }

    @Override
    public DeviceAction createDimmerAction(Dimmer dimmer, int brightness) {
        return DeviceAction.createDimmerAction(dimmer, brightness);
    }

    @Override
    public DeviceAction createHeaterAutomaticModeAction(Heater heater) {
        return DeviceAction.createHeaterAutomaticModeAction(heater);
    }

    /**
     * overlayDuration may be null and is forwarded unchanged along with overlayTermination; how
     * null is interpreted is left to libenet.
     */
    @Override
    public DeviceAction createHeaterManualModeAction(Heater heater, float temp,
                                                     OverlayTerminationMode overlayTermination,
                                                     @Nullable Integer overlayDuration) {
        return DeviceAction.createHeaterManualModeAction(heater, temp, overlayTermination,
                overlayDuration);
    }

    @Override
    public DeviceAction createHeaterOffAction(Heater heater,
                                              OverlayTerminationMode overlayTermination,
                                              @Nullable Integer overlayDuration) {
        return DeviceAction.createHeaterOffAction(heater, overlayTermination, overlayDuration);
    }

    @Override
    public GroupAction createGroupAction(GroupDeviceType type, String locationUid, boolean state) {
        return GroupAction.create(locationUid, type, state);
    }

    /**
     * Location-level overload that addresses heaters by location UID instead of a single Heater
     * and yields a DeviceGroupAction.
     */
    @Override
    public DeviceGroupAction createHeaterAutomaticModeAction(String locationUid) {
        return DeviceGroupAction.createHeaterAutomaticModeAction(locationUid);
    }

    @Override
    public DeviceGroupAction createHeaterManualModeAction(String locationUid, float temp,
                                                          OverlayTerminationMode overlayTermination
            , Integer overlayDuration) {
        return DeviceGroupAction.createHeaterManualModeAction(locationUid, temp,
                overlayTermination, overlayDuration);
    }

    @Override
    public DeviceGroupAction createHeaterOffAction(String locationUid,
                                                   OverlayTerminationMode overlayTermination,
                                                   Integer overlayDuration) {
        return DeviceGroupAction.createHeaterOffAction(locationUid, overlayTermination,
                overlayDuration);
    }

    @Override
    public List<DeviceAction> createRoomSettingsActions(@NonNull final String locationUid,
                                                        @NonNull final AutomationObjectType
                                                                automationObjectType) {
        return mAutomationManager.getDeviceActionsForLocationState(locationUid,
                automationObjectType);
    }

    @Override
    public SceneAction createSceneAction(AutomationObject object) {
        return SceneAction.create(object);
    }

    @Override
    public DeviceAction createSceneBlindsDownAction(Blinds blinds) {
        return DeviceAction.createSceneBlindsDownAction(blinds);
    }

    @Override
    public DeviceAction createSceneBlindsUpAction(Blinds blinds) {
        return DeviceAction.createSceneBlindsUpAction(blinds);
    }

    @Override
    public StatusAction createStatusAction(AutomationObject object, boolean status) {
        return StatusAction.create(object, status);
    }

    @Override
    public DeviceAction createSwitchAction(Switch aSwitch, boolean state) {
        return DeviceAction.createSwitchAction(aSwitch, state);
    }
}
