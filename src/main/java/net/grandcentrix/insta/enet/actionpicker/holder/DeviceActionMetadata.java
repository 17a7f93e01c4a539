package net.grandcentrix.insta.enet.actionpicker.holder;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.insta.enet.model.EnetDeviceType;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.DeviceType;

/**
 * Anything what is needed and wanted to transfer between steps and activities to create a
 * StatusAction or Trigger.
 */
public class DeviceActionMetadata {

    private AutomationObjectType mAutomationObjectType;

    private EnetDeviceType mDeviceType;

    /**
     * The device uid and its library device type are only ever set together through setDeviceUid.
     */
    private String mDeviceUid;

    private String mLocationUid;

    /**
     * This is separate from mDeviceType and can differ from it, because setDeviceType and
     * setDeviceUid are set independently.
     */
    private DeviceType mLibDeviceType;

    /**
     * List of device types which won't be selectable while action selection. They are assumed to
     * be filtered out and already used.
     */
    @NonNull
    private List<EnetDeviceType> mFilteredDeviceTypes = new ArrayList<>();

    public AutomationObjectType getAutomationObjectType() {
        return mAutomationObjectType;
    }

    public void setAutomationObjectType(final AutomationObjectType automationObjectType) {
        mAutomationObjectType = automationObjectType;
    }

    public EnetDeviceType getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(final EnetDeviceType deviceType) {
        mDeviceType = deviceType;
    }

    public String getDeviceUid() {
        return mDeviceUid;
    }

    public DeviceType getLibDeviceType() {
        return mLibDeviceType;
    }

    /**
     * One call sets both fields, so the uid and its library type cannot be updated apart.
     */
    public void setDeviceUid(final String deviceUid,
            final DeviceType deviceType) {
        mDeviceUid = deviceUid;
        mLibDeviceType = deviceType;
    }

    public String getLocationUid() {
        return mLocationUid;
    }

    public void setLocationUid(final String locationUid) {
        mLocationUid = locationUid;
    }

    /**
     * Returns device types which won't be selectable as action while action selection. They are
     * assumed to be filtered out and already used.
     */
    @NonNull
    public List<EnetDeviceType> getFilteredDeviceTypes() {
        return mFilteredDeviceTypes;
    }

    /**
     * Set device types which won't be selectable as action while action selection. They are assumed
     * to be filtered out and already used.
     */
    public void setFilteredDeviceTypes(@NonNull final List<EnetDeviceType> filteredDeviceTypes) {
        // The given list is stored as is, so later changes made by the caller show through this
        // holder.
        mFilteredDeviceTypes = filteredDeviceTypes;
    }

    @Override
    public String toString() {
        // The library device type is left out of this text.
        return "DeviceActionMetadata{" +
                "mDeviceUid='" + mDeviceUid + '\'' +
                ", mLocationUid='" + mLocationUid + '\'' +
                ", mDeviceType=" + mDeviceType + "'" +
                ", mAutomationObjectType=" + mAutomationObjectType + "'" +
                ", mFilteredDeviceTypes=" + mFilteredDeviceTypes +
                '}';
    }
}
