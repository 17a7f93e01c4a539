// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;

/**
 * Lists the scenes, timers and conjunctions of the server and tells whether more may be
 * programmed.
 */
public abstract class AutomationManager {

    @NonNull
    public abstract ArrayList<AutomationObject> getAutomationObjects(@NonNull ArrayList<AutomationObjectType> types);

    @Nullable
    public abstract AutomationObject getAutomationObject(@NonNull String uid);

    @NonNull
    public abstract ArrayList<AutomationObject> getSceneAutomationObjectsForLocation(@NonNull String locationUid);

    /**
     * Device actions that set each device of the location to its current state.
     */
    @NonNull
    public abstract ArrayList<DeviceAction> getDeviceActionsForLocationState(@NonNull String locationUid,
            @NonNull AutomationObjectType type);

    public abstract int getMaxConjunctionActionCount();

    @NonNull
    public abstract AutomationObjectProgrammingStatus checkProgrammingPreConditions(@NonNull AutomationObjectType type);
}
