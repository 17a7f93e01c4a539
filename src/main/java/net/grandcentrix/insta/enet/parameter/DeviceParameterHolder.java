/*
 * Holds one device parameter and a list of parameters as mutable shared state between its callers.
 * The list getter is nullable: the list is null until it is set and becomes null again after
 * resetHolder. resetHolder clears only the list and leaves the single parameter in place.
 */
package net.grandcentrix.insta.enet.parameter;

import android.support.annotation.Nullable;

import java.util.List;

import net.grandcentrix.insta.enet.model.device.parameter.EnetDeviceParameter;

public class DeviceParameterHolder {

    private EnetDeviceParameter mEnetDeviceParameter;

    private List<EnetDeviceParameter> mEnetDeviceParameterList;

    public EnetDeviceParameter getEnetDeviceParameter() {
        return mEnetDeviceParameter;
    }

    public void setEnetDeviceParameter(EnetDeviceParameter bufferedEnetDeviceParameter) {
        mEnetDeviceParameter = bufferedEnetDeviceParameter;
    }

    @Nullable
    public List<EnetDeviceParameter> getEnetDeviceParameterList() {
        return mEnetDeviceParameterList;
    }

    public void setEnetDeviceParameterList(List<EnetDeviceParameter> enetDeviceParameterList) {
        mEnetDeviceParameterList = enetDeviceParameterList;
    }

    public void resetHolder() {
        mEnetDeviceParameterList = null;
    }
}
