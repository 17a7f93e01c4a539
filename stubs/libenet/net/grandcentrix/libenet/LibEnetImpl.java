// Stand-in for the client library's core: the LibEnet that LibEnet.create returns (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Holds the app's clients, the managers, the server session and the installation read from the
 * server, which it also keeps in {@code <appId>/installation.json} so that it is there before the
 * next login. While a session is open and the app is in the foreground it asks the server for
 * events every second and pushes them to the app; a changed device is read again first.
 */
public final class LibEnetImpl extends LibEnet {

    private static final long EVENT_POLL_INTERVAL_MS = 1000;

    private static final String INSTALLATION_FILE = "installation.json";

    private static volatile LibEnetImpl sCurrent;

    private final String mAppId;

    private final RpcClient mRpcClient;

    private final SecureStorageClient mSecureStorage;

    @Nullable
    private final EventListenerClient mEventListener;

    @Nullable
    private final ErrorListenerClient mErrorListener;

    @Nullable
    private final LoggingClient mLoggingClient;

    private final ArrayList<StandardScene> mStandardScenes;

    private final ClientInfo mClientInfo;

    private final Rpc mRpc;

    private final ConnectionManagerImpl mConnectionManager;

    private final LocationManagerImpl mLocationManager;

    private final FavoriteManager mFavoriteManager;

    private final AutomationManager mAutomationManager;

    private final MessageManager mMessageManager;

    private final RemoteAccountManager mRemoteAccountManager;

    private final ThirdPartySystemManager mThirdPartySystemManager;

    private final ProjectManager mProjectManager;

    private final ScheduledExecutorService mExecutor;

    private final Object mEventLock = new Object();

    private volatile boolean mForeground = true;

    private volatile long mEventSeq = -1;

    private volatile String mNetworkId = "";

    /**
     * Forwarded to from the native LibEnet.create. The first argument is the directory the library
     * keeps its files in.
     */
    @Nullable
    public static LibEnet create(@NonNull String appId, @Nullable RpcClient rpcClient,
            @Nullable SecureStorageClient secureStorageClient,
            @Nullable EventListenerClient eventListenerClient,
            @Nullable ErrorListenerClient errorListenerClient,
            @Nullable LoggingClient loggingClient,
            @NonNull ArrayList<StandardScene> standardScenes,
            @NonNull ClientInfo clientInfo) {
        final LibEnetImpl previous = sCurrent;
        if (previous != null) {
            previous.mExecutor.shutdownNow();
        }
        sCurrent = new LibEnetImpl(appId, rpcClient, secureStorageClient, eventListenerClient,
                errorListenerClient, loggingClient, standardScenes, clientInfo);
        return sCurrent;
    }

    /**
     * @return the instance LibEnet.create made last
     */
    static LibEnetImpl current() {
        return sCurrent;
    }

