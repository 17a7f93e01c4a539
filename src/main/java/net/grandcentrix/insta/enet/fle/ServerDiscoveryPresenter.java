/*
 * Decides what the server screen shows and runs server discovery. onStart reports a stored
 * version-mismatch error, opens home when a connection is already selected, or asks the view for
 * discovery. startDiscovery collects servers into mDiscoveredServers and retries on timeouts. When
 * the stream ends, onServerDiscoveryComplete hands the list to the view. setErrorType has to run
 * before onStart for the mismatch branch to fire.
 */
package net.grandcentrix.insta.enet.fle;

import android.support.annotation.StringRes;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;
import javax.inject.Named;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.insta.enet.util.TextUtil;
import net.grandcentrix.libenet.ErrorType;
import net.grandcentrix.libenet.ResultCode;

import timber.log.Timber;

public class ServerDiscoveryPresenter extends AbstractPresenter<ServerDiscoveryView> {

	/**
	 * Upper bound on the retry signals the retryWhen handler lets through before it completes.
	 */
	private static final int DISCOVERY_RETRY_COUNT = 5;
	/**
	 * Longest wait for the first server, and between successive servers, before a TimeoutException
	 * ends the attempt.
	 */
	private static final int DISCOVERY_TIMEOUT_MS = 3000;

	private final EnetConnectionManager mConnectionManager;
	private final Lazy<ServerDiscoveryService> mDiscoveryService;
	/**
	 * The view receives this list itself, not a copy, and it is cleared again on the next
	 * startDiscovery.
	 */
	private final List<Server> mDiscoveredServers;
	private final Scheduler mDiscoveryScheduler;

	private ErrorType mErrorType;

	@Inject
	ServerDiscoveryPresenter(DataManager dataManager, EnetConnectionManager connectionManager,
	                         Lazy<ServerDiscoveryService> discoveryService,
	                         @Named("ioScheduler") Scheduler discoveryScheduler) {
		super(dataManager);
		mConnectionManager = connectionManager;
		mDiscoveryService = discoveryService;
		mDiscoveredServers = new ArrayList<>();
		mDiscoveryScheduler = discoveryScheduler;
	}

	@Override
	protected void onStart() {
		if (mErrorType == ErrorType.SERVER_VERSION_MISMATCH) {
			// the selected connection doesn't match with this app's communication server;
			// clear the error so it is reported only once
			mErrorType = null;
			onActivateConnectionError(ResultCode.VERSION_MISMATCH);
			return;
		}

		if (mConnectionManager.getSelectedConnection() != null) {
			Timber.d("Selected connection found! Open the HomeActivity.");
			mView.onOpenHome();
			return;
		}

		mView.onServerDiscoveryRequired();
	}

	void setErrorType(ErrorType errorType) {
		mErrorType = errorType;
	}

	/**
	 * Only the request id R.string.generic_ok resets the connection and restarts discovery; any
	 * other id is ignored.
	 */
	void onQuestionDialogConfirmed(@StringRes int requestType) {
		if (requestType == R.string.generic_ok) {
			mConnectionManager.reset();
			mView.onServerDiscoveryRequired();
		}
	}

	/**
	 * Starts DNS-SD server discovery and presents the list of servers as a selectable list.
	 */
	void startDiscovery() {
		mView.onServerDiscoveryStarted();
		// Not cleared on resubscription, so servers found before a timeout survive the retries.
		mDiscoveredServers.clear();

		// Servers with an empty serial are logged but dropped before collection; the timeout uses
		// the injected scheduler.
		Observable<Server> discoveryObservable = mDiscoveryService.get().discoverServers()
				.doOnSubscribe(disposable -> Timber.v("Starting server discovery..."))
				.timeout(DISCOVERY_TIMEOUT_MS, TimeUnit.MILLISECONDS, mDiscoveryScheduler)
				.doOnNext(server -> Timber.v("Discovered server: %s", server))
				.filter(server -> TextUtil.isNotEmpty(server.getSerial()));

		// Each error waits 2 seconds on the io scheduler before it may resubscribe. The handler
		// ends on a non-timeout error, after five signals, or once any server is collected. Its
		// completion ends the stream, so doAfterTerminate still reports the list.
		addSubscription(discoveryObservable
				.doOnNext(mDiscoveredServers::add)
				.retryWhen(retryObservable -> retryObservable
						.delay(2, TimeUnit.SECONDS, Schedulers.io())
						// retry only if it's a timeout, not if there's an error
						// or an internal programming problem
						.takeUntil(error -> !(error instanceof TimeoutException))
						.take(DISCOVERY_RETRY_COUNT)
						.takeUntil(throwable -> !mDiscoveredServers.isEmpty())
				)
				.compose(RxUtil.applyDefaultObservableSchedulers())
				.doAfterTerminate(this::onServerDiscoveryComplete)
				.subscribe(server -> {
					// ignored
				}, throwable -> {
					if (throwable instanceof TimeoutException) {
						Timber.v("Server discovery timed-out.");
					} else {
						Timber.e(throwable, "Server discovery failed.");
					}
				})
		);
	}

	/**
	 * Unlisted result codes fall back to the generic title and message pair; this class calls it
	 * only with VERSION_MISMATCH.
	 */
	private void onActivateConnectionError(ResultCode resultCode) {
		@StringRes int errorTitle;
		@StringRes int errorMessage;

		switch (resultCode) {
			case NO_CONNECTION:
				errorTitle = R.string.login_error_connection_title;
				errorMessage = R.string.login_error_connection_message;
				break;
			case AUTHENTICATION_ERROR:
				errorTitle = R.string.login_error_authentication_title;
				errorMessage = R.string.login_error_authentication_message;
				break;
			case VERSION_MISMATCH:
				errorTitle = R.string.login_error_version_mismatch_title;
				errorMessage = R.string.login_error_version_mismatch_message;
				break;
			default:
				errorTitle = R.string.login_error_generic_title;
				errorMessage = R.string.login_error_generic_message;
				break;
		}
		mView.showError(errorTitle, errorMessage);
	}

	private void onServerDiscoveryComplete() {
		int size = mDiscoveredServers.size();
		mView.onDiscoveryFinished(mDiscoveredServers);
		Timber.v("Server discovery complete; discovered %d servers.", size);

		// An empty result still delivers the empty list first, then shows the DNS-SD error.
		if (size == 0) {
			mView.showError(R.string.fle_connect_error_dnssd_title,
					R.string.fle_connect_error_dnssd_message);
		}
	}

}
