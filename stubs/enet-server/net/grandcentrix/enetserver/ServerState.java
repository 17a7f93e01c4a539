// Server stand-in: the installation's state, loaded from data/*.json, and the commands that change it.
package net.grandcentrix.enetserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Collections of objects with a {@code uid} ({@code locations}, {@code devices}, {@code users},
 * ...) and single objects ({@code server}), merged from every data file. Each change is recorded
 * as an event that clients read with {@code events}.
 */
public final class ServerState {

    private static final int MAX_EVENTS = 1000;

    private static final float MIN_TEMPERATURE = 5f;

    private static final float MAX_TEMPERATURE = 30f;

    /**
     * Time a blind, shutter or awning takes from open to closed.
     */
    private static final long BLINDS_TRAVEL_MS = 3000;

    private final Map<String, JsonElement> mData = new LinkedHashMap<>();

    private final List<JsonObject> mEvents = new ArrayList<>();

    private long mSeq;

    /**
     * A command the server refuses, with the client library's result code name.
     */
    static final class CommandException extends Exception {
        final String code;

        CommandException(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Merges every {@code *.json} of the folder, in name order: arrays are joined, objects replaced.
     */
    static ServerState load(File dataDir) throws IOException {
        final ServerState state = new ServerState();
        final File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no data folder " + dataDir.getAbsolutePath());
        }
        Arrays.sort(files);
        for (File file : files) {
            final JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                    file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                final JsonElement known = state.mData.get(entry.getKey());
                if (known != null && known.isJsonArray() && entry.getValue().isJsonArray()) {
                    known.getAsJsonArray().addAll(entry.getValue().getAsJsonArray());
                } else {
                    state.mData.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return state;
    }

    synchronized JsonObject server() {
        final JsonElement server = mData.get("server");
        return server != null && server.isJsonObject() ? server.getAsJsonObject() : new JsonObject();
    }

    /**
     * @return a copy of the object, or null
     */
    public synchronized JsonObject find(String collection, String uid) {
        final JsonObject object = findStored(collection, uid);
        return object == null ? null : object.deepCopy();
    }

    /**
     * @return a copy of the first object whose field has that value, or null
     */
    public synchronized JsonObject findBy(String collection, String key, String value) {
        for (JsonElement object : collection(collection)) {
            if (object.isJsonObject() && value.equals(text(object.getAsJsonObject(), key))) {
                return object.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /**
     * Stores a copy of the object in place of the one with its uid, as another client would.
     */
    public synchronized void set(String collection, JsonObject object) {
        final JsonArray objects = collection(collection);
        final int index = indexOf(objects, text(object, "uid"));
        if (index < 0) {
            objects.add(object.deepCopy());
        } else {
            objects.set(index, object.deepCopy());
        }
    }

    /**
     * @return a copy of the collection
     */
    public synchronized JsonArray list(String collection) {
        return collection(collection).deepCopy();
    }

    /**
     * Removes the object from the collection, as the server's own setup would.
     */
    public synchronized void remove(String collection, String uid) {
        try {
            delete(collection, uid, null);
        } catch (CommandException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    synchronized long seq() {
        return mSeq;
    }

    /**
     * @return the user with that name and password, or null
     */
    synchronized JsonObject authenticate(String name, String password) {
        for (JsonElement user : collection("users")) {
            final JsonObject object = user.getAsJsonObject();
            if (name.equals(text(object, "name")) && password.equals(text(object, "password"))) {
                return object.deepCopy();
            }
        }
        return null;
    }

    /**
     * Runs one command for the logged-in user and returns its result.
     */
    synchronized JsonElement handle(String method, JsonObject params, JsonObject user)
            throws CommandException {
        endExpiredOverlays();
        moveBlinds();
        switch (method) {
            case "get":
                return get(text(params, "collection"));
            case "getOne": {
                final JsonObject object = find(text(params, "collection"), text(params, "uid"));
                return object == null ? JsonNull.INSTANCE : strip(text(params, "collection"), object);
            }
            case "put":
                return put(text(params, "collection"), params.getAsJsonObject("object"), user);
            case "delete":
                return delete(text(params, "collection"), text(params, "uid"), user);
            case "setDevice":
                return setDevice(text(params, "uid"), params.getAsJsonObject("values"));
            case "events":
                return events(params.has("since") ? params.get("since").getAsLong() : -1);
            default:
                throw new CommandException("RPC_ERROR", "unknown method " + method);
        }
    }

    private JsonArray get(String name) {
        final JsonArray result = new JsonArray();
        for (JsonElement object : collection(name)) {
            result.add(strip(name, object.getAsJsonObject().deepCopy()));
        }
        return result;
    }

    private JsonElement put(String name, JsonObject object, JsonObject user)
            throws CommandException {
        if (name == null || object == null) {
            throw new CommandException("INCOMPLETE_DATA", "put needs collection and object");
        }
        object = object.deepCopy();
        if (!object.has("uid") || object.get("uid").isJsonNull()) {
            object.addProperty("uid", UUID.randomUUID().toString());
        }
        final String uid = text(object, "uid");
        final JsonObject stored = findStored(name, uid);
        if ("users".equals(name)) {
            checkUserChange(object, stored, user);
        }
        final JsonArray objects = collection(name);
        if (stored == null) {
            objects.add(object);
        } else {
            objects.set(indexOf(objects, uid), object);
        }
        record(updateEvent(name, object, stored), uid);
        return strip(name, object.deepCopy());
    }

    private JsonElement delete(String name, String uid, JsonObject user) throws CommandException {
        final JsonArray objects = collection(name);
        final int index = indexOf(objects, uid);
        if (index < 0) {
            throw new CommandException("DOES_NOT_EXIST", name + " " + uid);
        }
        if ("users".equals(name)) {
            if (isUserGroup(user)) {
                throw new CommandException("AUTHENTICATION_ERROR", "users may not delete accounts");
            }
            if (text(objects.get(index).getAsJsonObject(), "name").equals(text(user, "name"))) {
                throw new CommandException("GENERIC_ERROR", "the own account is not deleted");
            }
        }
        objects.remove(index);
        record(deleteEvent(name), uid);
        return new com.google.gson.JsonPrimitive(true);
    }

    /**
     * Users may change their own password only; names are unique; a user without password keeps
     * the stored one.
     */
    private void checkUserChange(JsonObject object, JsonObject stored, JsonObject user)
            throws CommandException {
        if (isUserGroup(user) && (stored == null
                || !text(stored, "name").equals(text(user, "name"))
                || !text(stored, "group").equals(text(object, "group"))
                || !text(stored, "name").equals(text(object, "name")))) {
            throw new CommandException("AUTHENTICATION_ERROR", "users may change their password only");
        }
        for (JsonElement other : collection("users")) {
            final JsonObject otherUser = other.getAsJsonObject();
            if (text(otherUser, "name").equals(text(object, "name"))
                    && !text(otherUser, "uid").equals(text(object, "uid"))) {
                throw new CommandException("ELEMENT_EXISTS", "user " + text(object, "name"));
            }
        }
        if (!object.has("password") || object.get("password").isJsonNull()) {
            if (stored == null) {
                throw new CommandException("INCOMPLETE_DATA", "a new user needs a password");
            }
            object.add("password", stored.get("password"));
        }
    }

    private static boolean isUserGroup(JsonObject user) {
        return "USER".equals(text(user, "group"));
    }

    /**
     * Applies the values to the device's state by the device rules and returns the device.
     */
    private JsonObject setDevice(String uid, JsonObject values) throws CommandException {
        final JsonObject device = findStored("devices", uid);
        if (device == null) {
            throw new CommandException("DOES_NOT_EXIST", "device " + uid);
        }
        if (values == null) {
            throw new CommandException("INCOMPLETE_DATA", "setDevice needs values");
        }
        if (device.has("locked") && device.get("locked").getAsBoolean()) {
            throw new CommandException("READ_ONLY", "device " + uid + " is locked");
        }
        if (!device.has("state") || !device.get("state").isJsonObject()) {
            device.add("state", new JsonObject());
        }
        final JsonObject state = device.getAsJsonObject("state");
        final JsonObject before = state.deepCopy();
        for (Map.Entry<String, JsonElement> value : values.entrySet()) {
            state.add(value.getKey(), value.getValue());
        }
        final JsonArray types = device.has("types") ? device.getAsJsonArray("types") : new JsonArray();
        for (JsonElement type : types) {
            applyRules(type.getAsString(), state, before, values);
        }
        record("DEVICE_VALUE_CHANGED", uid);
        return device.deepCopy();
    }

    private static void applyRules(String type, JsonObject state, JsonObject before,
            JsonObject values) {
        switch (type) {
            case "DIMMER":
                if (values.has("dimValue")) {
                    final int dimValue = clamp(state.get("dimValue").getAsInt(), 0, 100);
                    state.addProperty("dimValue", dimValue);
                    state.addProperty("on", dimValue > 0);
                } else if (values.has("on") && state.get("on").getAsBoolean()
                        && number(state, "dimValue", 0) <= 0) {
                    state.addProperty("dimValue", 100);
                }
                break;
            case "BLINDS":
                if (values.has("position")) {
                    // it sets off from where it is; moveBlinds takes it to the target
                    state.addProperty("target", clamp(state.get("position").getAsInt(), 0, 100));
                    state.addProperty("position", (int) number(before, "position", 0));
                    state.addProperty("movedAt", System.currentTimeMillis());
                } else if (values.has("moving")) {
                    // stopped where it is
                    state.remove("target");
                    state.remove("movedAt");
                }
                if (values.has("slats")) {
                    state.addProperty("slats", clamp(state.get("slats").getAsInt(), 0, 100));
                }
                state.addProperty("moving", state.has("target"));
                break;
            case "HEATER":
                applyHeaterRules(state, before);
                break;
            default:
                break;
        }
    }

    /**
     * Automatic mode follows the schedule and has no overlay; a timer overlay ends after its
     * duration in seconds.
     */
    private static void applyHeaterRules(JsonObject state, JsonObject before) {
        final String mode = text(state, "mode");
        if ("AUTOMATIC".equals(mode)) {
            state.add("overlay", JsonNull.INSTANCE);
            state.addProperty("targetTemperature", number(state, "scheduleTemperature",
                    number(before, "targetTemperature", 21f)));
            return;
        }
        state.addProperty("targetTemperature", Math.max(MIN_TEMPERATURE, Math.min(MAX_TEMPERATURE,
                number(state, "targetTemperature", 21f))));
        final JsonElement overlay = state.get("overlay");
        if (overlay != null && overlay.isJsonObject()) {
            final JsonObject termination = overlay.getAsJsonObject();
            final JsonElement duration = termination.get("duration");
            if ("TIMER".equals(text(termination, "mode")) && duration != null
                    && !duration.isJsonNull()) {
                termination.addProperty("expiresOn",
                        System.currentTimeMillis() + duration.getAsLong() * 1000);
            } else {
                termination.add("expiresOn", JsonNull.INSTANCE);
            }
        } else {
            final JsonObject termination = new JsonObject();
            termination.addProperty("mode", "MANUAL");
            termination.add("duration", JsonNull.INSTANCE);
            termination.add("expiresOn", JsonNull.INSTANCE);
            state.add("overlay", termination);
        }
    }

    private void endExpiredOverlays() {
        for (JsonElement element : collection("devices")) {
            final JsonObject device = element.getAsJsonObject();
            final JsonElement state = device.get("state");
            if (state == null || !state.isJsonObject()
                    || !state.getAsJsonObject().has("overlay")
                    || !state.getAsJsonObject().get("overlay").isJsonObject()) {
                continue;
            }
            final JsonElement expiresOn = state.getAsJsonObject().getAsJsonObject("overlay")
                    .get("expiresOn");
            if (expiresOn != null && !expiresOn.isJsonNull()
                    && expiresOn.getAsLong() <= System.currentTimeMillis()) {
                final JsonObject heater = state.getAsJsonObject();
                final JsonObject before = heater.deepCopy();
                heater.addProperty("mode", "AUTOMATIC");
                applyHeaterRules(heater, before);
                record("DEVICE_VALUE_CHANGED", text(device, "uid"));
            }
        }
    }

    /**
     * Takes each moving blind as far towards its target as the time since its last step allows;
     * at the target it stops.
     */
    private void moveBlinds() {
        final long now = System.currentTimeMillis();
        for (JsonElement element : collection("devices")) {
            final JsonElement state = element.getAsJsonObject().get("state");
            if (state == null || !state.isJsonObject() || !state.getAsJsonObject().has("target")) {
                continue;
            }
            final JsonObject blinds = state.getAsJsonObject();
            final int position = blinds.get("position").getAsInt();
            final int target = blinds.get("target").getAsInt();
            final long movedAt = blinds.get("movedAt").getAsLong();
            final int steps = (int) Math.min(Math.abs(target - position),
                    (now - movedAt) * 100 / BLINDS_TRAVEL_MS);
            if (steps == 0 && position != target) {
                continue;
            }
            final int reached = position + Integer.signum(target - position) * steps;
            blinds.addProperty("position", reached);
            blinds.addProperty("movedAt", movedAt + steps * BLINDS_TRAVEL_MS / 100);
            if (reached == target) {
                blinds.remove("target");
                blinds.remove("movedAt");
                blinds.addProperty("moving", false);
            }
            record("DEVICE_VALUE_CHANGED", text(element.getAsJsonObject(), "uid"));
        }
    }

    private JsonObject events(long since) {
        final JsonObject answer = new JsonObject();
        final JsonArray events = new JsonArray();
        if (since >= 0) {
            for (JsonObject event : mEvents) {
                if (event.get("seq").getAsLong() > since) {
                    events.add(event);
                }
            }
        }
        answer.addProperty("seq", mSeq);
        answer.add("events", events);
        return answer;
    }

    private static String updateEvent(String collection, JsonObject object, JsonObject stored) {
        switch (collection) {
            case "devices":
                // a new device or one moved to another location changes the installation
                return stored != null && text(stored, "location").equals(text(object, "location"))
                        ? "DEVICE_VALUE_CHANGED" : "SERVER_DATASET_CHANGED";
            case "locations":
                return "SERVER_DATASET_CHANGED";
            default:
                return collectionEvent(collection, "_UPDATED");
        }
    }

    private static String deleteEvent(String collection) {
        switch (collection) {
            case "devices":
            case "locations":
                return "SERVER_DATASET_CHANGED";
            default:
                return collectionEvent(collection, "_DELETED");
        }
    }

    private static String collectionEvent(String collection, String suffix) {
        switch (collection) {
            case "scenes":
                return "SCENE" + suffix;
            case "timers":
                return "TIMER" + suffix;
            case "conjunctions":
                return "CONJUNCTION" + suffix;
            case "messages":
                return "MESSAGE_SET_CHANGED";
            default:
                return collection.startsWith("tado")
                        ? "THIRD_PARTY_SYSTEM_CONNECTION_STATE_CHANGED" : null;
        }
    }

    private void record(String type, String uid) {
        if (type == null) {
            return;
        }
        final JsonObject event = new JsonObject();
        event.addProperty("seq", ++mSeq);
        event.addProperty("type", type);
        event.addProperty("uid", uid);
        mEvents.add(event);
        if (mEvents.size() > MAX_EVENTS) {
            mEvents.remove(0);
        }
    }

    private JsonArray collection(String name) {
        JsonElement objects = mData.get(name);
        if (objects == null || !objects.isJsonArray()) {
            if (objects != null) {
                // a single object is read as a collection of one
                final JsonArray single = new JsonArray();
                single.add(objects);
                return single;
            }
            objects = new JsonArray();
            mData.put(name, objects);
        }
        return objects.getAsJsonArray();
    }

    private JsonObject findStored(String collection, String uid) {
        final JsonArray objects = collection(collection);
        final int index = indexOf(objects, uid);
        return index < 0 ? null : objects.get(index).getAsJsonObject();
    }

    private static int indexOf(JsonArray objects, String uid) {
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i).isJsonObject()
                    && text(objects.get(i).getAsJsonObject(), "uid").equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Passwords never leave the server.
     */
    private static JsonObject strip(String collection, JsonObject object) {
        if ("users".equals(collection)) {
            object.remove("password");
        }
        return object;
    }

    static String text(JsonObject object, String key) {
        final JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static float number(JsonObject object, String key, float fallback) {
        final JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsFloat();
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