    private LibEnetImpl(String appId, @Nullable RpcClient rpcClient,
            @Nullable SecureStorageClient secureStorageClient,
            @Nullable EventListenerClient eventListenerClient,
            @Nullable ErrorListenerClient errorListenerClient,
            @Nullable LoggingClient loggingClient,
            ArrayList<StandardScene> standardScenes, ClientInfo clientInfo) {
        mAppId = appId;
        mRpcClient = rpcClient;
        mSecureStorage = secureStorageClient != null ? secureStorageClient : new MemoryStorage();
        mEventListener = eventListenerClient;
        mErrorListener = errorListenerClient;
        mLoggingClient = loggingClient;
        mStandardScenes = standardScenes;
        mClientInfo = clientInfo;
        log(LogLevel.INFO, "created for " + clientInfo);

        mRpc = new Rpc(this, rpcClient);
        mConnectionManager = new ConnectionManagerImpl(this);
        mLocationManager = new LocationManagerImpl(this);
        if (mConnectionManager.getSelectedConnection() != null) {
            restoreInstallation();
        }
        mFavoriteManager = new FavoriteManagerImpl(this);
        mAutomationManager = new AutomationManagerImpl(this);
        mMessageManager = new MessageManagerImpl(this);
        mRemoteAccountManager = new RemoteAccountManagerImpl(this);
        mThirdPartySystemManager = new ThirdPartySystemManagerImpl(this);
        mProjectManager = new ProjectManagerImpl(this);

        mExecutor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            final Thread thread = new Thread(runnable, "libenet");
            thread.setDaemon(true);
            return thread;
        });
        mExecutor.scheduleWithFixedDelay(this::pollEvents, EVENT_POLL_INTERVAL_MS,
                EVENT_POLL_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    Rpc rpc() {
        return mRpc;
    }

    @Nullable
    Device findDevice(@NonNull String uid) {
        return mLocationManager.findDevice(uid);
    }

    @Nullable
    Connection activeConnection() {
        return mConnectionManager.getActiveConnection();
    }

    ConnectionManagerImpl connectionManagerImpl() {
        return mConnectionManager;
    }

    /**
     * The preset scenes the app offers, as handed to LibEnet.create.
     */
    ArrayList<StandardScene> standardScenes() {
        return mStandardScenes;
    }

    SecureStorageClient storage() {
        return mSecureStorage;
    }

    String newUid() {
        return mRpcClient != null ? mRpcClient.randomUUID() : UUID.randomUUID().toString();
    }

    String getNetworkId() {
        return mNetworkId;
    }

    void log(LogLevel level, String text) {
        if (mLoggingClient != null) {
            mLoggingClient.log(level, "libenet", text);
        }
    }

    void pushError(ErrorType type) {
        log(LogLevel.INFO, "error " + type);
        if (mErrorListener != null) {
            mErrorListener.pushError(new Error(type));
        }
    }

    /**
     * Devices push their own events from the threads that command them, so pushes take turns.
     */
    void pushEvent(EventType type, String uid) {
        synchronized (mEventLock) {
            if (mEventListener != null) {
                mEventListener.pushEvent(new Event(type, uid));
            }
        }
    }

    /**
     * Asks the app to find the server with the given serial again.
     *
     * @return its new address, or null
     */
    @Nullable
    String serverNotFound(String serial) {
        return mErrorListener == null ? null : mErrorListener.pushServerNotFound(serial);
    }

    /**
     * A session was opened; events are read from the given sequence number on.
     */
    void onConnected(long eventSeq) {
        mEventSeq = eventSeq;
    }

    /**
     * Reads locations and devices from the server and keeps them.
     */
    /** One load at a time, so the installation read last is the one kept. */
    synchronized void loadInstallation() throws RpcException {
        final JsonObject installation = new JsonObject();
        installation.add("locations", getCollection("locations"));
        installation.add("devices", getCollection("devices"));
        mLocationManager.install(installation);
        try {
            Files.write(new File(mAppId, INSTALLATION_FILE).toPath(),
                    installation.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            log(LogLevel.WARN, "installation not saved: " + e);
        }
    }

    void clearInstallation() {
        mLocationManager.install(new JsonObject());
        new File(mAppId, INSTALLATION_FILE).delete();
    }

    private void restoreInstallation() {
        final File file = new File(mAppId, INSTALLATION_FILE);
        if (file.isFile()) {
            try {
                mLocationManager.install(JsonParser.parseString(new String(
                        Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
            } catch (IOException | RuntimeException e) {
                log(LogLevel.WARN, "installation not read: " + e);
            }
        }
    }

    private JsonArray getCollection(String collection) throws RpcException {
        final JsonObject params = new JsonObject();
        params.addProperty("collection", collection);
        return mRpc.call("get", params).getAsJsonArray();
    }

    private void pollEvents() {
        if (!mForeground || !mConnectionManager.isActive()) {
            return;
        }
        try {
            final JsonObject params = new JsonObject();
            params.addProperty("since", mEventSeq);
            final JsonObject answer = mRpc.call("events", params).getAsJsonObject();
            mEventSeq = answer.get("seq").getAsLong();
            for (JsonElement element : answer.getAsJsonArray("events")) {
                final JsonObject event = element.getAsJsonObject();
                final EventType type = EventType.valueOf(event.get("type").getAsString());
                final String uid = DeviceImpl.string(event, "uid", "");
                if (type == EventType.DEVICE_VALUE_CHANGED) {
                    readDevice(uid);
                }
                pushEvent(type, uid);
            }
        } catch (RpcException | RuntimeException e) {
            log(LogLevel.DEBUG, "events: " + e.getMessage());
        }
    }

    private void readDevice(String uid) throws RpcException {
        final DeviceImpl device = mLocationManager.findDevice(uid);
        if (device != null) {
            final JsonObject params = new JsonObject();
            params.addProperty("collection", "devices");
            params.addProperty("uid", uid);
            final JsonElement json = mRpc.call("getOne", params);
            if (json.isJsonObject()) {
                device.update(json.getAsJsonObject());
            }
        }
    }

    /**
     * Logs the selected connection in, in the background, when it is not active; then the app is
     * told to read the installation again.
     */
    private void activateInBackground() {
        mExecutor.execute(() -> {
            if (mConnectionManager.getSelectedConnection() == null || mConnectionManager.isActive()) {
                return;
            }
            mConnectionManager.activateSelected();
            if (mConnectionManager.isActive()) {
                pushEvent(EventType.DATABASE_UPDATE_STARTED, "");
                pushEvent(EventType.DATABASE_UPDATE_ENDED, "");
            }
        });
    }

    @Override
    public boolean pingServer() {
        try {
            final JsonObject params = new JsonObject();
            params.addProperty("since", mEventSeq);
            mRpc.call("events", params);
            return true;
        } catch (RpcException e) {
            return false;
        }
    }

    @Override
    public boolean isLoggedIn() {
        return mConnectionManager.isActive();
    }

    @Override
    public ConnectionManager getConnectionManager() {
        return mConnectionManager;
    }

    @Override
    public LocationManager getLocationManager() {
        return mLocationManager;
    }

    @Override
    public FavoriteManager getFavoriteManager() {
        return mFavoriteManager;
    }

    @Override
    public AutomationManager getAutomationManager() {
        return mAutomationManager;
    }

    @Override
    public MessageManager getMessageManager() {
        return mMessageManager;
    }

    @Override
    public RemoteAccountManager getRemoteAccountManager() {
        return mRemoteAccountManager;
    }

    @Override
    public ThirdPartySystemManager getThirdPartySystemManager() {
        return mThirdPartySystemManager;
    }

    @Override
    public ProjectManager getProjectManager() {
        return mProjectManager;
    }

    @NonNull
    @Override
    public EnetTimezone getServerTimezone() {
        return new EnetTimezone(mConnectionManager.getServerHourOffset());
    }

    @Override
    public void setBackgroundMode() {
        mForeground = false;
    }

    @Override
    public void setForegroundMode() {
        mForeground = true;
        activateInBackground();
    }

    /**
     * Reads the installation again; the app hears of it by DATABASE_UPDATE_STARTED and _ENDED.
     */
    @NonNull
    @Override
    public Result updateAllCaches(boolean asBackgroundJob) {
        if (asBackgroundJob) {
            mExecutor.execute(this::updateCaches);
            return new Result(ResultCode.SUCCESS, null, null);
        }
        return updateCaches();
    }

    private Result updateCaches() {
        pushEvent(EventType.DATABASE_UPDATE_STARTED, "");
        try {
            loadInstallation();
            return new Result(ResultCode.SUCCESS, null, null);
        } catch (RpcException e) {
            return new Result(e.code, null, e.getMessage());
        } finally {
            pushEvent(EventType.DATABASE_UPDATE_ENDED, "");
        }
    }

    /**
     * @param connectionString the name of the Wi-Fi network the app is in, or empty
     */
    @Override
    public void resetNetworkInfo(@NonNull String connectionString,
            @NonNull NetworkConnectionHint connectionHint) {
        mNetworkId = connectionString;
        if (connectionHint != NetworkConnectionHint.NO_NETWORK) {
            activateInBackground();
        }
    }

    @Override
    public void shutDown() {
        mExecutor.shutdownNow();
        mRpc.logout();
    }

    @NonNull
    @Override
    public String getAppId() {
        return mAppId;
    }

    /**
     * Transactions (hardware setup, system locks) live in the server session; the library holds
     * none of its own to end.
     */
    @Override
    public void endAllTransactions() {
        log(LogLevel.DEBUG, "endAllTransactions");
    }

    /**
     * Keeps values in memory when the app hands no SecureStorageClient.
     */
    private static final class MemoryStorage extends SecureStorageClient {
        private final Map<String, String> mValues = new HashMap<>();

        @Override
        public synchronized void setSecureValueForKey(@NonNull String key, @NonNull String value) {
            mValues.put(key, value);
        }

        @NonNull
        @Override
        public synchronized String getSecureValueForKey(@NonNull String key) {
            final String value = mValues.get(key);
            return value == null ? "" : value;
        }

        @Override
        public synchronized void deleteSecureValueForKey(@NonNull String key) {
            mValues.remove(key);
        }
    }
}
