// Stand-in for the client library's interface ExtensionDimmer (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * A dimming extension device.
 */
public abstract class ExtensionDimmer {

    @NonNull
    public abstract Device getDevice();

    @NonNull
    public abstract Result switchState(boolean on);

    @NonNull
    public abstract Result dim(int value);
}
