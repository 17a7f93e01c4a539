/*
 * Reports whether the running Android platform level is at least Lollipop or Marshmallow, by
 * comparing the SDK level against each version code; it is injected as one instance.
 */
package net.grandcentrix.insta.enet.util;

import android.os.Build;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AndroidVersionUtil {

    @Inject
    public AndroidVersionUtil() {
    }

    public boolean hasLollipop() {
        // Compares with greater-or-equal, so Lollipop itself and every later level return true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public boolean hasMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

}
