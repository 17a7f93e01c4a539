package net.grandcentrix.insta.enet.model.device.parameter;

import net.grandcentrix.libenet.DeviceParameter;

/**
 * Base wrapper that delegates to one libenet DeviceParameter. Subclasses convert its string value
 * to and from T.
 */
public abstract class EnetDeviceParameter<T> {

    private final DeviceParameter mWrappedDeviceParameter;

    public EnetDeviceParameter(final DeviceParameter deviceParameter) {
        mWrappedDeviceParameter = deviceParameter;
    }

    /**
     * Returns the default info information of this parameter. This is a String.
     *
     * @return Info information of this parameter.
     */
    public String getDefaultInfo() {
        // This returns the same raw default string that typed subclasses parse in getDefaultValue.
        return getWrappedDeviceParameter().getDefaultValue();
    }

    public abstract T getDefaultValue();

    /**
     * Returns the visual name of this parameter.
     *
     * @return Name of this parameter.
     */
    public String getName() {
        return mWrappedDeviceParameter.getName();
    }

    public abstract T getValue();

    /**
     * Returns the type ID of this parameter.
     *
     * @return ID of the parameter type.
     */
    public String getTypeId() {
        return mWrappedDeviceParameter.getTypeId();
    }

    /**
     * Returns the UID of this parameter.
     *
     * @return UID of this parameter.
     */
    public String getUid() {
        return mWrappedDeviceParameter.getUid();
    }

    /**
     * Returns the unit of the value of this parameter.
     *
     * @return Unit of this parameter.
     */
    public String getUnit() {
        return mWrappedDeviceParameter.getUnit();
    }

    /**
     * Returns the visual name of the value of this parameter.
     *
     * @return Value name of this parameter.
     */
    public String getValueName() {
        return mWrappedDeviceParameter.getValueName();
    }

    /**
     * Returns the type id of the value of this parameter.
     *
     * @return Value type id of this parameter.
     */
    public String getValueTypeId() {
        return mWrappedDeviceParameter.getValueTypeId();
    }

    public DeviceParameter getWrappedDeviceParameter() {
        return mWrappedDeviceParameter;
    }

    /**
     * Returns true if the parameter is active.
     *
     * @return True if the parameter is active, false when not.
     */
    public boolean isActive() {
        return mWrappedDeviceParameter.isActive();
    }

    /**
     * Returns true if the parameter is read only.
     *
     * @return True if the parameter is read only, false when not.
     */
    public boolean isReadOnly() {
        return mWrappedDeviceParameter.isReadOnly();
    }

    public abstract void setValue(final T value);

    @Override
    public String toString() {
        // Calls every getter, so the cost of toString includes all of their delegate calls. The
        // wrapped object is printed twice.
        return "EnetDeviceParameter{" +
                "mWrappedDeviceParameter=" + mWrappedDeviceParameter +
                ", wrappedDeviceParameter=" + getWrappedDeviceParameter() +
                ", uid='" + getUid() + '\'' +
                ", defaultInfo='" + getDefaultInfo() + '\'' +
                ", typeId='" + getTypeId() + '\'' +
                ", name='" + getName() + '\'' +
                ", readOnly=" + isReadOnly() +
                ", active=" + isActive() +
                ", valueTypeId='" + getValueTypeId() + '\'' +
                ", valueName='" + getValueName() + '\'' +
                ", unit='" + getUnit() + '\'' +
                '}';
    }
}
