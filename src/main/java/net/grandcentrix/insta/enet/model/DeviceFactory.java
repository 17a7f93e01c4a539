/*
 * Turns a generic gateway Device into the typed libenet object for one device type.
 * DataManagerImpl receives an implementation in its constructor. createWrappedDevices calls one of
 * these methods for each DeviceType a device reports, then wraps the result.
 */
package net.grandcentrix.insta.enet.model;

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

public interface DeviceFactory {

    /**
     * The returned object's subtype decides which blinds wrapper is built.
     */
    public Blinds createBlinds(Device device);

    public Dimmer createDimmer(Device device);

    public EnergySensor createEnergySensor(Device device);

    public MovementSensor createMovementSensor(Device device);

    public RockerSwitch createRockerSwitch(Device device);

    public SceneSwitch createSceneSwitch(Device device);

    /**
     * The returned object's subtype decides which of four switch wrappers is built.
     */
    public Switch createSwitch(Device device);

    BrightnessSensor createBrightnessSensor(Device device);

    Heater createHeater(Device device);

}
