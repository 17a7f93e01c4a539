// Stand-in part of the client library: the stored connections and the login (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Keeps the connections (host, server serial, user, password, user group, ...) in the app's
 * SecureStorageClient and logs in with them. One connection is selected; it is active while a
 * session with its server is open. Connection changes hold the Rpc lock, so requests never see a
 * half-made session.
 */
public class ConnectionManagerImpl extends ConnectionManager {

    private static final String KEY_CONNECTIONS = "libenet.connections";

    private static final String KEY_SELECTED = "libenet.selectedConnection";

    /**
     * Major version of the server software this library talks to.
     */
    private static final String SUPPORTED_SERVER_MAJOR_VERSION = "2";

    private final LibEnetImpl mLibEnet;

    @Nullable
    private volatile String mActiveId;

    ConnectionManagerImpl(LibEnetImpl libEnet) {
        mLibEnet = libEnet;
    }

    @NonNull
    @Override
    public Result activateConnection(@Nullable String connectionId, boolean flag) {
        synchronized (mLibEnet.rpc()) {
            final String id = connectionId != null ? connectionId : selectedId();
            return activate(id, true);
        }
    }

    /**
     * Logs the selected connection in unless a session is open.
     */
    void activateSelected() {
        synchronized (mLibEnet.rpc()) {
            final String id = selectedId();
            if (!mLibEnet.rpc().hasSession() && id != null) {
                activate(id, false);
            }
        }
    }

    boolean isActive() {
        return mActiveId != null && mLibEnet.rpc().hasSession();
    }

    @NonNull
    @Override
    public Result deactivateCurrentConnection() {
        synchronized (mLibEnet.rpc()) {
            if (mActiveId != null) {
                mLibEnet.rpc().logout();
                mActiveId = null;
            }
            return new Result(ResultCode.SUCCESS, null, null);
        }
    }

    /**
     * Logs in with the given connection and, on success, stores, selects and activates it. A
     * connection without id is a new one.
     */
    @NonNull
    @Override
    public Result updateConnection(@NonNull Connection connection) {
        synchronized (mLibEnet.rpc()) {
            final String id = connection.getId() != null ? connection.getId() : mLibEnet.newUid();
            final JsonObject stored = find(id);
            final JsonObject json = stored != null ? stored : new JsonObject();
            json.addProperty("id", id);
            json.addProperty("host", connection.getHost());
            json.addProperty("hostSerial", connection.getHostSerial());
            json.addProperty("dispName", connection.getDispName());
            json.addProperty("user", connection.getUser());
            json.addProperty("password", connection.getPassword());
            json.addProperty("localNetworkId", connection.getLocalNetworkId().isEmpty()
                    ? mLibEnet.getNetworkId() : connection.getLocalNetworkId());
            final JsonObject info;
            try {
                info = mLibEnet.rpc().login(connection.getHost(), connection.getUser(),
                        connection.getPassword(), id.equals(mActiveId));
            } catch (RpcException e) {
                mLibEnet.log(LogLevel.INFO, "login failed: " + e.getMessage());
                return new Result(e.code, connection.getId(), e.getMessage());
            }
            return connected(json, info);
        }
    }

    @NonNull
    @Override
    public Result deleteConnection(@NonNull String connectionId) {
        synchronized (mLibEnet.rpc()) {
            if (find(connectionId) == null) {
                return new Result(ResultCode.DOES_NOT_EXIST, connectionId, null);
            }
            if (connectionId.equals(mActiveId)) {
                mLibEnet.rpc().logout();
                mActiveId = null;
            }
            final JsonArray connections = new JsonArray();
            for (JsonElement connection : readAll()) {
                if (!connectionId.equals(DeviceImpl.string(connection.getAsJsonObject(), "id", ""))) {
                    connections.add(connection);
                }
            }
            writeAll(connections);
            if (connectionId.equals(selectedId())) {
                mLibEnet.storage().deleteSecureValueForKey(KEY_SELECTED);
                mLibEnet.clearInstallation();
            }
            return new Result(ResultCode.SUCCESS, connectionId, null);
        }
    }

    @Nullable
    @Override
    public Connection getActiveConnection() {
        final String id = mActiveId;
        return id == null || !isActive() ? null : getConnectionById(id);
    }

    @NonNull
    @Override
    public ConnectionType getActiveConnectionType() {
        return isActive() ? ConnectionType.LOCAL : ConnectionType.NO_CONNECTION;
    }

    @Nullable
    @Override
    public Connection getSelectedConnection() {
        final String id = selectedId();
        return id == null ? null : getConnectionById(id);
    }

    @Nullable
    @Override
    public Connection getConnectionById(@NonNull String connectionId) {
        final JsonObject json = find(connectionId);
        return json == null ? null : toConnection(json);
    }

    @NonNull
    @Override
    public ArrayList<Connection> getAllConnections() {
        final ArrayList<Connection> connections = new ArrayList<>();
        for (JsonElement json : readAll()) {
            connections.add(toConnection(json.getAsJsonObject()));
        }
        return connections;
    }

    @NonNull
    @Override
    public String getUserManagementUrl() {
        final Connection connection = getSelectedConnection();
        return connection == null ? "" : "https://" + connection.getHost() + "/users";
    }

