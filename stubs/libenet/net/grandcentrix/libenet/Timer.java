// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;

/**
 * A timer: on its week days, at its trigger time or at sunrise or sunset, it runs its actions.
 * Edits stay local until program() stores the timer.
 */
public abstract class Timer {

    @NonNull
    public abstract String getUid();

    public abstract void setName(@NonNull String name);

    @NonNull
    public abstract String getName();

    public abstract void setActive(boolean active);

    public abstract boolean isActive();

    public abstract boolean hasChanges();

    public abstract void setWeekDays(@NonNull ArrayList<WeekDay> weekDays);

    @NonNull
    public abstract ArrayList<WeekDay> getWeekDays();

    public abstract void setTriggerTime(@NonNull TriggerTime triggerTime);

    @NonNull
    public abstract TriggerTime getTriggerTime();

    // The offset is in minutes relative to the astro event.
    public abstract void setAstroMode(@NonNull AstroMode astroMode, int astroOffset);

    @NonNull
    public abstract AstroMode getAstroMode();

    public abstract int getAstroOffset();

    public abstract void addDeviceAction(@Nullable DeviceAction deviceAction);

    public abstract void removeDeviceAction(@Nullable DeviceAction deviceAction);

    @NonNull
    public abstract ArrayList<DeviceAction> getDeviceActions();

    public abstract void addDeviceGroupAction(@Nullable DeviceGroupAction deviceGroupAction);

    public abstract void removeDeviceGroupAction(@Nullable DeviceGroupAction deviceGroupAction);

    @NonNull
    public abstract ArrayList<DeviceGroupAction> getDeviceGroupActions();

    public abstract void addStatusAction(@Nullable StatusAction statusAction);

    public abstract void removeStatusAction(@Nullable StatusAction statusAction);

    @NonNull
    public abstract ArrayList<StatusAction> getStatusActions();

    public abstract void addSceneAction(@Nullable SceneAction sceneAction);

    public abstract void removeSceneAction(@Nullable SceneAction sceneAction);

    @NonNull
    public abstract ArrayList<SceneAction> getSceneActions();

    public abstract void addGroupAction(@Nullable GroupAction groupAction);

    public abstract void removeGroupAction(@Nullable GroupAction groupAction);

    @NonNull
    public abstract ArrayList<GroupAction> getGroupActions();

    @NonNull
    public abstract Result program();

    @NonNull
    public abstract Result remove();

    @NonNull
    public static Timer create() {
        return TimerImpl.create();
    }

    @Nullable
    public static Timer createFromAutoObject(@Nullable AutomationObject object) {
        return TimerImpl.createFromAutoObject(object);
    }
}
