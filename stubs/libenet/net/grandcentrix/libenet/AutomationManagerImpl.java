// Stand-in: the AutomationManager of the replacement, reading the server's "scenes", "timers"
// and "conjunctions" collections.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public final class AutomationManagerImpl extends AutomationManager {

    static final int MAX_SCENES = 50;
    static final int MAX_TIMERS = 50;
    static final int MAX_CONJUNCTIONS = 20;
    static final int MAX_CONJUNCTION_ACTIONS = 10;
    static final int MAX_CONJUNCTION_OPERANDS = 5;

    private final LibEnetImpl mLibEnet;

    public AutomationManagerImpl(LibEnetImpl libEnet) {
        mLibEnet = libEnet;
    }

    @NonNull
    @Override
    public ArrayList<AutomationObject> getAutomationObjects(@NonNull ArrayList<AutomationObjectType> types) {
        final ArrayList<AutomationObject> objects = new ArrayList<>();
        try {
            for (AutomationObjectType type : types) {
                for (JsonObject o : Store.get(AutomationObjectImpl.collection(type))) {
                    objects.add(new AutomationObjectImpl(type, o));
                }
            }
        } catch (RpcException e) {
            objects.clear();
        }
        return objects;
    }

    @Nullable
    @Override
    public AutomationObject getAutomationObject(@NonNull String uid) {
        if (uid.isEmpty()) {
            return null;
        }
        try {
            for (AutomationObjectType type : AutomationObjectType.values()) {
                final JsonObject o = Store.getOne(AutomationObjectImpl.collection(type), uid);
                if (o != null) {
                    return new AutomationObjectImpl(type, o);
                }
            }
        } catch (RpcException ignored) {
        }
        return null;
    }

    /**
     * Scenes with an action on a device in the location or on the location itself.
     */
    @NonNull
    @Override
    public ArrayList<AutomationObject> getSceneAutomationObjectsForLocation(@NonNull String locationUid) {
        final ArrayList<AutomationObject> scenes = new ArrayList<>();
        final ArrayList<AutomationObjectType> types = new ArrayList<>();
        types.add(AutomationObjectType.SCENE);
        for (AutomationObject object : getAutomationObjects(types)) {
            final Scene scene = SceneImpl.createFromAutoObject(object);
            if (scene != null && effects(scene, locationUid)) {
                scenes.add(object);
            }
        }
        return scenes;
    }

    private static boolean effects(Scene scene, String locationUid) {
        for (DeviceAction action : scene.getDeviceActions()) {
            final Device device = action.getDevice();
            if (device != null && locationUid.equals(device.getEffectingLocation())) {
                return true;
            }
        }
        for (GroupAction action : scene.getGroupActions()) {
            if (locationUid.equals(action.getLocationUid())) {
                return true;
            }
        }
        for (DeviceGroupAction action : scene.getDeviceGroupActions()) {
            if (action.getLocationUids().contains(locationUid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Heaters are left out for timers, whose action picker leaves them out too.
     */
    @NonNull
    @Override
    public ArrayList<DeviceAction> getDeviceActionsForLocationState(@NonNull String locationUid,
            @NonNull AutomationObjectType type) {
        final ArrayList<DeviceAction> actions = new ArrayList<>();
        final Location location = mLibEnet.getLocationManager().getLocationByUid(locationUid);
        if (location == null) {
            return actions;
        }
        for (Device device : location.getDevices()) {
            for (DeviceType deviceType : device.getDeviceTypes()) {
                switch (deviceType) {
                    case SWITCH: {
                        final Switch aSwitch = Switch.createSwitchFromDevice(device);
                        actions.add(DeviceAction.createSwitchAction(aSwitch, aSwitch.isOn()));
                        break;
                    }
                    case DIMMER: {
                        final Dimmer dimmer = Dimmer.createDimmerFromDevice(device);
                        actions.add(DeviceAction.createDimmerAction(dimmer, dimmer.isOn() ? dimmer.getDimValue() : 0));
                        break;
                    }
                    case BLINDS: {
                        final Blinds blinds = Blinds.createBlindsFromDevice(device);
                        if (blinds.getSubtype() == BlindsSubtype.BLINDS) {
                            actions.add(DeviceAction.createBlindsAction(blinds, blinds.getBlindsValue(),
                                    blinds.getSlatsValue()));
                        } else {
                            actions.add(DeviceAction.createBlindsPositionAction(blinds, blinds.getBlindsValue()));
                        }
                        break;
                    }
                    case HEATER: {
                        if (type != AutomationObjectType.TIMER) {
                            actions.add(heaterAction(Heater.createHeaterFromDevice(device)));
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        return actions;
    }

    private static DeviceAction heaterAction(Heater heater) {
        final OverlayTerminationInfo overlay = heater.getOverlayTerminationInfo();
        final OverlayTerminationMode mode = overlay == null ? OverlayTerminationMode.MANUAL : overlay.getMode();
        final Integer duration = overlay == null ? null : overlay.getDuration();
        switch (heater.getMode()) {
            case MANUAL:
                return DeviceAction.createHeaterManualModeAction(heater, heater.getTargetTemperature(), mode, duration);
            case OFF:
                return DeviceAction.createHeaterOffAction(heater, mode, duration);
            default:
                return DeviceAction.createHeaterAutomaticModeAction(heater);
        }
    }

    @Override
    public int getMaxConjunctionActionCount() {
        return MAX_CONJUNCTION_ACTIONS;
    }

    @NonNull
    @Override
    public AutomationObjectProgrammingStatus checkProgrammingPreConditions(@NonNull AutomationObjectType type) {
        if (mLibEnet.activeConnection() == null) {
            return AutomationObjectProgrammingStatus.NO_CONNECTION;
        }
        try {
            if (Store.isIbnActive()) {
                return AutomationObjectProgrammingStatus.IBN_ACTIVE;
            }
            final int max = type == AutomationObjectType.SCENE ? MAX_SCENES
                    : type == AutomationObjectType.TIMER ? MAX_TIMERS : MAX_CONJUNCTIONS;
            if (Store.get(AutomationObjectImpl.collection(type)).size() >= max) {
                return AutomationObjectProgrammingStatus.MAX_COUNT_REACHED;
            }
            return AutomationObjectProgrammingStatus.OK;
        } catch (RpcException e) {
            return AutomationObjectProgrammingStatus.NO_CONNECTION;
        }
    }
}
