/*
 * Captures type name, state, availability and extra info from a NetworkInfo as immutable fields.
 * String fields are normalised to non-null, so comparison and hashing never see null strings.
 */
package net.grandcentrix.insta.enet.remote.connectivity;

import android.net.NetworkInfo;

import net.grandcentrix.insta.enet.util.TextUtil;

/**
 * Value snapshot of a NetworkInfo. Its equals and hashCode let the receiver's
 * distinctUntilChanged() recognise repeated events.
 */
class EnetNetworkInfo {

    private final String mTypeName;
    private final NetworkInfo.State mNetworkState;
    private final boolean mIsAvailable;
    private final String mExtraInfo;

    /**
     * A null NetworkInfo becomes a placeholder with empty strings, state UNKNOWN and not
     * available. Repeated "no network" events therefore compare equal to each other.
     */
    public static EnetNetworkInfo from(NetworkInfo info) {
        if (info == null) {
            return new EnetNetworkInfo("", NetworkInfo.State.UNKNOWN, false, "");
        } else {
            return new EnetNetworkInfo(
                    info.getTypeName(),
                    info.getState(),
                    info.isAvailable(),
                    info.getExtraInfo()
            );
        }
    }

    private EnetNetworkInfo(String typeName, NetworkInfo.State networkState, boolean isAvailable,
            String extraInfo) {
        mTypeName = TextUtil.isEmpty(typeName) ? "" : typeName;
        mNetworkState = networkState;
        mIsAvailable = isAvailable;
        // Double quotes are stripped from the extra info, so a quoted and an unquoted form of the
        // same value compare equal.
        mExtraInfo = TextUtil.isEmpty(extraInfo) ? "" : extraInfo.replaceAll("\"", "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnetNetworkInfo)) {
            return false;
        }

        EnetNetworkInfo that = (EnetNetworkInfo) o;

        // Two snapshots are equal only when all four fields match.
        if (mIsAvailable != that.mIsAvailable) {
            return false;
        }
        if (!mTypeName.equals(that.mTypeName)) {
            return false;
        }
        if (mNetworkState != that.mNetworkState) {
            return false;
        }
        return mExtraInfo.equals(that.mExtraInfo);
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, using the usual multiply-by-31
        // scheme, so equal snapshots hash alike.
        int result = mTypeName.hashCode();
        result = 31 * result + mNetworkState.hashCode();
        result = 31 * result + (mIsAvailable ? 1 : 0);
        result = 31 * result + mExtraInfo.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "EnetNetworkInfo{" +
                "mExtraInfo='" + mExtraInfo + '\'' +
                ", mTypeName='" + mTypeName + '\'' +
                ", mNetworkState=" + mNetworkState +
                ", mIsAvailable=" + mIsAvailable +
                '}';
    }
}
