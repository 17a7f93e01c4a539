// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;

/**
 * Connects the server to partner systems (tado) and holds their settings and edit lock.
 */
public abstract class ThirdPartySystemManager {

    @NonNull
    public abstract ArrayList<ThirdPartySystem> getSupportedSystems();

    @NonNull
    public abstract TpsConnectionErrorCode login(@NonNull ThirdPartySystem system,
            @NonNull TpsAuthenticationData authenticationData);

    @Nullable
    public abstract TpsConnectionState getConnectionState(@NonNull ThirdPartySystem system);

    @NonNull
    public abstract TpsAuthenticationData getAuthenticationData(@NonNull ThirdPartySystem system);

    @NonNull
    public abstract Result disconnect(@NonNull ThirdPartySystem system);

    /**
     * Disconnects and removes the system's hardware and the devices imported from it.
     */
    @NonNull
    public abstract Result tearDownSystem(@NonNull ThirdPartySystem system);

    @NonNull
    public abstract TpsTadoSettings getTadoSettings();

    public abstract void setTadoSettings(@NonNull TpsTadoSettings settings);

    /**
     * True when this client now holds the system's edit lock, false when another one does.
     */
    public abstract boolean lockSystem(@NonNull ThirdPartySystem system);

    public abstract void unlockSystem(@NonNull ThirdPartySystem system);
}
