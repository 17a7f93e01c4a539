// Stand-in for the client library's record ClientInfo (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * Describes the app to the server. Immutable value.
 */
public final class ClientInfo {
    /*package*/ final String mDeviceModel;

    /*package*/ final String mPlatform;

    /*package*/ final String mPlatformInfo;

    /*package*/ final String mAppVersion;

    public ClientInfo(@NonNull String deviceModel, @NonNull String platform,
            @NonNull String platformInfo, @NonNull String appVersion) {
        this.mDeviceModel = deviceModel;
        this.mPlatform = platform;
        this.mPlatformInfo = platformInfo;
        this.mAppVersion = appVersion;
    }

    @NonNull
    public String getDeviceModel() {
        return mDeviceModel;
    }

    @NonNull
    public String getPlatform() {
        return mPlatform;
    }

    @NonNull
    public String getPlatformInfo() {
        return mPlatformInfo;
    }

    @NonNull
    public String getAppVersion() {
        return mAppVersion;
    }

    @Override
    public String toString() {
        return "ClientInfo{" +
                "mDeviceModel=" + mDeviceModel + "," +
                "mPlatform=" + mPlatform + "," +
                "mPlatformInfo=" + mPlatformInfo + "," +
                "mAppVersion=" + mAppVersion +
                "}";
    }
}
