/*
 * Builds typed parameter wrappers from raw library parameters by switching on the parameter's
 * value type. Each typed creator first checks the value type and throws InvalidParameterException
 * on a mismatch, then delegates to createParameter and casts the result. The cast cannot fail,
 * because the switch maps that same value type to that wrapper class. The factory has no fields,
 * so one instance can be shared.
 */
package net.grandcentrix.insta.enet.model.device.parameter;

import java.security.InvalidParameterException;

import net.grandcentrix.libenet.DeviceParameter;
import net.grandcentrix.libenet.ParameterValueType;

public class DeviceParameterFactoryImpl implements DeviceParameterFactory {

    public EnetBooleanDeviceParameter createBooleanParameter(final DeviceParameter deviceParameter) {
        // Checking first turns a wrong type into an InvalidParameterException, an
        // IllegalArgumentException subclass, instead of a ClassCastException from the cast below;
        // for example, a DOUBLE parameter passed here is rejected before any wrapper is built.
        if (deviceParameter.getValueType() != ParameterValueType.BOOL) {
            throw new InvalidParameterException(
                    "ParameterValueType of provided DeviceParameter is not BOOL.");
        }
        return (EnetBooleanDeviceParameter) createParameter(deviceParameter);
    }

    public EnetDoubleDeviceParameter createDoubleParameter(final DeviceParameter deviceParameter) {
        if (deviceParameter.getValueType() != ParameterValueType.DOUBLE) {
            throw new InvalidParameterException(
                    "ParameterValueType of provided DeviceParameter is not DOUBLE.");
        }
        return (EnetDoubleDeviceParameter) createParameter(deviceParameter);
    }

    public EnetEnumDeviceParameter createEnumParameter(final DeviceParameter deviceParameter) {
        if (deviceParameter.getValueType() != ParameterValueType.ENUM) {
            throw new InvalidParameterException(
                    "ParameterValueType of provided DeviceParameter is not ENUM.");
        }
        return (EnetEnumDeviceParameter) createParameter(deviceParameter);
    }

    public EnetIntegerDeviceParameter createIntegerParameter(final DeviceParameter deviceParameter) {
        if (deviceParameter.getValueType() != ParameterValueType.INTEGER) {
            throw new InvalidParameterException(
                    "ParameterValueType of provided DeviceParameter is not INTEGER.");
        }
        return (EnetIntegerDeviceParameter) createParameter(deviceParameter);
    }

    public EnetDeviceParameter createParameter(final DeviceParameter deviceParameter) {
        // Each wrapper stores a reference to the given parameter rather than copying its values,
        // so later reads and writes act on that same object; for example, INTEGER yields an
        // EnetIntegerDeviceParameter.
        switch (deviceParameter.getValueType()) {
            case BOOL:
                return new EnetBooleanDeviceParameter(deviceParameter);
            case DOUBLE:
                return new EnetDoubleDeviceParameter(deviceParameter);
            case INTEGER:
                return new EnetIntegerDeviceParameter(deviceParameter);
            case STRING:
                return new EnetStringDeviceParameter(deviceParameter);
            case ENUM:
                return new EnetEnumDeviceParameter(deviceParameter);
            // Any ParameterValueType constant without a case above ends up here.
            default:
                throw new InvalidParameterException(
                        "ParameterValueType of provided DeviceParameter is supported.");
        }
    }

    @Override
    public EnetStringDeviceParameter createStringParameter(final DeviceParameter deviceParameter) {
        if (deviceParameter.getValueType() != ParameterValueType.STRING) {
            throw new InvalidParameterException(
                    "ParameterValueType of provided DeviceParameter is not STRING.");
        }
        return (EnetStringDeviceParameter) createParameter(deviceParameter);
    }
}
