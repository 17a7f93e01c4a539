package net.grandcentrix.insta.enet.lib;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.grandcentrix.insta.enet.fle.Server;
import net.grandcentrix.insta.enet.fle.ServerDiscoveryService;
import net.grandcentrix.libenet.ErrorListenerClient;

import timber.log.Timber;

/**
 * Receives errors and server-not-found callbacks from the library. Errors are fanned out to
 * registered listeners, and an unreachable server is looked up again by discovery.
 */
@Singleton
public class ErrorListener extends ErrorListenerClient {

    public interface OnErrorListener {
        void onError(@NonNull net.grandcentrix.libenet.Error error);
    }

    // maximum time to wait for a rediscovery
    private static final long REDISCOVERY_TIMEOUT_MS = 3000;

    /**
     * Copy-on-write, so the fan-out in pushError walks a snapshot while listeners are added or
     * removed on other threads.
     */
    private final List<OnErrorListener> mListeners = new CopyOnWriteArrayList<>();

    private final ServerDiscoveryService mServerDiscoveryService;

    @Inject
    public ErrorListener(ServerDiscoveryService serverDiscoveryService) {
        mServerDiscoveryService = serverDiscoveryService;
    }

    public void addListener(@NonNull OnErrorListener listener) {
        mListeners.add(listener);
    }

    /**
     * Informs the registered listeners about an error on the main thread.
     *
     * @param error The error that occurred.
     *
     * @see net.grandcentrix.libenet.Error
     * @see OnErrorListener
     */
    @Override
    @SuppressLint("CheckResult")
    public void pushError(@NonNull net.grandcentrix.libenet.Error error) {
        Timber.d("pushError: %s", error);
        // fromIterable walks the list as it is at subscription time. Each listener is then called
        // on the main thread. If one listener throws, the error is printed and the remaining
        // listeners are not called.
        Observable.fromIterable(mListeners)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(listener -> listener.onError(error),
                             Throwable::printStackTrace);
    }

    /**
     * Called when the server with the given serial is not reachable.
     *
     * @return the new address of the server with the given serial, or null if none was found
     */
    @Nullable
    @Override
    public String pushServerNotFound(@NonNull String serialOfServer) {
        // This blocks the calling thread for up to the rediscovery timeout, 3000 ms.
        Timber.d("pushServerNotFound: %s", serialOfServer);

        final List<String> resolvedServers = new ArrayList<>();

        // start the discovery & wait a maximum amount of time
        // return the first discovered server with the same serial that is required
        mServerDiscoveryService.discoverServers()
                               .timeout(REDISCOVERY_TIMEOUT_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
                               .doOnSubscribe(disposable -> Timber.d("Starting rediscovery for server %s", serialOfServer))
                               .doOnNext(server -> Timber.d("Discovered server: %s", server))
                               .takeUntil(server -> server.getSerial() != null && server.getSerial()
                                                                                        .equalsIgnoreCase(
                                                                                                serialOfServer))
                               .filter(server -> serialOfServer.equalsIgnoreCase(server.getSerial()))
                               .doOnNext(server -> Timber.d("Found match: %s", server))
                               .map(Server::getAddress)
                               .doOnNext(resolvedServers::add)
                               .subscribeOn(Schedulers.io())
                               .blockingSubscribe(item -> {
                               }, error -> {
                                   // A timeout is the normal result when no match appears, so it
                                   // is logged at debug level rather than as an error.
                                   if (error instanceof TimeoutException) {
                                       Timber.d("Server rediscovery timed-out.");
                                   } else {
                                       Timber.e(error, "Server rediscovery failed.");
                                   }
                               });

        Timber.d("Rediscovery trough mdns resolved: %s", resolvedServers);
        // An empty result, whether from timeout, failure or no match, returns null. That tells the
        // library no new address was found.
        if (resolvedServers.size() > 0) {
            return resolvedServers.get(0);
        }

        return null;
    }

    public void removeListener(@NonNull OnErrorListener listener) {
        mListeners.remove(listener);
    }
}
