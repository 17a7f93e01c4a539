// Stand-in: the ThirdPartySystemManager of the replacement. The tado accounts are the server's
// "tadoAccounts" collection ({uid, email, password, permissions}); the server's connection to tado
// is the object "tado" of its "tado" collection ({uid, state, name}), and its settings and edit
// lock the object "tado" of "tpsSettings" ({uid, overlayMode, overlayDuration, lockedBy}).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.UUID;

public final class ThirdPartySystemManagerImpl extends ThirdPartySystemManager {

    private final LibEnetImpl mLibEnet;

    // Names this client as the holder of an edit lock.
    private final String mLockId = UUID.randomUUID().toString();

    public ThirdPartySystemManagerImpl(LibEnetImpl libEnet) {
        mLibEnet = libEnet;
    }

    @Nullable
    static JsonObject connection() throws RpcException {
        return Store.getOne("tado", "tado");
    }

    static boolean isConnected() throws RpcException {
        final JsonObject tado = connection();
        return tado != null && TpsConnectionState.CONNECTED.name().equals(Store.str(tado, "state"));
    }

    private static Result setConnection(TpsConnectionState state, String name) {
        try {
            final JsonObject tado = connection();
            if (tado == null) {
                return new Result(ResultCode.DOES_NOT_EXIST, null, null);
            }
            tado.addProperty("state", state.name());
            tado.addProperty("name", name);
            Store.put("tado", tado);
            return Store.success("tado");
        } catch (RpcException e) {
            return Store.failure(e);
        }
    }

    @NonNull
    @Override
    public ArrayList<ThirdPartySystem> getSupportedSystems() {
        final ArrayList<ThirdPartySystem> systems = new ArrayList<>();
        try {
            if (connection() != null) {
                systems.add(new ThirdPartySystemImpl(ThirdPartySystemType.TADO));
            }
        } catch (RpcException ignored) {
        }
        return systems;
    }

    @NonNull
    @Override
    public TpsConnectionErrorCode login(@NonNull ThirdPartySystem system,
            @NonNull TpsAuthenticationData authenticationData) {
        final TpsNamePasswordAuthenticationData namePassword = authenticationData.getNamePassword();
        if (namePassword == null) {
            return TpsConnectionErrorCode.USERAUTHENTICATIONFAILED;
        }
        final JsonObject account;
        try {
            account = Store.findByString(Store.get("tadoAccounts"), "email", namePassword.getName());
        } catch (RpcException e) {
            return TpsConnectionErrorCode.CONNECTIONTOSYSTEMFAILED;
        }
        if (account == null || !namePassword.getPassword().equals(Store.str(account, "password"))) {
            return TpsConnectionErrorCode.USERAUTHENTICATIONFAILED;
        }
        if (!Store.bool(account, "permissions")) {
            return TpsConnectionErrorCode.INSUFFICIENTPERMISSIONS;
        }
        final Result result = setConnection(TpsConnectionState.CONNECTED, namePassword.getName());
        return result.getCode() == ResultCode.SUCCESS
                ? TpsConnectionErrorCode.NOERROR : TpsConnectionErrorCode.CONNECTIONTOSYSTEMFAILED;
    }

    @Nullable
    @Override
    public TpsConnectionState getConnectionState(@NonNull ThirdPartySystem system) {
        try {
            final JsonObject tado = connection();
            return tado == null ? null
                    : Store.enumOf(tado, "state", TpsConnectionState.class, TpsConnectionState.DISCONNECTED);
        } catch (RpcException e) {
            return null;
        }
    }

    /**
     * The name the server is connected with; the password is never handed out.
     */
    @NonNull
    @Override
    public TpsAuthenticationData getAuthenticationData(@NonNull ThirdPartySystem system) {
        String name = "";
        try {
            final JsonObject tado = connection();
            if (tado != null) {
                name = Store.str(tado, "name");
            }
        } catch (RpcException ignored) {
        }
        return new TpsAuthenticationData(TpsAuthenticationType.NAME_AND_PASSWORD,
                new TpsNamePasswordAuthenticationData(name, ""));
    }

    @NonNull
    @Override
    public Result disconnect(@NonNull ThirdPartySystem system) {
        return setConnection(TpsConnectionState.DISCONNECTED, "");
    }

    @NonNull
    @Override
    public Result tearDownSystem(@NonNull ThirdPartySystem system) {
        try {
            if (Store.isIbnActive()) {
                return new Result(ResultCode.IBN_ACTIVE, null, null);
            }
            for (JsonObject hardware : Store.get("hardwareDevices")) {
                if (HardwareDeviceType.TADO_BRIDGE.name().equals(Store.str(hardware, "type"))) {
                    ProjectManagerImpl.deleteWithDevices(Store.str(hardware, "uid"));
                }
            }
        } catch (RpcException e) {
            return Store.failure(e);
        }
        mLibEnet.updateAllCaches(false);
        return disconnect(system);
    }

    @NonNull
    @Override
    public TpsTadoSettings getTadoSettings() {
        try {
            final JsonObject settings = Store.getOne("tpsSettings", "tado");
            if (settings != null) {
                return new TpsTadoSettings(Store.enumOf(settings, "overlayMode",
                        OverlayTerminationMode.class, OverlayTerminationMode.AUTOMATIC),
                        Store.optInteger(settings, "overlayDuration"));
            }
        } catch (RpcException ignored) {
        }
        return new TpsTadoSettings(OverlayTerminationMode.AUTOMATIC, null);
    }

    /**
     * Settings and lock share one stored record, so this takes turns with lockSystem and
     * unlockSystem, which the app calls from other threads, and no write undoes another.
     */
    @Override
    public synchronized void setTadoSettings(@NonNull TpsTadoSettings settings) {
        try {
            final JsonObject stored = settings();
            stored.addProperty("overlayMode", settings.getDefaultOverlayTerminationMode().name());
            stored.addProperty("overlayDuration", settings.getDefaultOverlayDuration());
            Store.put("tpsSettings", stored);
        } catch (RpcException ignored) {
        }
    }

    private static JsonObject settings() throws RpcException {
        JsonObject settings = Store.getOne("tpsSettings", "tado");
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("uid", "tado");
        }
        return settings;
    }

    @Override
    public synchronized boolean lockSystem(@NonNull ThirdPartySystem system) {
        try {
            final JsonObject settings = settings();
            final String holder = Store.str(settings, "lockedBy");
            if (!holder.isEmpty() && !holder.equals(mLockId)) {
                return false;
            }
            settings.addProperty("lockedBy", mLockId);
            Store.put("tpsSettings", settings);
            return true;
        } catch (RpcException e) {
            return false;
        }
    }

    @Override
    public synchronized void unlockSystem(@NonNull ThirdPartySystem system) {
        try {
            final JsonObject settings = settings();
            if (mLockId.equals(Store.str(settings, "lockedBy"))) {
                settings.addProperty("lockedBy", "");
                Store.put("tpsSettings", settings);
            }
        } catch (RpcException ignored) {
        }
    }
}
