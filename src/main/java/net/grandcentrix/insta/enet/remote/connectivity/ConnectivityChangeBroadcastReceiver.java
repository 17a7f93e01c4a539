/*
 * Turns Android connectivity broadcasts into network resets in LibEnet. On each broadcast, if a
 * connection is selected but none is active or connecting, it asks EnetConnectionManager to
 * activate it. Otherwise it pushes a snapshot of the active network into a subject. While the
 * receiver is registered, that subject is de-duplicated and debounced for 200 ms. Each surviving
 * event lets resetNetworkInfo compare the current Wi-Fi SSID and connection hint with the last
 * ones sent, and LibEnet is called only on a change. register adds the receiver to the application
 * context and starts the stream; unregister removes both.
 */
package net.grandcentrix.insta.enet.remote.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.LibEnet;
import net.grandcentrix.libenet.NetworkConnectionHint;

import timber.log.Timber;

public class ConnectivityChangeBroadcastReceiver extends BroadcastReceiver {

    private static final IntentFilter CONNECTIVITY_FILTER =
            new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
    /**
     * Converting milliseconds to milliseconds leaves 200. Events closer together than this
     * collapse into the last one.
     */
    private static final long NETWORK_INFO_DEBOUNCE_TIMEOUT_MS =
            TimeUnit.MILLISECONDS.toMillis(200L);
    private final ConnectivityManager mConnectivityManager;
    /**
     * A PublishSubject delivers only to current subscribers, so events pushed while unregistered
     * are dropped.
     */
    private final PublishSubject<EnetNetworkInfo> mEnetNetworkInfoSubject = PublishSubject.create();
    private final EnetWifiInfo mWifiInfo;
    private final LibEnet mLibEnet;
    /**
     * Stops register from starting a second registration and stream. Also keeps unregister from
     * calling unregisterReceiver on an unregistered receiver, which Android rejects with an
     * exception.
     */
    private boolean mIsRegistered;
    private Disposable mResetInfoSubscription;

    /**
     * the last reported SSID / WifiInfo.
     */
    private String mLatestSsid;

    /**
     * the last reported network hint.
     */
    private NetworkConnectionHint mLatestHint;
    private final EnetConnectionManager mEnetConnectionManager;

    private Context mApplicationContext;


