/*
 * Bridges eNet library types: a dynamic proxy exposes a getDevice method on any object that has
 * one, and a switch maps device operand types to device types.
 */
package net.grandcentrix.insta.enet.util;

import java.lang.reflect.Proxy;

import net.grandcentrix.libenet.Device;
import net.grandcentrix.libenet.DeviceOperandType;
import net.grandcentrix.libenet.DeviceType;

public class LibEnetUtil {
    public interface HasGetDeviceMethod {
        public Device getDevice();
    }

    /**
     * Each call on the proxy looks up a public method with the same name and parameter types on
     * the object's runtime class and invokes it there.
     */
    public static HasGetDeviceMethod withGetDeviceMethod(final Object object) {
        // If the target has no matching public method, the reflective lookup fails at call time
        // rather than when the proxy is created.
        return (HasGetDeviceMethod) Proxy.newProxyInstance(
                HasGetDeviceMethod.class.getClassLoader(),
                new Class[]{HasGetDeviceMethod.class},
                (proxy, method, args) -> object.getClass()
                        .getMethod(method.getName(), method.getParameterTypes())
                        .invoke(object, args));
    }

    public static DeviceType fromDeviceOperandType(final DeviceOperandType deviceType) {
        // LIGHT maps to SWITCH and TADO_HOME to HEATER; the other listed values keep their names.
        switch (deviceType) {
            case LIGHT:
                return DeviceType.SWITCH;
            case DIMMER:
                return DeviceType.DIMMER;
            case BLINDS:
                return DeviceType.BLINDS;
            case TADO_HOME:
                return DeviceType.HEATER;
            case SCENE_SWITCH:
                return DeviceType.SCENE_SWITCH;
            case ROCKER_SWITCH:
                return DeviceType.ROCKER_SWITCH;
            case MOVEMENT_SENSOR:
                return DeviceType.MOVEMENT_SENSOR;
            case BRIGHTNESS_SENSOR:
                return DeviceType.BRIGHTNESS_SENSOR;
            case ENERGY_SENSOR:
                return DeviceType.ENERGY_SENSOR;
        }
        // Operand types not listed above map to null.
        return null;
    }
}
