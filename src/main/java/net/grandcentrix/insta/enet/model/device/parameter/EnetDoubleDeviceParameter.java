/*
 * Double view of a numeric parameter. Each getter parses text from the wrapped parameter through
 * parseValue with a fallback of 0.0, and writes go through the base class as String.valueOf text.
 */
package net.grandcentrix.insta.enet.model.device.parameter;

import net.grandcentrix.libenet.DeviceParameter;

public class EnetDoubleDeviceParameter extends NumericEnetDeviceParameter<Double> {

    public EnetDoubleDeviceParameter(final DeviceParameter loxoneDeviceParameter) {
        super(loxoneDeviceParameter);
    }

    public Double getDefaultValue() {
        // The 0d literal selects the Double overload of parseValue; unparseable text such as "abc"
        // logs a warning and yields 0.0, so a 0.0 here may mean the text was invalid.
        return parseValue(getWrappedDeviceParameter().getDefaultValue(), 0d);
    }

    @Override
    public Double getIncrement() {
        return parseValue(getWrappedDeviceParameter().getIncrement(), 0d);
    }

    @Override
    public Double getMaxValue() {
        // The maximum is parsed from the max info text, so getMaxInfo and getMaxValue read the
        // same field.
        return parseValue(getWrappedDeviceParameter().getMaxInfo(), 0d);
    }

    @Override
    public Double getMinValue() {
        return parseValue(getWrappedDeviceParameter().getMinInfo(), 0d);
    }

    public Double getValue() {
        return parseValue(getWrappedDeviceParameter().getValue(), 0d);
    }

    public void setValue(final Double value) {
        // The cast makes this call resolve to setValue(Number) in the base class instead of to
        // this method, which would call itself again; 2.5 is stored as "2.5".
        setValue((Number) value);
    }

    @Override
    public String toString() {
        return "EnetDoubleDeviceParameter{" +
                "increment=" + getIncrement() +
                ", minValue=" + getMinValue() +
                ", maxValue=" + getMaxValue() +
                ", defaultValue=" + getDefaultValue() +
                ", value=" + getValue() +
                "} " + super.toString();
    }
}
