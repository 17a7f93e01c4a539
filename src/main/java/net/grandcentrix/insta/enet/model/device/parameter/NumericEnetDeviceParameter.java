package net.grandcentrix.insta.enet.model.device.parameter;

import net.grandcentrix.libenet.DeviceParameter;

import timber.log.Timber;

/**
 * Adds increment, min and max, and string or Number setters, on top of the base wrapper.
 * Subclasses parse through parseValue with a fallback value.
 */
public abstract class NumericEnetDeviceParameter<T extends Number> extends EnetDeviceParameter<T> {

    NumericEnetDeviceParameter(final DeviceParameter wrappedDeviceParameter) {
        super(wrappedDeviceParameter);
    }

    /**
     * Returns the increment of this parameter.
     *
     * @return Value of the increment.
     */
    public abstract T getIncrement();

    /**
     * Returns the max information of this parameter. This is a String.
     *
     * @return Info information of this parameter.
     */
    public String getMaxInfo() {
        return getWrappedDeviceParameter().getMaxInfo();
    }

    /**
     * Returns the maximum value of this parameter.
     *
     * @return Value of the maximum.
     */
    public abstract T getMaxValue();

    /**
     * Returns the min information of this parameter. This is a String.
     *
     * @return Info information of this parameter.
     */
    public String getMinInfo() {
        return getWrappedDeviceParameter().getMinInfo();
    }

    /**
     * Returns the minimum value of this parameter.
     *
     * @return Value of the minimum.
     */
    public abstract T getMinValue();

    @Override
    public abstract T getValue();

    /**
     * Sets the value of this DeviceParameter to the one provided.
     *
     * @param value The value to set this DeviceParameter to.
     */
    public void setValue(final String value) {
        getWrappedDeviceParameter().setValue(value);
    }

    public void setValue(final Number value) {
        // String.valueOf stores "null" for a null value. Reading that back fails to parse and
        // gives the default.
        getWrappedDeviceParameter().setValue(String.valueOf(value));
    }

    @Override
    public String toString() {
        return "NumericEnetDeviceParameter{" +
                "minInfo='" + getMinInfo() + '\'' +
                ", maxInfo='" + getMaxInfo() + '\'' +
                "} " + super.toString();
    }

    /**
     * Returns the default on NumberFormatException and logs a warning. Double.valueOf throws
     * NullPointerException for null, which is not caught here. Leading and trailing whitespace is
     * accepted.
     */
    static Double parseValue(final String loxoneValue, final Double defaultValue) {
        try {
            return Double.valueOf(loxoneValue);
        } catch (NumberFormatException e) {
            Timber.w(e, "Could not format string parameter value '%s' as Double. Returning default: %s", loxoneValue, defaultValue);
            return defaultValue;
        }
    }

    /**
     * Returns the default for text that is empty, decimal, or outside the int range. A null string
     * also gives NumberFormatException here, so it returns the default too.
     */
    static Integer parseValue(final String enetValue, final Integer defaultValue) {
        try {
            return Integer.valueOf(enetValue);
        } catch (NumberFormatException e) {
            Timber.w(e, "Could not format string parameter value '%s' as Integer. Returning default: %s", enetValue, defaultValue);
            return defaultValue;
        }
    }
}
