// Stand-in: the ThirdPartySystem of the replacement.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

public final class ThirdPartySystemImpl extends ThirdPartySystem {

    private final ThirdPartySystemType mType;

    ThirdPartySystemImpl(ThirdPartySystemType type) {
        mType = type;
    }

    @NonNull
    @Override
    public ThirdPartySystemType getType() {
        return mType;
    }

    @Override
    public String toString() {
        return "ThirdPartySystem{" + "mType=" + mType + "}";
    }
}
