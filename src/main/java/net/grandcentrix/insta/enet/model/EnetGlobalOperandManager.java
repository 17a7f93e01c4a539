/*
 * Builds the list of global operands, which here depend only on whether one third-party system is
 * reported as connected by EnetThirdPartySystemManager. getGlobalOperands creates a fresh list on
 * every call, getGlobalDeviceTypes returns the matching device types, and hasGlobalOperands
 * reduces the list to a yes or no. Each GlobalOperand is an immutable value holding a display
 * name, a location uid, a device class and an icon resource.
 */
package net.grandcentrix.insta.enet.model;

import android.content.Context;
import android.support.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.libenet.ThirdPartySystemType;

public class EnetGlobalOperandManager {

    private final Context mContext;
    private final EnetThirdPartySystemManager mThirdPartySystemManager;

    @Inject
    EnetGlobalOperandManager(Context context,
                             EnetThirdPartySystemManager thirdPartySystemManager) {
        mContext = context;
        mThirdPartySystemManager = thirdPartySystemManager;
    }

    /**
     * Passes a null location uid, which has no effect on the result because only the size of the
     * list is read.
     */
    public boolean hasGlobalOperands() {
        return getGlobalOperands(null).size() > 0;
    }

    /**
     * Uses the same connection check as getGlobalOperands, which adds HEATER here and an
     * EnetHeater operand there, so the two results are either both empty or both non-empty.
     */
    public Set<EnetDeviceType> getGlobalDeviceTypes() {
        final HashSet<EnetDeviceType> deviceTypeList = new HashSet<>();

        if (mThirdPartySystemManager.isConnected(ThirdPartySystemType.TADO)) {
            deviceTypeList.add(EnetDeviceType.HEATER);
        }

        return deviceTypeList;
    }

    /**
     * The locationUid is stored unchanged in each operand, null included. The name is resolved
     * from string resources through the Context on every call.
     */
    public List<GlobalOperand> getGlobalOperands(final String locationUid) {
        final ArrayList<GlobalOperand> globalOperands = new ArrayList<>();

        if (mThirdPartySystemManager.isConnected(ThirdPartySystemType.TADO)) {
            globalOperands.add(
                    new GlobalOperand(mContext.getString(R.string.settings_partnersystems_tado),
                            locationUid,
                            EnetHeater.class,
                            R.drawable.ic_status_heater_mixed));
        }

        return globalOperands;
    }

    /**
     * All fields are final and set once in the constructor, so an operand never changes after it
     * is built.
     */
    public static class GlobalOperand {

        private final Class<? extends EnetDevice> mDeviceClass;
        private final String mLocationUid;
        @DrawableRes
        private final int mIconRes;
        private final String mName;

        public GlobalOperand(final String name,
                             final String locationUid,
                             final Class<? extends EnetDevice> deviceClass,
                             @DrawableRes final int iconRes) {
            mName = name;
            mLocationUid = locationUid;
            mDeviceClass = deviceClass;
            mIconRes = iconRes;
        }

        public String getName() {
            return mName;
        }

        public String getLocationUid() {
            return mLocationUid;
        }

        public Class<? extends EnetDevice> getDeviceClass() {
            return mDeviceClass;
        }

        @DrawableRes
        public int getIconRes() {
            return mIconRes;
        }
    }

}
