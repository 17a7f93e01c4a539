// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * A partner system the server supports.
 */
public abstract class ThirdPartySystem {
    @NonNull
    public abstract ThirdPartySystemType getType();
}
