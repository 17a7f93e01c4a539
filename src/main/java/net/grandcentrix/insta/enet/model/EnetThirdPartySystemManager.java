/*
 * Wraps the library ThirdPartySystemManager, turning its supported-system list into RxJava streams
 * and blocking lookups by ThirdPartySystemType. The constructor's Observables are cold, so each
 * query calls getSupportedSystems again and nothing is cached. Lookups take the first system of
 * the requested type and run the library's login, state, disconnect, tear-down, lock and tado
 * settings calls on it. EnetTadoSettings carries the tado overlay defaults both ways.
 */
package net.grandcentrix.insta.enet.model;

import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Arrays;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.util.ObjectsCompat;
import net.grandcentrix.libenet.OverlayTerminationMode;
import net.grandcentrix.libenet.Result;
import net.grandcentrix.libenet.ResultCode;
import net.grandcentrix.libenet.ThirdPartySystem;
import net.grandcentrix.libenet.ThirdPartySystemManager;
import net.grandcentrix.libenet.ThirdPartySystemType;
import net.grandcentrix.libenet.TpsAuthenticationData;
import net.grandcentrix.libenet.TpsAuthenticationType;
import net.grandcentrix.libenet.TpsConnectionErrorCode;
import net.grandcentrix.libenet.TpsConnectionState;
import net.grandcentrix.libenet.TpsNamePasswordAuthenticationData;
import net.grandcentrix.libenet.TpsTadoSettings;

public class EnetThirdPartySystemManager {

    @Inject
    public EnetThirdPartySystemManager(ThirdPartySystemManager thirdPartySystemManager) {
        mThirdPartySystemManager = thirdPartySystemManager;
        mSupportedSystems = Observable.fromCallable(mThirdPartySystemManager::getSupportedSystems)
                                      .flatMapIterable(x -> x);
        mSupportedSystemTypes = Observable.fromCallable(mThirdPartySystemManager::getSupportedSystems)
                                          .flatMapIterable(x -> x)
                                          .map(ThirdPartySystem::getType);
    }

    public boolean isSupported(final ThirdPartySystemType type) {
        // Emits true for the first supported type equal to the argument; blockingFirst(false)
        // turns an empty stream into false, so no match means unsupported.
        return mSupportedSystemTypes.filter(t -> t == type)
                                    .map(t -> t == type)
                                    .blockingFirst(false);
    }

    public Single<TpsConnectionErrorCode> login(final ThirdPartySystemType type,
                                                final String username,
                                                final String password) {
        // If no system of this type exists, the callable returns null, which RxJava 2 reports as a
        // NullPointerException error on the Single, so login is never called in that case.
        // Otherwise the Single emits the error code from the library login.
        return Single.fromCallable(() -> getThirdPartySystem(type))
                     .map(thirdPartySystem -> {
                         TpsAuthenticationData authenticationData = createTpsAuthData(username, password);
                         return mThirdPartySystemManager.login(thirdPartySystem, authenticationData);
                     });
    }

    public @Nullable ThirdPartySystem getThirdPartySystem(final ThirdPartySystemType type) {
        // Returns the first supported system of the type, or null when none matches; blockingFirst
        // stops the stream after the first item.
        return mSupportedSystems.filter(s -> s.getType() == type).blockingFirst(null);
    }

    @Nullable TpsConnectionState getConnectionState(final ThirdPartySystemType type) {
        // first non-null connection state among the systems of this type, or null if none
        return (TpsConnectionState) mSupportedSystems.filter(s -> s.getType() == type)
                                .toList()
                                .flatMapMaybe(thirdPartySystemList -> observer -> {
                                    // The return after onSuccess is needed because a Maybe may
                                    // signal only once; without a hit, onComplete makes
                                    // blockingGet return null.
                                    for (final ThirdPartySystem s : thirdPartySystemList) {
                                        @Nullable TpsConnectionState connectionState = mThirdPartySystemManager.getConnectionState(s);
                                        if (connectionState != null) {
                                            observer.onSuccess(connectionState);
                                            return;
                                        }
                                    }
                                    observer.onComplete();
                                }).blockingGet();
    }

    public boolean isConnected(final ThirdPartySystemType type) {
        // CONNECTED, DISTURBED and PENDING all count as connected; any other state gives false, as
        // does null when no system reports a state.
        return hasConnectionState(type,
                TpsConnectionState.CONNECTED,
                TpsConnectionState.DISTURBED,
                TpsConnectionState.PENDING);
    }

