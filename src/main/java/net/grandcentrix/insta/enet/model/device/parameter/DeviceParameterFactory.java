/*
 * Contract for turning a raw library DeviceParameter into a typed wrapper: one generic creator
 * picks the wrapper from the value type, and one creator per value type fixes that type through
 * its return type.
 */
package net.grandcentrix.insta.enet.model.device.parameter;

import net.grandcentrix.libenet.DeviceParameter;

public interface DeviceParameterFactory {

    EnetBooleanDeviceParameter createBooleanParameter(
            DeviceParameter deviceParameter);

    EnetDoubleDeviceParameter createDoubleParameter(
            DeviceParameter deviceParameter);

    EnetEnumDeviceParameter createEnumParameter(
            DeviceParameter deviceParameter);

    EnetIntegerDeviceParameter createIntegerParameter(
            DeviceParameter deviceParameter);

    /**
     * Returns the common base type, so callers that do not know the value type in advance use this
     * one.
     */
    EnetDeviceParameter createParameter(
            DeviceParameter deviceParameter);

    EnetStringDeviceParameter createStringParameter(
            DeviceParameter deviceParameter);
}