    /**
     * The server's hour offset as the selected connection last saw it.
     */
    int getServerHourOffset() {
        final String id = selectedId();
        final JsonObject json = id == null ? null : find(id);
        return json == null ? 0 : DeviceImpl.integer(json, "hourOffset", 0);
    }

    private Result activate(@Nullable String id, boolean rediscover) {
        final JsonObject json = id == null ? null : find(id);
        if (json == null) {
            return new Result(ResultCode.DOES_NOT_EXIST, id, "no such connection");
        }
        JsonObject info;
        try {
            info = login(json);
        } catch (RpcException e) {
            final String serial = DeviceImpl.string(json, "hostSerial", "");
            if (e.code != ResultCode.NO_CONNECTION || !rediscover || serial.isEmpty()) {
                mLibEnet.log(LogLevel.INFO, "activation failed: " + e.getMessage());
                return new Result(e.code, id, e.getMessage());
            }
            // the server may have a new address: ask the app to find it again
            final String host = mLibEnet.serverNotFound(serial);
            if (host == null || host.equals(DeviceImpl.string(json, "host", ""))) {
                return new Result(e.code, id, e.getMessage());
            }
            json.addProperty("host", host);
            try {
                info = login(json);
            } catch (RpcException again) {
                return new Result(again.code, id, again.getMessage());
            }
        }
        return connected(json, info);
    }

    private JsonObject login(JsonObject json) throws RpcException {
        return mLibEnet.rpc().login(json.get("host").getAsString(), json.get("user").getAsString(),
                json.get("password").getAsString(), true);
    }

    /**
     * Takes over what the server told at login, stores, selects and activates the connection and
     * reads the installation.
     */
    private Result connected(JsonObject json, JsonObject info) {
        final String id = json.get("id").getAsString();
        final String version = DeviceImpl.string(info, "version", "");
        if (!version.split("\\.")[0].equals(SUPPORTED_SERVER_MAJOR_VERSION)) {
            mLibEnet.rpc().logout();
            mActiveId = null;
            mLibEnet.pushError(ErrorType.SERVER_VERSION_MISMATCH);
            return new Result(ResultCode.VERSION_MISMATCH, id, "server version " + version);
        }
        json.addProperty("userGroup", DeviceImpl.string(info, "userGroup", UserGroup.USER.name()));
        json.addProperty("hostSerial", DeviceImpl.string(info, "serial", ""));
        if (DeviceImpl.string(json, "dispName", "").isEmpty()) {
            json.addProperty("dispName", DeviceImpl.string(info, "name", ""));
        }
        json.addProperty("hourOffset", DeviceImpl.integer(info, "hourOffset", 0));
        final String projectUid = DeviceImpl.string(info, "projectUid", "");
        final String knownProjectUid = DeviceImpl.string(json, "projectUid", "");
        json.addProperty("projectUid", projectUid);

        final JsonArray connections = new JsonArray();
        for (JsonElement connection : readAll()) {
            if (!id.equals(DeviceImpl.string(connection.getAsJsonObject(), "id", ""))) {
                connections.add(connection);
            }
        }
        connections.add(json);
        writeAll(connections);
        mLibEnet.storage().setSecureValueForKey(KEY_SELECTED, id);
        mActiveId = id;

        final boolean projectChanged = !knownProjectUid.isEmpty()
                && !knownProjectUid.equals(projectUid);
        if (projectChanged) {
            mLibEnet.clearInstallation();
        }
        mLibEnet.onConnected(DeviceImpl.integer(info, "seq", -1));
        try {
            mLibEnet.loadInstallation();
        } catch (RpcException e) {
            mLibEnet.log(LogLevel.WARN, "reading the installation failed: " + e.getMessage());
        }
        if (projectChanged) {
            mLibEnet.pushError(ErrorType.PROJECT_UID_MISMATCH);
        }
        return new Result(ResultCode.SUCCESS, id, null);
    }

    @Nullable
    private String selectedId() {
        final String id = mLibEnet.storage().getSecureValueForKey(KEY_SELECTED);
        return id.isEmpty() ? null : id;
    }

    @Nullable
    private JsonObject find(String id) {
        for (JsonElement json : readAll()) {
            if (id.equals(DeviceImpl.string(json.getAsJsonObject(), "id", ""))) {
                return json.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray readAll() {
        final String stored = mLibEnet.storage().getSecureValueForKey(KEY_CONNECTIONS);
        return stored.isEmpty() ? new JsonArray() : JsonParser.parseString(stored).getAsJsonArray();
    }

    private void writeAll(JsonArray connections) {
        mLibEnet.storage().setSecureValueForKey(KEY_CONNECTIONS, connections.toString());
    }

    private Connection toConnection(JsonObject json) {
        final String id = json.get("id").getAsString();
        final String group = DeviceImpl.string(json, "userGroup", null);
        return new Connection(id,
                DeviceImpl.string(json, "host", ""),
                DeviceImpl.string(json, "hostSerial", null),
                DeviceImpl.string(json, "dispName", null),
                DeviceImpl.string(json, "user", ""),
                DeviceImpl.string(json, "password", ""),
                group == null ? null : UserGroup.valueOf(group),
                id.equals(mActiveId) && mLibEnet.rpc().hasSession(),
                DeviceImpl.string(json, "localNetworkId", ""));
    }
}
