// Stand-in for the client library's interface DeviceParameter (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import java.util.ArrayList;

/**
 * A configuration parameter of a device. Values travel as strings; setValue changes this copy only,
 * Device.writeParameter sends it.
 */
public abstract class DeviceParameter {

    @NonNull
    public abstract String getUid();

    @NonNull
    public abstract String getName();

    @NonNull
    public abstract String getTypeId();

    @NonNull
    public abstract String getUnit();

    @NonNull
    public abstract String getValueName();

    @NonNull
    public abstract String getValueTypeId();

    @NonNull
    public abstract ParameterValueType getValueType();

    /**
     * @return the allowed values of an ENUM parameter
     */
    @NonNull
    public abstract ArrayList<String> getValueTypeMap();

    @NonNull
    public abstract String getDefaultValue();

    @NonNull
    public abstract String getValue();

    public abstract void setValue(@NonNull String value);

    @NonNull
    public abstract String getIncrement();

    @NonNull
    public abstract String getMinInfo();

    @NonNull
    public abstract String getMaxInfo();

    public abstract boolean isActive();

    public abstract boolean isReadOnly();
}
