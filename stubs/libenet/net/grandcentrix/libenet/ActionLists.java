// Stand-in helper: the five action lists of a scene, timer or conjunction branch, their JSON
// (keys "deviceActions", ... or, with a prefix, "thenDeviceActions", ...) and their execution.
package net.grandcentrix.libenet;

import android.support.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

final class ActionLists {

    final ArrayList<DeviceAction> mDeviceActions = new ArrayList<>();
    final ArrayList<DeviceGroupAction> mDeviceGroupActions = new ArrayList<>();
    final ArrayList<StatusAction> mStatusActions = new ArrayList<>();
    final ArrayList<SceneAction> mSceneActions = new ArrayList<>();
    final ArrayList<GroupAction> mGroupActions = new ArrayList<>();

    private final String mPrefix;

    ActionLists(String prefix) {
        mPrefix = prefix;
    }

    private String key(String name) {
        return mPrefix.isEmpty() ? name : mPrefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    void read(JsonObject o) {
        for (JsonElement e : Store.array(o, key("deviceActions"))) {
            mDeviceActions.add(DeviceActionImpl.fromJson(e.getAsJsonObject()));
        }
        for (JsonElement e : Store.array(o, key("deviceGroupActions"))) {
            mDeviceGroupActions.add(DeviceGroupActionImpl.fromJson(e.getAsJsonObject()));
        }
        for (JsonElement e : Store.array(o, key("statusActions"))) {
            mStatusActions.add(StatusActionImpl.fromJson(e.getAsJsonObject()));
        }
        for (JsonElement e : Store.array(o, key("sceneActions"))) {
            mSceneActions.add(SceneActionImpl.fromJson(e.getAsJsonObject()));
        }
        for (JsonElement e : Store.array(o, key("groupActions"))) {
            mGroupActions.add(GroupActionImpl.fromJson(e.getAsJsonObject()));
        }
    }

    void write(JsonObject o) {
        final JsonArray deviceActions = new JsonArray();
        for (DeviceAction action : mDeviceActions) {
            deviceActions.add(((DeviceActionImpl) action).toJson());
        }
        final JsonArray deviceGroupActions = new JsonArray();
        for (DeviceGroupAction action : mDeviceGroupActions) {
            deviceGroupActions.add(((DeviceGroupActionImpl) action).toJson());
        }
        final JsonArray statusActions = new JsonArray();
        for (StatusAction action : mStatusActions) {
            statusActions.add(((StatusActionImpl) action).toJson());
        }
        final JsonArray sceneActions = new JsonArray();
        for (SceneAction action : mSceneActions) {
            if (!((SceneActionImpl) action).isMarkedForRemoval()) {
                sceneActions.add(((SceneActionImpl) action).toJson());
            }
        }
        final JsonArray groupActions = new JsonArray();
        for (GroupAction action : mGroupActions) {
            groupActions.add(((GroupActionImpl) action).toJson());
        }
        o.add(key("deviceActions"), deviceActions);
        o.add(key("deviceGroupActions"), deviceGroupActions);
        o.add(key("statusActions"), statusActions);
        o.add(key("sceneActions"), sceneActions);
        o.add(key("groupActions"), groupActions);
    }

    int count() {
        return mDeviceActions.size() + mDeviceGroupActions.size() + mStatusActions.size()
                + mSceneActions.size() + mGroupActions.size();
    }

    static <T> void add(ArrayList<T> list, @Nullable T action) {
        if (action != null) {
            list.add(action);
        }
    }

    /**
     * Runs every action in turn; the result is SUCCESS or the last failure met.
     */
    Result execute() {
        Result result = Store.success(null);
        for (DeviceAction action : mDeviceActions) {
            try {
                ((DeviceActionImpl) action).execute();
            } catch (RpcException e) {
                result = Store.failure(e);
            }
        }
        for (GroupAction action : mGroupActions) {
            final Result groupResult = ((GroupActionImpl) action).execute();
            if (groupResult.getCode() != ResultCode.SUCCESS) {
                result = groupResult;
            }
        }
        for (DeviceGroupAction action : mDeviceGroupActions) {
            final Result groupResult = ((DeviceGroupActionImpl) action).execute();
            if (groupResult.getCode() != ResultCode.SUCCESS) {
                result = groupResult;
            }
        }
        for (StatusAction action : mStatusActions) {
            try {
                ((StatusActionImpl) action).execute();
            } catch (RpcException e) {
                result = Store.failure(e);
            }
        }
        for (SceneAction action : mSceneActions) {
            final Result sceneResult = SceneImpl.executeFromAutoObject(action.getTarget());
            if (sceneResult.getCode() != ResultCode.SUCCESS) {
                result = sceneResult;
            }
        }
        return result;
    }
}
