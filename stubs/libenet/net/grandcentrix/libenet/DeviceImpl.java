// Stand-in part of the client library: a device read from the server and cached (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Holds the server's JSON of one device, {@code {"uid", "name", "types", "location", "subtype",
 * "locked", "modifiableByGroup", "parameters", "state"}}. The object stays the same across reloads
 * of the installation, so wrappers made from it always read the latest state.
 */
public class DeviceImpl extends Device {

    private final LibEnetImpl mLibEnet;

    private final String mUid;

    private volatile JsonObject mJson;

    private volatile DeviceFunctionExecutionStatus mLastExecutionStatus =
            DeviceFunctionExecutionStatus.OK;

    DeviceImpl(LibEnetImpl libEnet, JsonObject json) {
        mLibEnet = libEnet;
        mUid = json.get("uid").getAsString();
        mJson = json;
    }

    void update(@NonNull JsonObject json) {
        mJson = json;
    }

    @NonNull
    @Override
    public String getUid() {
        return mUid;
    }

    @NonNull
    @Override
    public String getName() {
        return string(mJson, "name", "");
    }

    @NonNull
    @Override
    public ArrayList<DeviceType> getDeviceTypes() {
        final ArrayList<DeviceType> types = new ArrayList<>();
        final JsonElement names = mJson.get("types");
        if (names != null && names.isJsonArray()) {
            for (JsonElement name : names.getAsJsonArray()) {
                try {
                    types.add(DeviceType.valueOf(name.getAsString()));
                } catch (IllegalArgumentException e) {
                    mLibEnet.log(LogLevel.WARN, "unknown device type " + name + " of " + mUid);
                }
            }
        }
        return types;
    }

    boolean hasType(DeviceType type) {
        return getDeviceTypes().contains(type);
    }

    @NonNull
    @Override
    public String getEffectingLocation() {
        return string(mJson, "location", "");
    }

    @Nullable
    @Override
    public DeviceFunctionExecutionStatus getLastExecutionStatus() {
        return mLastExecutionStatus;
    }

    @NonNull
    @Override
    public ArrayList<DeviceParameter> getParameters() {
        final ArrayList<DeviceParameter> parameters = new ArrayList<>();
        final JsonElement list = mJson.get("parameters");
        if (list != null && list.isJsonArray()) {
            for (JsonElement parameter : list.getAsJsonArray()) {
                parameters.add(new DeviceParameterImpl(parameter.getAsJsonObject().deepCopy()));
            }
        }
        return parameters;
    }

    @NonNull
    @Override
    public Result writeParameter(@NonNull DeviceParameter parameter) {
        final JsonObject written = ((DeviceParameterImpl) parameter).json();
        final JsonObject device = mJson.deepCopy();
        final JsonArray parameters = new JsonArray();
        for (JsonElement old : device.getAsJsonArray("parameters")) {
            final boolean same = string(old.getAsJsonObject(), "uid", "")
                    .equals(parameter.getUid());
            parameters.add(same ? written : old);
        }
        device.add("parameters", parameters);
        return put(device);
    }

    @Override
    public boolean isLocked() {
        return bool(mJson, "locked", false);
    }

    @Override
    public boolean isModifiableByGroupStateChanges() {
        return bool(mJson, "modifiableByGroup", true);
    }

    @Override
    public void setModifiableByGroupStateChanges(boolean modifiable) {
        final JsonObject device = mJson.deepCopy();
        device.addProperty("modifiableByGroup", modifiable);
        put(device);
    }

    @Nullable
    String getSubtype() {
        return string(mJson, "subtype", null);
    }

    @NonNull
    JsonObject state() {
        final JsonElement state = mJson.get("state");
        return state != null && state.isJsonObject() ? state.getAsJsonObject() : new JsonObject();
    }

    /**
     * Has the server apply the values to the device's state and keeps the state it answers with.
     * The app hears of the command's course: WAITING when it goes out, OK or FAILED once answered.
     */
    @NonNull
    Result setValues(@NonNull JsonObject values) {
        mLastExecutionStatus = DeviceFunctionExecutionStatus.WAITING;
        mLibEnet.pushEvent(EventType.DEVICE_VALUE_CHANGED, mUid);
        final JsonObject params = new JsonObject();
        params.addProperty("uid", mUid);
        params.add("values", values);
        try {
            update(mLibEnet.rpc().call("setDevice", params).getAsJsonObject());
            mLastExecutionStatus = DeviceFunctionExecutionStatus.OK;
            return new Result(ResultCode.SUCCESS, mUid, null);
        } catch (RpcException e) {
            mLastExecutionStatus = DeviceFunctionExecutionStatus.FAILED;
            mLibEnet.log(LogLevel.WARN, e.getMessage());
            return new Result(e.code, mUid, e.getMessage());
        } finally {
            mLibEnet.pushEvent(EventType.DEVICE_VALUE_CHANGED, mUid);
        }
    }

    private Result put(JsonObject device) {
        final JsonObject params = new JsonObject();
        params.addProperty("collection", "devices");
        params.add("object", device);
        try {
            update(mLibEnet.rpc().call("put", params).getAsJsonObject());
            return new Result(ResultCode.SUCCESS, mUid, null);
        } catch (RpcException e) {
            mLibEnet.log(LogLevel.WARN, e.getMessage());
            return new Result(e.code, mUid, e.getMessage());
        }
    }

    @Override
    public String toString() {
        return "DeviceImpl{" + mJson + "}";
    }

    static String string(JsonObject json, String key, String fallback) {
        final JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    static boolean bool(JsonObject json, String key, boolean fallback) {
        final JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsBoolean();
    }

    static int integer(JsonObject json, String key, int fallback) {
        final JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? fallback : Math.round(value.getAsFloat());
    }

    static float number(JsonObject json, String key, float fallback) {
        final JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsFloat();
    }
}
