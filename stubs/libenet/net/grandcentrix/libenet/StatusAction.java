// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Activates or deactivates a timer or conjunction.
 */
public abstract class StatusAction {

    @Nullable
    public abstract AutomationObject getTarget();

    public abstract boolean getActivationValue();

    @NonNull
    public static StatusAction create(@NonNull AutomationObject object, boolean activate) {
        return new StatusActionImpl(object, activate);
    }
}
