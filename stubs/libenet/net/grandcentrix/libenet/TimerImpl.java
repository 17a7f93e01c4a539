// Stand-in: the Timer of the replacement, edited in memory and stored in the server's "timers"
// collection as {uid, name, active, weekDays, hour, minute, astroMode, astroOffset, and the five
// action lists}.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

public final class TimerImpl extends Timer {

    private String mUid;
    private String mName;
    private boolean mActive;
    private final ArrayList<WeekDay> mWeekDays = new ArrayList<>();
    private TriggerTime mTriggerTime;
    private AstroMode mAstroMode;
    private int mAstroOffset;
    private final ActionLists mActions = new ActionLists("");
    private JsonObject mStored;

    private TimerImpl(JsonObject o) {
        mUid = Store.str(o, "uid");
        mName = Store.str(o, "name");
        mActive = !o.has("active") || Store.bool(o, "active");
        if (o.has("weekDays")) {
            for (JsonElement e : Store.array(o, "weekDays")) {
                mWeekDays.add(WeekDay.valueOf(e.getAsString()));
            }
        } else {
            mWeekDays.addAll(Arrays.asList(WeekDay.values()));
        }
        mTriggerTime = new TriggerTime(o.has("hour") ? Store.integer(o, "hour") : 12, Store.integer(o, "minute"));
        mAstroMode = Store.enumOf(o, "astroMode", AstroMode.class, AstroMode.ASTRO_IGNORED);
        mAstroOffset = Store.integer(o, "astroOffset");
        mActions.read(o);
        mStored = toJson();
    }

    @NonNull
    public static Timer create() {
        return new TimerImpl(new JsonObject());
    }

    @Nullable
    public static Timer createFromAutoObject(@Nullable AutomationObject object) {
        final JsonObject stored = AutomationObjectImpl.load(object);
        return stored == null ? null : new TimerImpl(stored);
    }

    private JsonObject toJson() {
        final JsonObject o = new JsonObject();
        if (!mUid.isEmpty()) {
            o.addProperty("uid", mUid);
        }
        o.addProperty("name", mName);
        o.addProperty("active", mActive);
        final ArrayList<String> weekDays = new ArrayList<>();
        for (WeekDay weekDay : mWeekDays) {
            weekDays.add(weekDay.name());
        }
        o.add("weekDays", Store.toArray(weekDays));
        o.addProperty("hour", mTriggerTime.getHour());
        o.addProperty("minute", mTriggerTime.getMinute());
        o.addProperty("astroMode", mAstroMode.name());
        o.addProperty("astroOffset", mAstroOffset);
        mActions.write(o);
        return o;
    }

    @NonNull
    @Override
    public String getUid() {
        return mUid;
    }

    @Override
    public void setName(@NonNull String name) {
        mName = name;
    }

    @NonNull
    @Override
    public String getName() {
        return mName;
    }

    @Override
    public void setActive(boolean active) {
        mActive = active;
    }

    @Override
    public boolean isActive() {
        return mActive;
    }

    @Override
    public boolean hasChanges() {
        return !toJson().equals(mStored);
    }

    @Override
    public void setWeekDays(@NonNull ArrayList<WeekDay> weekDays) {
        mWeekDays.clear();
        mWeekDays.addAll(weekDays);
    }

    @NonNull
    @Override
    public ArrayList<WeekDay> getWeekDays() {
        return new ArrayList<>(mWeekDays);
    }

    @Override
    public void setTriggerTime(@NonNull TriggerTime triggerTime) {
        mTriggerTime = triggerTime;
    }

    @NonNull
    @Override
    public TriggerTime getTriggerTime() {
        return mTriggerTime;
    }

    @Override
    public void setAstroMode(@NonNull AstroMode astroMode, int astroOffset) {
        mAstroMode = astroMode;
        mAstroOffset = astroOffset;
    }

    @NonNull
    @Override
    public AstroMode getAstroMode() {
        return mAstroMode;
    }

    @Override
    public int getAstroOffset() {
        return mAstroOffset;
    }

    @Override
    public void addDeviceAction(@Nullable DeviceAction deviceAction) {
        ActionLists.add(mActions.mDeviceActions, deviceAction);
    }

    @Override
    public void removeDeviceAction(@Nullable DeviceAction deviceAction) {
        mActions.mDeviceActions.remove(deviceAction);
    }

    @NonNull
    @Override
    public ArrayList<DeviceAction> getDeviceActions() {
        return new ArrayList<>(mActions.mDeviceActions);
    }

    @Override
    public void addDeviceGroupAction(@Nullable DeviceGroupAction deviceGroupAction) {
        ActionLists.add(mActions.mDeviceGroupActions, deviceGroupAction);
    }

    @Override
    public void removeDeviceGroupAction(@Nullable DeviceGroupAction deviceGroupAction) {
        mActions.mDeviceGroupActions.remove(deviceGroupAction);
    }

    @NonNull
    @Override
    public ArrayList<DeviceGroupAction> getDeviceGroupActions() {
        return new ArrayList<>(mActions.mDeviceGroupActions);
    }

    @Override
    public void addStatusAction(@Nullable StatusAction statusAction) {
        ActionLists.add(mActions.mStatusActions, statusAction);
    }

    @Override
    public void removeStatusAction(@Nullable StatusAction statusAction) {
        mActions.mStatusActions.remove(statusAction);
    }

    @NonNull
    @Override
    public ArrayList<StatusAction> getStatusActions() {
        return new ArrayList<>(mActions.mStatusActions);
    }

    @Override
    public void addSceneAction(@Nullable SceneAction sceneAction) {
        ActionLists.add(mActions.mSceneActions, sceneAction);
    }

    @Override
    public void removeSceneAction(@Nullable SceneAction sceneAction) {
        mActions.mSceneActions.remove(sceneAction);
    }

    @NonNull
    @Override
    public ArrayList<SceneAction> getSceneActions() {
        return new ArrayList<>(mActions.mSceneActions);
    }

    @Override
    public void addGroupAction(@Nullable GroupAction groupAction) {
        ActionLists.add(mActions.mGroupActions, groupAction);
    }

    @Override
    public void removeGroupAction(@Nullable GroupAction groupAction) {
        mActions.mGroupActions.remove(groupAction);
    }

    @NonNull
    @Override
    public ArrayList<GroupAction> getGroupActions() {
        return new ArrayList<>(mActions.mGroupActions);
    }

    @NonNull
    @Override
    public Result program() {
        try {
            final JsonObject stored = Store.put("timers", toJson());
            mUid = Store.str(stored, "uid");
            mStored = toJson();
            return Store.success(mUid);
        } catch (RpcException e) {
            return Store.failure(e);
        }
    }

    @NonNull
    @Override
    public Result remove() {
        if (mUid.isEmpty()) {
            return new Result(ResultCode.DOES_NOT_EXIST, null, null);
        }
        return Store.remove("timers", mUid);
    }

    @Override
    public String toString() {
        return "Timer{" + "mUid=" + mUid + "," + "mName=" + mName + "}";
    }
}
