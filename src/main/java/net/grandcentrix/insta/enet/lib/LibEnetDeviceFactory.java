/*
 * Converts a generic libenet Device into one of the typed device classes by calling each class's
 * static createXFromDevice builder. The factory holds no state, so one instance can serve all
 * callers; choosing which method fits a given Device is up to the caller.
 */
package net.grandcentrix.insta.enet.lib;

import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.libenet.Blinds;
import net.grandcentrix.libenet.BrightnessSensor;
import net.grandcentrix.libenet.Device;
import net.grandcentrix.libenet.Dimmer;
import net.grandcentrix.libenet.EnergySensor;
import net.grandcentrix.libenet.Heater;
import net.grandcentrix.libenet.MovementSensor;
import net.grandcentrix.libenet.RockerSwitch;
import net.grandcentrix.libenet.SceneSwitch;
import net.grandcentrix.libenet.Switch;

public class LibEnetDeviceFactory implements DeviceFactory {

    @Override
    public Blinds createBlinds(Device device) {
        return Blinds.createBlindsFromDevice(device);
    }

    @Override
    public BrightnessSensor createBrightnessSensor(Device device) {
        return BrightnessSensor.createBrightnessSensorFromDevice(device);
    }

    @Override
    public Dimmer createDimmer(Device device) {
        return Dimmer.createDimmerFromDevice(device);
    }

    @Override
    public EnergySensor createEnergySensor(Device device) {
        return EnergySensor.createEnergySensorFromDevice(device);
    }

    @Override
    public MovementSensor createMovementSensor(Device device) {
        return MovementSensor.createMovementSensorFromDevice(device);
    }

    @Override
    public RockerSwitch createRockerSwitch(Device device) {
        return RockerSwitch.createRockerSwitchFromDevice(device);
    }

    @Override
    public SceneSwitch createSceneSwitch(Device device) {
        return SceneSwitch.createSceneSwitchFromDevice(device);
    }

    @Override
    public Switch createSwitch(Device device) {
        return Switch.createSwitchFromDevice(device);
    }

    @Override
    public Heater createHeater(Device device) {
        return Heater.createHeaterFromDevice(device);
    }
}
