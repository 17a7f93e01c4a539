// Stand-in for the client library's interface ExtensionSwitch (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * A switching extension device.
 */
public abstract class ExtensionSwitch {

    @NonNull
    public abstract Device getDevice();

    @NonNull
    public abstract Result switchState(boolean on);
}