    @Inject
    public ConnectivityChangeBroadcastReceiver(Context context, LibEnet libEnet,
            EnetConnectionManager enetConnectionManager) {
        // Registration and unregistration both go through this application context, so they always
        // target the same Context.
        final Context appContext = context.getApplicationContext();

        mApplicationContext = appContext;
        mConnectivityManager = getConnectivityManager(context);
        mWifiInfo = new EnetWifiInfo(mApplicationContext);

        mLibEnet = libEnet;
        mEnetConnectionManager = enetConnectionManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && isConnectivityChange(intent)) {
            Timber.d("NetworkInfo: Received connectivity change broadcast: %s", intent);
            Timber.d("onReceive selected: %s",
                    mEnetConnectionManager.getSelectedConnection());
            Timber.d("onReceive active %s",
                    mEnetConnectionManager.getActiveConnection());
            Timber.d("onReceive type %s",
                    mEnetConnectionManager.getActiveConnectionType());
            Timber.d("onReceive hint %s",
                    (EnetNetworkHint.giveConnectionHint(mConnectivityManager)));
            Timber.d("onReceive isConnecting %s",
                    mEnetConnectionManager.isConnecting());

            // Only this exact state triggers activation: a selection exists, nothing is active and
            // no attempt is in progress. In that case the network snapshot is not pushed, so no
            // reset follows this broadcast.
            if (mEnetConnectionManager.getSelectedConnection() != null &&
                    mEnetConnectionManager.getActiveConnection() == null
                    && !mEnetConnectionManager.isConnecting()) {
                Timber.d("onReceive activating connection!");
                // The result is ignored and errors are only printed. The disposable is not kept,
                // so unregister cannot cancel this activation.
                mEnetConnectionManager.activateConnection().subscribe(result -> {

                }, throwable -> throwable.printStackTrace());
            } else {
                // May be null when no network is active. EnetNetworkInfo.from turns null into a
                // placeholder, since RxJava 2 does not accept null items.
                final NetworkInfo networkInfo = getActiveNetworkInfo();
                EnetNetworkInfo ENetinfo = EnetNetworkInfo.from(networkInfo);
                Timber.d("onReceive resetting connection! %s", ENetinfo);
                mEnetNetworkInfoSubject.onNext(
                        ENetinfo);

            }
        }
    }

    public void register() {
        Timber.d("Is registered: %s. Register ConnectivityChangeBroadcastReceiver",
                String.valueOf(mIsRegistered));
        if (!mIsRegistered) {
            mApplicationContext.registerReceiver(this, CONNECTIVITY_FILTER);
            // With debounce, three events 50 ms apart pass only the last one, 200 ms after it
            // arrives. retry() resubscribes to the subject after any upstream error, so later
            // broadcasts are still handled.
            mIsRegistered = true;

            // distinctUntilChanged() drops only a repeat of the previous value, so a return to a
            // network seen before is passed on. Equality comes from EnetNetworkInfo.equals.
            // resetNetworkInfo runs on the io thread that debounce emits on, before the default
            // schedulers are applied.
            mResetInfoSubscription = mEnetNetworkInfoSubject
                    .distinctUntilChanged()
                    .debounce(NETWORK_INFO_DEBOUNCE_TIMEOUT_MS, TimeUnit.MILLISECONDS, Schedulers.io())
                    .doOnNext(this::resetNetworkInfo)
                    .doOnError(this::onResetNetworkInfoError)
                    .retry()
                    .compose(RxUtil.applyDefaultObservableSchedulers())
                    .subscribe(this::afterResetNetworkInfo, this::onResetNetworkInfoError);
        }
    }

    public void unregister() {
        Timber.d("Is registered: %s. Unregister ConnectivityChangeBroadcastReceiver",
                String.valueOf(mIsRegistered));
        // The flag is cleared together with the receiver, so a later register call registers again
        // and starts a new stream.
        if (mIsRegistered) {
            mApplicationContext.unregisterReceiver(this);
            mIsRegistered = false;
            if (mResetInfoSubscription != null) {
                // Disposing ends the stream. The next register starts a new one with no previous
                // value to compare against.
                mResetInfoSubscription.dispose();
                mResetInfoSubscription = null;
            }
        }
    }

    private NetworkInfo getActiveNetworkInfo() {
        return mConnectivityManager.getActiveNetworkInfo();
    }

    private boolean isConnectivityChange(Intent intent) {
        return ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction());
    }

    private void resetNetworkInfo(EnetNetworkInfo networkInfo) {
        Timber.d("resetNetworkInfo selected: %s",
                mEnetConnectionManager.getSelectedConnection());
        Timber.d("resetNetworkInfo active %s",
                mEnetConnectionManager.getActiveConnection());
        Timber.d("resetNetworkInfo type %s",
                mEnetConnectionManager.getActiveConnectionType());
        Timber.d("resetNetworkInfo hint %s",
                (EnetNetworkHint.giveConnectionHint(mConnectivityManager)));
        Timber.d("resetNetworkInfo isConnecting %s",
                mEnetConnectionManager.isConnecting());

        String ssid = mWifiInfo.getSsid("");
        NetworkConnectionHint hint =
                EnetNetworkHint.giveConnectionHint(mConnectivityManager);

        // This is a second filter, on SSID and hint, independent of the EnetNetworkInfo
        // de-duplication. giveConnectionHint never returns null and mLatestHint starts as null, so
        // the first event after construction always resets. unregister does not clear these
        // fields, so after registering again an unchanged SSID and hint are still skipped.
        if (Objects.equals(mLatestHint, hint)
                && Objects.equals(mLatestSsid, ssid)) {
            Timber.d("Reset networkinfo aborted! New and last information is the same.");
        } else {
            Timber.d("Reset networkinfo! From %s (%s) to %s (%s).", mLatestSsid, mLatestHint, ssid,
                    hint);
            mLibEnet.resetNetworkInfo(ssid, hint);
            Timber.d("Gave hint %s when resetting network info to %s ", hint, networkInfo);

            // Stored only after LibEnet accepted the reset. If the call throws, the error goes to
            // onResetNetworkInfoError and the stream resubscribes.
            mLatestHint = hint;
            mLatestSsid = ssid;
        }
    }

    /**
     * Runs after the default schedulers are applied. It only logs.
     */
    private void afterResetNetworkInfo(EnetNetworkInfo enetNetworkInfo) {
        Timber.i("Successfully processed network change event. %s",
                mEnetConnectionManager.getActiveConnectionType());
    }

    private void onResetNetworkInfoError(Throwable throwable) {
        Timber.d("Error when resetting network info: %s", throwable.getLocalizedMessage());
    }

    /**
     * Always asks the application context for the service, whatever context is passed in.
     */
    private static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getApplicationContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
    }
}
