/*
 * Pairs a libenet DeviceOperand with the uid and name of its location, which are filled in later
 * through setLocationInfo rather than at construction. Equality and hashing use only the wrapped
 * operand, so two instances for the same operand match in sets and maps whatever location info
 * they carry.
 */
package net.grandcentrix.insta.enet.model.operand;

import android.support.annotation.Nullable;

import java.util.Objects;

import net.grandcentrix.libenet.DeviceOperand;
import net.grandcentrix.libenet.DeviceOperandType;

/**
 * This class wraps an operand created by the libEnet together with the name and uid of its
 * location.
 */
public class EnetOperand {

    private final DeviceOperand mWrappedDeviceOperand;

    /**
     * Null until setLocationInfo is called.
     */
    private String mLocationName;

    @Nullable
    private String mLocationUid;

    public EnetOperand(DeviceOperand wrappedDeviceOperand) {
        mWrappedDeviceOperand = wrappedDeviceOperand;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final EnetOperand that = (EnetOperand) o;
        // Location fields are left out, so operands with different location info still compare
        // equal; this keeps equals consistent with hashCode.
        return Objects.equals(mWrappedDeviceOperand, that.mWrappedDeviceOperand);
    }

    public DeviceOperandType getDeviceOperandType() {
        // Reads through to the wrapped operand, so a null operand given to the constructor fails
        // here rather than at construction.
        return mWrappedDeviceOperand.getType();
    }

    public String getLocationName() {
        return mLocationName;
    }

    @Nullable
    public String getLocationUid() {
        return mLocationUid;
    }

    public void setLocationInfo(@Nullable String locationUid, String locationName) {
        mLocationUid = locationUid;
        mLocationName = locationName;
    }

    public DeviceOperand getWrappedDeviceOperand() {
        return mWrappedDeviceOperand;
    }

    public int getReferenceValue() {
        return mWrappedDeviceOperand.getReferenceValue();
    }

    @Override
    public int hashCode() {
        // Hashes only the wrapped operand, matching equals.
        return Objects.hash(mWrappedDeviceOperand);
    }

}
