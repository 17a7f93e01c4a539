// Stand-in helper: the server's generic collection methods and plain JSON reading for the
// automation, favourite, account, remote-access, tado and project classes.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

final class Store {

    private Store() {
    }

    static JsonElement call(String method, JsonObject params) throws RpcException {
        return LibEnetImpl.current().rpc().call(method, params);
    }

    /**
     * All objects of a collection, an empty array when the server holds none.
     */
    @NonNull
    static ArrayList<JsonObject> get(String collection) throws RpcException {
        final JsonObject params = new JsonObject();
        params.addProperty("collection", collection);
        final JsonElement result = call("get", params);
        final ArrayList<JsonObject> objects = new ArrayList<>();
        if (result != null && result.isJsonArray()) {
            for (JsonElement element : result.getAsJsonArray()) {
                objects.add(element.getAsJsonObject());
            }
        }
        return objects;
    }

    @Nullable
    static JsonObject getOne(String collection, String uid) throws RpcException {
        final JsonObject params = new JsonObject();
        params.addProperty("collection", collection);
        params.addProperty("uid", uid);
        final JsonElement result = call("getOne", params);
        return result != null && result.isJsonObject() ? result.getAsJsonObject() : null;
    }

    /**
     * Stores the object and returns it as stored (with the uid the server gave it).
     */
    @NonNull
    static JsonObject put(String collection, JsonObject object) throws RpcException {
        final JsonObject params = new JsonObject();
        params.addProperty("collection", collection);
        params.add("object", object);
        return call("put", params).getAsJsonObject();
    }

    static void delete(String collection, String uid) throws RpcException {
        final JsonObject params = new JsonObject();
        params.addProperty("collection", collection);
        params.addProperty("uid", uid);
        call("delete", params);
    }

    /** Deletes the object: SUCCESS with its uid, or the server's failure. */
    static Result remove(String collection, String uid) {
        try {
            delete(collection, uid);
            return success(uid);
        } catch (RpcException e) {
            return failure(e);
        }
    }

    static void setDevice(String uid, JsonObject values) throws RpcException {
        final JsonObject params = new JsonObject();
        params.addProperty("uid", uid);
        params.add("values", values);
        call("setDevice", params);
    }

    static Result failure(RpcException e) {
        return new Result(e.code, null, e.getMessage());
    }

    static Result success(@Nullable String id) {
        return new Result(ResultCode.SUCCESS, id, null);
    }

    /**
     * The IBN (commissioning) state the server holds; while it runs, the project is read-only.
     */
    static boolean isIbnActive() throws RpcException {
        final JsonObject ibn = getOne("ibn", "ibn");
        return ibn != null && bool(ibn, "active");
    }

    /**
     * The user of the active connection, "" without one.
     */
    @NonNull
    static String currentUser() {
        final Connection connection = LibEnetImpl.current().activeConnection();
        return connection == null ? "" : connection.getUser();
    }

    @Nullable
    static JsonObject findByString(ArrayList<JsonObject> objects, String key, String value) {
        for (JsonObject object : objects) {
            if (value.equals(str(object, key))) {
                return object;
            }
        }
        return null;
    }

    @NonNull
    static String str(JsonObject object, String key) {
        final JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    static int integer(JsonObject object, String key) {
        final JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? 0 : element.getAsInt();
    }

    @Nullable
    static Integer optInteger(JsonObject object, String key) {
        final JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsInt();
    }

    static float number(JsonObject object, String key) {
        final JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? 0f : element.getAsFloat();
    }

    static boolean bool(JsonObject object, String key) {
        final JsonElement element = object.get(key);
        return element != null && !element.isJsonNull() && element.getAsBoolean();
    }

    @NonNull
    static JsonArray array(JsonObject object, String key) {
        final JsonElement element = object.get(key);
        return element == null || !element.isJsonArray() ? new JsonArray() : element.getAsJsonArray();
    }

    @NonNull
    static ArrayList<String> strings(JsonObject object, String key) {
        final ArrayList<String> strings = new ArrayList<>();
        for (JsonElement element : array(object, key)) {
            strings.add(element.getAsString());
        }
        return strings;
    }

    @NonNull
    static JsonArray toArray(Iterable<String> strings) {
        final JsonArray array = new JsonArray();
        for (String string : strings) {
            array.add(string);
        }
        return array;
    }

    static <E extends Enum<E>> E enumOf(JsonObject object, String key, Class<E> type, E fallback) {
        final String name = str(object, key);
        for (E constant : type.getEnumConstants()) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        return fallback;
    }
}
