/*
 * Declares the builders that turn devices, location uids or automation objects into libenet action
 * objects. Single devices give a DeviceAction, a location uid gives a DeviceGroupAction or
 * GroupAction, and automation objects give a SceneAction or StatusAction. Several heater builders
 * come in pairs that differ only in target: a Heater yields a DeviceAction, a location uid a
 * DeviceGroupAction.
 */
package net.grandcentrix.insta.enet.model.action;

import android.support.annotation.Nullable;

import java.util.List;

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

public interface ActionFactory {

    /**
     * Takes blinds and slats values together in one action; the two builders below each take only
     * one of them.
     */
    DeviceAction createBlindsMultiAction(Blinds blinds, int blindsValue, int slatsValue);

    DeviceAction createBlindsPositionAction(Blinds blinds, int blindsValue);

    DeviceAction createBlindsSlatsAction(Blinds blinds, int slatsValue);

    DeviceAction createDimmerAction(Dimmer dimmer, int value);

    GroupAction createGroupAction(GroupDeviceType groupDeviceType, String locationUid, boolean isOn);

    DeviceAction createHeaterAutomaticModeAction(Heater heater);

    DeviceGroupAction createHeaterAutomaticModeAction(String locationUid);

    DeviceAction createHeaterManualModeAction(Heater heater,
                                              float temperature,
                                              OverlayTerminationMode terminationMode,
                                              @Nullable Integer duration);

    DeviceGroupAction createHeaterManualModeAction(String locationUid,
                                                   float temperature,
                                                   OverlayTerminationMode terminationMode,
                                                   @Nullable Integer duration);

    DeviceAction createHeaterOffAction(Heater heater,
                                       OverlayTerminationMode terminationMode,
                                       @Nullable Integer duration);

    DeviceGroupAction createHeaterOffAction(String locationUid,
                                            OverlayTerminationMode terminationMode,
                                            @Nullable Integer duration);

    /**
     * Returns a list of device actions rather than one, built from a location uid and the room's
     * AutomationObjectType.
     */
    List<DeviceAction> createRoomSettingsActions(String locationUid, AutomationObjectType roomType);

    SceneAction createSceneAction(AutomationObject object);

    DeviceAction createSceneBlindsDownAction(Blinds blinds);

    DeviceAction createSceneBlindsUpAction(Blinds blinds);

    /**
     * The target state is passed as a boolean alongside the automation object.
     */
    StatusAction createStatusAction(AutomationObject object, boolean state);

    DeviceAction createSwitchAction(Switch aSwitch, boolean isOn);
}
