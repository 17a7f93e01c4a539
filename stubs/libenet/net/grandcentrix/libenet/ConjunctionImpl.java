// Stand-in: the Conjunction of the replacement, edited in memory and stored in the server's
// "conjunctions" collection as {uid, name, active, type, timerDuration, operands, then...Actions,
// deferred...Actions}.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public final class ConjunctionImpl extends Conjunction {

    private String mUid;
    private String mName;
    private boolean mActive;
    private ConjunctionType mType;
    private int mTimerDuration;
    private final ArrayList<DeviceOperand> mOperands = new ArrayList<>();
    private final ActionLists mThen = new ActionLists("then");
    private final ActionLists mDeferred = new ActionLists("deferred");
    private JsonObject mStored;

    private ConjunctionImpl(JsonObject o) {
        mUid = Store.str(o, "uid");
        mName = Store.str(o, "name");
        mActive = !o.has("active") || Store.bool(o, "active");
        mType = Store.enumOf(o, "type", ConjunctionType.class, ConjunctionType.AND);
        mTimerDuration = Store.integer(o, "timerDuration");
        for (JsonElement e : Store.array(o, "operands")) {
            mOperands.add(DeviceOperandImpl.fromJson(e.getAsJsonObject()));
        }
        mThen.read(o);
        mDeferred.read(o);
        mStored = toJson();
    }

    /**
     * Forwarded from the native Conjunction.create.
     */
    @Nullable
    public static Conjunction create() {
        return new ConjunctionImpl(new JsonObject());
    }

    /**
     * Forwarded from the native Conjunction.createFromAutoObject.
     */
    @Nullable
    public static Conjunction createFromAutoObject(@Nullable AutomationObject autoObject) {
        final JsonObject stored = AutomationObjectImpl.load(autoObject);
        return stored == null ? null : new ConjunctionImpl(stored);
    }

    private JsonObject toJson() {
        final JsonObject o = new JsonObject();
        if (!mUid.isEmpty()) {
            o.addProperty("uid", mUid);
        }
        o.addProperty("name", mName);
        o.addProperty("active", mActive);
        o.addProperty("type", mType.name());
        o.addProperty("timerDuration", mTimerDuration);
        final JsonArray operands = new JsonArray();
        for (DeviceOperand operand : mOperands) {
            operands.add(((DeviceOperandImpl) operand).toJson());
        }
        o.add("operands", operands);
        mThen.write(o);
        mDeferred.write(o);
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
    public void setType(@NonNull ConjunctionType type) {
        mType = type;
    }

    @NonNull
    @Override
    public ConjunctionType getType() {
        return mType;
    }

    @Override
    public void setTimerDuration(int duration) {
        mTimerDuration = duration;
    }

    @Override
    public int getTimerDuration() {
        return mTimerDuration;
    }

    @NonNull
    @Override
    public ConjunctionActionResult addDeviceOperand(@Nullable DeviceOperand operand) {
        if (isMaxOperandCountReached()) {
            return ConjunctionActionResult.MAX_COUNT_REACHED;
        }
        ActionLists.add(mOperands, operand);
        return ConjunctionActionResult.SUCCESS;
    }

    @Override
    public void removeDeviceOperand(@Nullable DeviceOperand operand) {
        mOperands.remove(operand);
    }

    @NonNull
    @Override
    public ArrayList<DeviceOperand> getDeviceOperands() {
        return new ArrayList<>(mOperands);
    }

    @NonNull
    @Override
    public ConjunctionActionResult addThenDeviceAction(@Nullable DeviceAction action) {
        if (mThen.count() >= AutomationManagerImpl.MAX_CONJUNCTION_ACTIONS) {
            return ConjunctionActionResult.MAX_COUNT_REACHED;
        }
        ActionLists.add(mThen.mDeviceActions, action);
        return ConjunctionActionResult.SUCCESS;
    }

    @Override
    public void removeThenDeviceAction(@Nullable DeviceAction action) {
        mThen.mDeviceActions.remove(action);
    }

    @NonNull
    @Override
    public ArrayList<DeviceAction> getThenDeviceActions() {
        return new ArrayList<>(mThen.mDeviceActions);
    }

    @NonNull
    @Override
    public ConjunctionActionResult addThenDeviceGroupAction(@Nullable DeviceGroupAction action) {
        if (mThen.count() >= AutomationManagerImpl.MAX_CONJUNCTION_ACTIONS) {
            return ConjunctionActionResult.MAX_COUNT_REACHED;
        }
        ActionLists.add(mThen.mDeviceGroupActions, action);
        return ConjunctionActionResult.SUCCESS;
    }

    @Override
    public void removeThenDeviceGroupAction(@Nullable DeviceGroupAction action) {
        mThen.mDeviceGroupActions.remove(action);
    }

    @NonNull
    @Override
    public ArrayList<DeviceGroupAction> getThenDeviceGroupActions() {
        return new ArrayList<>(mThen.mDeviceGroupActions);
    }

    @NonNull
    @Override
    public ConjunctionActionResult addThenStatusAction(@Nullable StatusAction action) {
        if (mThen.count() >= AutomationManagerImpl.MAX_CONJUNCTION_ACTIONS) {
            return ConjunctionActionResult.MAX_COUNT_REACHED;
        }
        ActionLists.add(mThen.mStatusActions, action);
        return ConjunctionActionResult.SUCCESS;
    }

    @Override
    public void removeThenStatusAction(@Nullable StatusAction action) {
        mThen.mStatusActions.remove(action);
    }

    @NonNull
    @Override
    public ArrayList<StatusAction> getThenStatusActions() {
        return new ArrayList<>(mThen.mStatusActions);
    }

    @NonNull
    @Override
    public ConjunctionActionResult addThenSceneAction(@Nullable SceneAction action) {
        if (mThen.count() >= AutomationManagerImpl.MAX_CONJUNCTION_ACTIONS) {
            return ConjunctionActionResult.MAX_COUNT_REACHED;
        }
        ActionLists.add(mThen.mSceneActions, action);
        return ConjunctionActionResult.SUCCESS;
    }

    @Override
    public void removeThenSceneAction(@Nullable SceneAction action) {
        mThen.mSceneActions.remove(action);
    }

    @NonNull
    @Override
    public ArrayList<SceneAction> getThenSceneActions() {
        return new ArrayList<>(mThen.mSceneActions);
    }

    @NonNull
    @Override
    public ConjunctionActionResult addThenGroupAction(@Nullable GroupAction action) {
        if (mThen.count() >= AutomationManagerImpl.MAX_CONJUNCTION_ACTIONS) {
            return ConjunctionActionResult.MAX_COUNT_REACHED;
        }
        ActionLists.add(mThen.mGroupActions, action);
        return ConjunctionActionResult.SUCCESS;
    }

    @Override
    public void removeThenGroupAction(@Nullable GroupAction action) {
        mThen.mGroupActions.remove(action);
    }

    @NonNull
    @Override
    public ArrayList<GroupAction> getThenGroupActions() {
        return new ArrayList<>(mThen.mGroupActions);
    }

    @NonNull
    @Override
    public ConjunctionActionResult addDeferredDeviceAction(@Nullable DeviceAction action) {
        if (mDeferred.count() >= AutomationManagerImpl.MAX_CONJUNCTION_ACTIONS) {
            return ConjunctionActionResult.MAX_COUNT_REACHED;
        }
        ActionLists.add(mDeferred.mDeviceActions, action);
        return ConjunctionActionResult.SUCCESS;
    }

    @Override
    public void removeDeferredDeviceAction(@Nullable DeviceAction action) {
        mDeferred.mDeviceActions.remove(action);
    }

    @NonNull
    @Override
    public ArrayList<DeviceAction> getDeferredDeviceActions() {
        return new ArrayList<>(mDeferred.mDeviceActions);
    }

    @NonNull
    @Override
    public ConjunctionActionResult addDeferredDeviceGroupAction(@Nullable DeviceGroupAction action) {
        if (mDeferred.count() >= AutomationManagerImpl.MAX_CONJUNCTION_ACTIONS) {
            return ConjunctionActionResult.MAX_COUNT_REACHED;
        }
        ActionLists.add(mDeferred.mDeviceGroupActions, action);
        return ConjunctionActionResult.SUCCESS;
    }

    @Override
    public void removeDeferredDeviceGroupAction(@Nullable DeviceGroupAction action) {
        mDeferred.mDeviceGroupActions.remove(action);
    }

    @NonNull
    @Override
    public ArrayList<DeviceGroupAction> getDeferredDeviceGroupActions() {
        return new ArrayList<>(mDeferred.mDeviceGroupActions);
    }

    @NonNull
    @Override
    public ConjunctionActionResult addDeferredStatusAction(@Nullable StatusAction action) {
        if (mDeferred.count() >= AutomationManagerImpl.MAX_CONJUNCTION_ACTIONS) {
            return ConjunctionActionResult.MAX_COUNT_REACHED;
        }
        ActionLists.add(mDeferred.mStatusActions, action);
        return ConjunctionActionResult.SUCCESS;
    }

    @Override
    public void removeDeferredStatusAction(@Nullable StatusAction action) {
        mDeferred.mStatusActions.remove(action);
    }

    @NonNull
    @Override
    public ArrayList<StatusAction> getDeferredStatusActions() {
        return new ArrayList<>(mDeferred.mStatusActions);
    }

    @NonNull
    @Override
    public ConjunctionActionResult addDeferredSceneAction(@Nullable SceneAction action) {
        if (mDeferred.count() >= AutomationManagerImpl.MAX_CONJUNCTION_ACTIONS) {
            return ConjunctionActionResult.MAX_COUNT_REACHED;
        }
        ActionLists.add(mDeferred.mSceneActions, action);
        return ConjunctionActionResult.SUCCESS;
    }

    @Override
    public void removeDeferredSceneAction(@Nullable SceneAction action) {
        mDeferred.mSceneActions.remove(action);
    }

    @NonNull
    @Override
    public ArrayList<SceneAction> getDeferredSceneActions() {
        return new ArrayList<>(mDeferred.mSceneActions);
    }

    @NonNull
    @Override
    public ConjunctionActionResult addDeferredGroupAction(@Nullable GroupAction action) {
        if (mDeferred.count() >= AutomationManagerImpl.MAX_CONJUNCTION_ACTIONS) {
            return ConjunctionActionResult.MAX_COUNT_REACHED;
        }
        ActionLists.add(mDeferred.mGroupActions, action);
        return ConjunctionActionResult.SUCCESS;
    }

    @Override
    public void removeDeferredGroupAction(@Nullable GroupAction action) {
        mDeferred.mGroupActions.remove(action);
    }

    @NonNull
    @Override
    public ArrayList<GroupAction> getDeferredGroupActions() {
        return new ArrayList<>(mDeferred.mGroupActions);
    }

    @NonNull
    @Override
    public Result program() {
        try {
            final JsonObject stored = Store.put("conjunctions", toJson());
            mUid = Store.str(stored, "uid");
            mStored = toJson();
            return Store.success(mUid);
        } catch (RpcException e) {
            return Store.failure(e);
        }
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

    @NonNull
    @Override
    public Result remove() {
        if (mUid.isEmpty()) {
            return new Result(ResultCode.DOES_NOT_EXIST, null, null);
        }
        return Store.remove("conjunctions", mUid);
    }

    @Override
    public boolean isMaxThenActionCountReached() {
        return mThen.count() >= AutomationManagerImpl.MAX_CONJUNCTION_ACTIONS;
    }

    @Override
    public boolean isMaxDeferredActionCountReached() {
        return mDeferred.count() >= AutomationManagerImpl.MAX_CONJUNCTION_ACTIONS;
    }

    @Override
    public boolean isMaxOperandCountReached() {
        return mOperands.size() >= AutomationManagerImpl.MAX_CONJUNCTION_OPERANDS;
    }

    @Override
    public String toString() {
        return "Conjunction{" + "mUid=" + mUid + "," + "mName=" + mName + "}";
    }
}
