// Stand-in: the Scene of the replacement, edited in memory and stored in the server's "scenes"
// collection as {uid, name, icon, active, deviceActions, deviceGroupActions, statusActions,
// groupActions}.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public final class SceneImpl extends Scene {

    private String mUid;
    private String mName;
    private IconType mIconType;
    private boolean mActive;
    private final ActionLists mActions = new ActionLists("");
    private JsonObject mStored;

    private SceneImpl(JsonObject o) {
        mUid = Store.str(o, "uid");
        mName = Store.str(o, "name");
        mIconType = Store.enumOf(o, "icon", IconType.class, IconType.UNDEFINED);
        mActive = !o.has("active") || Store.bool(o, "active");
        mActions.read(o);
        mStored = toJson();
    }

    /**
     * Forwarded from the native Scene.create.
     */
    @Nullable
    public static Scene create() {
        return new SceneImpl(new JsonObject());
    }

    /**
     * Forwarded from the native Scene.createFromAutoObject.
     */
    @Nullable
    public static Scene createFromAutoObject(@Nullable AutomationObject object) {
        final JsonObject stored = AutomationObjectImpl.load(object);
        return stored == null ? null : new SceneImpl(stored);
    }

    /**
     * Forwarded from the native Scene.executeFromAutoObject.
     */
    @NonNull
    public static Result executeFromAutoObject(@Nullable AutomationObject object) {
        final Scene scene = createFromAutoObject(object);
        return scene == null ? new Result(ResultCode.DOES_NOT_EXIST, null, null) : scene.execute();
    }

    private JsonObject toJson() {
        final JsonObject o = new JsonObject();
        if (!mUid.isEmpty()) {
            o.addProperty("uid", mUid);
        }
        o.addProperty("name", mName);
        o.addProperty("icon", mIconType.name());
        o.addProperty("active", mActive);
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
    public void setIconType(@NonNull IconType iconType) {
        mIconType = iconType;
    }

    @NonNull
    @Override
    public IconType getIconType() {
        return mIconType;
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
            final JsonObject stored = Store.put("scenes", toJson());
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
        return Store.remove("scenes", mUid);
    }

    @NonNull
    @Override
    public Result execute() {
        return mActions.execute();
    }

    @Override
    public String toString() {
        return "Scene{" + "mUid=" + mUid + "," + "mName=" + mName + "}";
    }
}
