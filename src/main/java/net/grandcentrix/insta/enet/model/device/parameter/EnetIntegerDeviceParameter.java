/*
 * Integer counterpart of the double parameter: the same getters parse text with Integer.valueOf
 * and fall back to 0.
 */
package net.grandcentrix.insta.enet.model.device.parameter;

import net.grandcentrix.libenet.DeviceParameter;

public final class EnetIntegerDeviceParameter extends NumericEnetDeviceParameter<Integer> {

    public EnetIntegerDeviceParameter(final DeviceParameter deviceParameter) {
        super(deviceParameter);
    }

    public Integer getDefaultValue() {
        // Integer.valueOf accepts only whole-number text, so "2.5" or "abc" logs a warning and
        // returns 0; the int literal picks the Integer overload of parseValue.
        return parseValue(getWrappedDeviceParameter().getDefaultValue(), 0);
    }

    @Override
    public Integer getIncrement() {
        // Increment, min and max share the same fallback of 0, so a range of 0 to 0 can mean that
        // both bounds were unparseable.
        return parseValue(getWrappedDeviceParameter().getIncrement(), 0);
    }

    @Override
    public Integer getMaxValue() {
        return parseValue(getWrappedDeviceParameter().getMaxInfo(), 0);
    }

    @Override
    public Integer getMinValue() {
        return parseValue(getWrappedDeviceParameter().getMinInfo(), 0);
    }

    public Integer getValue() {
        return parseValue(getWrappedDeviceParameter().getValue(), 0);
    }

    public void setValue(final Integer value) {
        // Casting to Number routes the call to the base setValue(Number) rather than back to this
        // method; 42 is written as "42".
        setValue((Number) value);
    }

    @Override
    public String toString() {
        return "EnetIntegerDeviceParameter{" +
                "increment=" + getIncrement() +
                ", minValue=" + getMinValue() +
                ", maxValue=" + getMaxValue() +
                ", defaultValue=" + getDefaultValue() +
                ", value=" + getValue() +
                "} " + super.toString();
    }
}