    public EnetTadoSettings getTadoSettings() {
        TpsTadoSettings tadoSettings = mThirdPartySystemManager.getTadoSettings();
        return new EnetTadoSettings(tadoSettings);
    }

    public TpsAuthenticationData getAuthenticationData(final ThirdPartySystemType type) {
        @Nullable ThirdPartySystem thirdPartySystem = getThirdPartySystem(type);
        // With no system of this type, an empty name and password pair is returned instead of
        // null, so callers always get authentication data.
        return (thirdPartySystem == null) ?
               createTpsAuthData("", "") :
               mThirdPartySystemManager.getAuthenticationData(thirdPartySystem);
    }

    public Result disconnect(final ThirdPartySystemType type) {
        // Only the first matching system is disconnected, since blockingFirst disposes the stream
        // after one result; with no match, a DOES_NOT_EXIST Result with null fields is returned.
        return mSupportedSystems.filter(s -> s.getType() == type)
                                .filter(ObjectsCompat::nonNull)
                                .map(mThirdPartySystemManager::disconnect)
                                .blockingFirst(new Result(ResultCode.DOES_NOT_EXIST, null, null));
    }

    public Result tearDown(final ThirdPartySystemType type) {
        // Same pattern as disconnect: tearDownSystem runs on the first system of the type, and
        // DOES_NOT_EXIST comes back if there is none.
        return mSupportedSystems.filter(s -> s.getType() == type)
                                .filter(ObjectsCompat::nonNull)
                                .map(mThirdPartySystemManager::tearDownSystem)
                                .blockingFirst(new Result(ResultCode.DOES_NOT_EXIST, null, null));
    }

    private boolean hasConnectionState(final ThirdPartySystemType type, final TpsConnectionState... states) {
        // Varargs list of accepted states; a null state from getConnectionState is not in the
        // list, so it yields false.
        return Arrays.asList(states).contains(getConnectionState(type));
    }

    private static TpsAuthenticationData createTpsAuthData(String username, String password) {
        TpsNamePasswordAuthenticationData authData = new TpsNamePasswordAuthenticationData(username, password);
        return new TpsAuthenticationData(TpsAuthenticationType.NAME_AND_PASSWORD, authData);
    }

    public void setTadoSettings(final EnetTadoSettings tadoSettings) {
        // The duration is sent only in TIMER mode, and null is passed for any other mode. For
        // example, TIMER with 900 seconds sends 900, but another mode with 900 sends null.
        final Integer durationSeconds = (tadoSettings.mTerminationMode == OverlayTerminationMode.TIMER) ?
                                     tadoSettings.mDurationSeconds :
                                     null;
        mThirdPartySystemManager.setTadoSettings(new TpsTadoSettings(
                tadoSettings.mTerminationMode,
                durationSeconds));
    }

    public boolean lockTado() {
        @Nullable ThirdPartySystem tpsSystem = getThirdPartySystem(ThirdPartySystemType.TADO);
        // False when no tado system is supported; otherwise the library's lock result.
        return tpsSystem != null && mThirdPartySystemManager.lockSystem(tpsSystem);
    }

    public void unlockTado() {
        @Nullable ThirdPartySystem tpsSystem = getThirdPartySystem(ThirdPartySystemType.TADO);
        if(tpsSystem != null) {
            mThirdPartySystemManager.unlockSystem(tpsSystem);
        }
    }

    /**
     * Immutable holder for the default overlay termination mode and duration; the outer class
     * reads its private fields directly when writing settings back.
     */
    public static class EnetTadoSettings {
        private final OverlayTerminationMode mTerminationMode;

        private final Integer mDurationSeconds;

        private EnetTadoSettings(final TpsTadoSettings tadoSettings) {
            this(tadoSettings.getDefaultOverlayTerminationMode(),
                    tadoSettings.getDefaultOverlayDuration());
        }

        public EnetTadoSettings(final OverlayTerminationMode terminationMode,
                                final @Nullable Integer durationSeconds) {
            this.mTerminationMode = terminationMode;
            this.mDurationSeconds = durationSeconds;
        }

        public OverlayTerminationMode getDefaultOverlayTerminationMode() {
            return mTerminationMode;
        }

        public int getDefaultOverlayDuration() {
            // A null duration is reported as 0 seconds.
            return (mDurationSeconds == null) ? 0 : mDurationSeconds;
        }
    }

    private final ThirdPartySystemManager mThirdPartySystemManager;

    private final Observable<ThirdPartySystem> mSupportedSystems;

    private final Observable<ThirdPartySystemType> mSupportedSystemTypes;

}
