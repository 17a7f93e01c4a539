// Stand-in for the rxbonjour Android platform (not served): holds a Wi-Fi multicast lock while a discovery runs.
package de.fenvero.rxbonjour.platforms.android;

import android.content.Context;

import de.fenvero.rxbonjour.Platform;
import de.fenvero.rxbonjour.PlatformConnection;

public final class AndroidPlatform implements Platform {

    private final Context context;

    private AndroidPlatform(Context context) {
        this.context = context;
    }

    public static AndroidPlatform create(Context context) {
        return new AndroidPlatform(context.getApplicationContext());
    }

    @Override
    public PlatformConnection createConnection() {
        return new AndroidConnection(context);
    }
}
