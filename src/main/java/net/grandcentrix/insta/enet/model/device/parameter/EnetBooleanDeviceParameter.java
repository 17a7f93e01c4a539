/*
 * Boolean view of a parameter whose value is stored as text.
 */
package net.grandcentrix.insta.enet.model.device.parameter;

import net.grandcentrix.libenet.DeviceParameter;

public final class EnetBooleanDeviceParameter extends EnetDeviceParameter<Boolean> {

    public EnetBooleanDeviceParameter(final DeviceParameter deviceParameter) {
        super(deviceParameter);
    }

    public Boolean getDefaultValue() {
        // Boolean.valueOf is true only for "true" in any letter case; any other text, including
        // null, reads as false.
        return Boolean.valueOf(getWrappedDeviceParameter().getDefaultValue());
    }

    public Boolean getValue() {
        return Boolean.valueOf(getWrappedDeviceParameter().getValue());
    }

    public void setValue(final Boolean value) {
        // Stores the text "true" or "false".
        getWrappedDeviceParameter().setValue(Boolean.toString(value));
    }
}
