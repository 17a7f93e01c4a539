/*
 * Text parameter whose min and max info hold the allowed string length bounds, read as integers;
 * the value and default pass through as stored.
 */
package net.grandcentrix.insta.enet.model.device.parameter;

import net.grandcentrix.libenet.DeviceParameter;

public final class EnetStringDeviceParameter extends EnetDeviceParameter<String> {

    public EnetStringDeviceParameter(final DeviceParameter deviceParameter) {
        super(deviceParameter);
    }

    public String getDefaultValue() {
        return getWrappedDeviceParameter().getDefaultValue();
    }

    public int getMaxStringLength() {
        // Unlike the numeric parameters there is no fallback: non-integer max info makes
        // Integer.valueOf throw NumberFormatException, and the resulting Integer is unboxed to
        // int.
        return Integer.valueOf(getWrappedDeviceParameter().getMaxInfo());
    }

    public int getMinStringLength() {
        return Integer.valueOf(getWrappedDeviceParameter().getMinInfo());
    }

    public String getValue() {
        return getWrappedDeviceParameter().getValue();
    }

    public void setValue(final String value) {
        // The text is stored without comparing its length to the min and max bounds.
        getWrappedDeviceParameter().setValue(value);
    }

    @Override
    public String toString() {
        // Reads both length bounds, so this also throws when either info text is not an integer.
        return "EnetStringDeviceParameter{" +
                "minStringLength=" + getMinStringLength() +
                ", maxStringLength=" + getMaxStringLength() +
                ", defaultValue='" + getDefaultValue() + '\'' +
                ", value='" + getValue() + '\'' +
                "} " + super.toString();
    }
}
