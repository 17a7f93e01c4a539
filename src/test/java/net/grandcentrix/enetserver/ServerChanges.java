/*
 * Test hooks that change the running server's shared state, taken from EnetServer.state(), without
 * the app knowing. run executes a command under a newly authenticated admin session, setServerInfo
 * edits the server object in place, and dropSessions empties the session map. Tests put back what
 * they change, since later tests use the same state.
 */
package net.grandcentrix.enetserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Changes the stand-in's installation as another client or the installer would, for tests.
 */
public final class ServerChanges {

    private ServerChanges() {
    }

    /**
     * Runs one command as the administrator, e.g. {@code run("setDevice", "{uid: 'x', values: {on: true}}")}.
     */
    public static void run(String method, String params) throws Exception {
        // params must parse to a JSON object; Gson's parser accepts the unquoted keys and single
        // quotes of the example.
        EnetServer.state().handle(method, JsonParser.parseString(params).getAsJsonObject(),
                EnetServer.state().authenticate("admin", "admin1234"));
    }

    /**
     * Sets a value of the server's own data (serial, projectUid, version, ...) and returns the old one.
     */
    public static String setServerInfo(String key, String value) {
        final JsonObject server = EnetServer.state().server();
        final String old = ServerState.text(server, key);
        server.addProperty(key, value);
        return old;
    }

    /**
     * The server forgets every session, as after a reboot: the clients have to log in again.
     */
    public static void dropSessions() throws Exception {
        // Read by reflection because the field is private and static, hence get(null); the cast
        // relies on it being a Map.
        final Field sessions = EnetServer.class.getDeclaredField("sSessions");
        sessions.setAccessible(true);
        ((Map<?, ?>) sessions.get(null)).clear();
    }
}
