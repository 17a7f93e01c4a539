// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * Read-only summary of a scene, timer or conjunction stored on the server.
 */
public abstract class AutomationObject {
    @NonNull
    public abstract String getUid();

    @NonNull
    public abstract String getName();

    @NonNull
    public abstract AutomationObjectType getType();

    @NonNull
    public abstract IconType getIconType();

    public abstract boolean hasActions();

    public abstract boolean isActive();
}
