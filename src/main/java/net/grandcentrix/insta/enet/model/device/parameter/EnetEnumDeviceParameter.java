/*
 * Enum parameter exposed as plain strings: the value and default are passed through unchanged, and
 * the allowed entries come from the wrapped parameter's value type map.
 */
package net.grandcentrix.insta.enet.model.device.parameter;

import java.util.List;

import net.grandcentrix.libenet.DeviceParameter;

public class EnetEnumDeviceParameter extends EnetDeviceParameter<String> {

    public EnetEnumDeviceParameter(final DeviceParameter deviceParameter) {
        super(deviceParameter);
    }

    public String getDefaultValue() {
        return getWrappedDeviceParameter().getDefaultValue();
    }

    public String getValue() {
        return getWrappedDeviceParameter().getValue();
    }

    public void setValue(final String value) {
        // The string is stored as given; nothing here compares it with the entries from
        // getValueTypeMap.
        getWrappedDeviceParameter().setValue(value);
    }

    public List<String> getValueTypeMap() {
        return getWrappedDeviceParameter().getValueTypeMap();
    }

    @Override
    public String toString() {
        return "EnetEnumDeviceParameter{" +
                "defaultValue='" + getDefaultValue() + '\'' +
                ", value='" + getValue() + '\'' +
                ", valueTypeMap=" + getValueTypeMap() +
                "} " + super.toString();
    }
}
