/*
 * Shared base for the app's screens. It fixes portrait orientation, inflates the subclass layout,
 * binds views, runs the subclass injection hook and wires the optional toolbar. Between onStart
 * and onStop it listens to the connection-error and database-update observers, turning their
 * events into indefinite snackbars and a non-cancelable progress dialog, and it follows the
 * connecting state of the connection manager. Subclasses pick which of these appear through the
 * two should hooks and keep their Rx disposables in the shared subscription handler. The nullable
 * dialog and snackbar fields record what is currently shown, with null meaning nothing.
 */
package net.grandcentrix.insta.enet;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.lifecycle.SelectedConnectionNotRequired;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.rx.RxSubscriptionHandler;
import net.grandcentrix.insta.enet.rx.RxSubscriptionHandlerImpl;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;
import net.grandcentrix.insta.enet.widget.dialog.ProgressDialogFragment;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity implements ConnectionEventObserver.OnConnectionErrorListener, DatabaseUpdateObserver.OnDatabaseUpdateListener, RxSubscriptionHandler.Default {

    /**
     * Non-null only while a database-update dialog exists; showDatabaseUpdateDialog checks it so a
     * second dialog is never stacked on the first.
     */
    @Nullable
    private Dialog mDatabaseUpdateProgressDialog;

    /**
     * The error and connecting snackbars are tracked in separate fields, so each is shown and
     * hidden on its own.
     */
    @Nullable
    private Snackbar mErrorSnackbar;

    @Nullable
    private Snackbar mIsConnectingSnackbar;

    /**
     * Created with this activity as owner; addSubscriptions and addViewSubscriptions simply
     * delegate to it.
     */
    protected RxSubscriptionHandlerImpl mSubscriptionHandler = new RxSubscriptionHandlerImpl(this);

    /**
     * This class never fills these fields itself, so handleInjection must set them. onStop always
     * uses both observers, and onStart and the dialog code use the rest.
     */
    @Inject
    AndroidVersionUtil mAndroidVersionUtil;

    @Inject
    ConnectionEventObserver mConnectionEventObserver;

    @Inject
    DatabaseUpdateObserver mDatabaseUpdateObserver;

    @Inject
    EnetConnectionManager mEnetConnectionManager;

    @Inject
    ProjectUidChangedObserver mProjectUidChangedObserver;

    /**
     * Nullable because a layout may have no R.id.toolbar view, in which case the field stays null
     * after binding.
     */
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // The layout has to be set before ButterKnife.bind, which looks views up in it.
        // handleInjection then runs before onStart uses the injected fields.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        handleInjection();

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);

            // The up arrow is shown on every toolbar screen except HomeActivity.
            // getSupportActionBar is non-null here because setSupportActionBar was just called.
            getSupportActionBar().setDisplayHomeAsUpEnabled(!(this instanceof HomeActivity));
        }
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();

        // Listeners only hear changes, so the current error state is applied right away. For
        // example, a screen started during an outage shows the snackbar at once.
        if (shouldShowConnectionError()) {
            mConnectionEventObserver.addListener(this);

            if (mConnectionEventObserver.hasConnectionError()) {
                showErrorSnackBar();
            } else {
                hideErrorSnackBar();
            }

            // Each emitted Boolean shows or hides the connecting snackbar; errors from this stream
            // are only printed.
            final Disposable enetConnectingSubscription = mEnetConnectionManager
                    .getIsConnectingObservable()
                    .subscribe(this::showIsConnectingSnackbar, Throwable::printStackTrace);

            addViewSubscriptions(enetConnectingSubscription);
        }

        if (shouldShowDatabaseUpdateInProgress()) {
            mDatabaseUpdateObserver.addListener(this);

            // An update already running when the screen starts sends no new start event, so the
            // dialog is opened here directly.
            if (mDatabaseUpdateObserver.isDatabaseUpdateInProgress()) {
                onDatabaseUpdateStarted();
            }
        }
    }

    @Override
    @CallSuper
    protected void onStop() {
        // Listeners are removed on every stop, even when the hooks kept them from being added. The
        // dialog is dismissed so it does not outlive the visible screen.
        mConnectionEventObserver.removeListener(this);
        mDatabaseUpdateObserver.removeListener(this);
        dismissDatabaseUpdateDialog();
        super.onStop();
    }

    @Override
    public void addSubscriptions(Disposable... subscriptions) {
        mSubscriptionHandler.addSubscriptions(subscriptions);
    }

    @Override
    public void addViewSubscriptions(Disposable... subscriptions) {
        mSubscriptionHandler.addViewSubscriptions(subscriptions);
    }

    @Override
    public void onConnectionErrorEnded() {
        hideErrorSnackBar();
    }

    @Override
    public void onConnectionErrorStarted() {
        showErrorSnackBar();
    }

    @Override
    public void onDatabaseUpdateEnded() {
        dismissDatabaseUpdateDialog();
    }

    @Override
    public void onDatabaseUpdateStarted() {
        showDatabaseUpdateDialog();
    }

    @Override
    @CallSuper
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow just finishes this activity instead of starting a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    @Nullable
    protected Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Called from onCreate after views are bound; the default does nothing, which leaves the
     * injected fields null.
     */
    protected void handleInjection() {
        // Default placeholder
    }

    /**
     * Off by default; a subclass returns true to get the error and connecting snackbars.
     */
    protected boolean shouldShowConnectionError() {
        return false;
    }

    /**
     * True unless the activity implements SelectedConnectionNotRequired.
     */
    protected boolean shouldShowDatabaseUpdateInProgress() {
        return !(this instanceof SelectedConnectionNotRequired);
    }

    /**
     * Returns early when no snackbar is shown or queued. In that case the reference is left as it
     * is, and a later showErrorSnackBar replaces it.
     */
    private void hideErrorSnackBar() {
        if (mErrorSnackbar == null ||
                !mErrorSnackbar.isShownOrQueued()) {
            return;
        }

        mErrorSnackbar.dismiss();
        mErrorSnackbar = null;
    }

    private void showErrorSnackBar() {
        // Skipping when a snackbar is already shown or queued keeps repeated error events from
        // stacking snackbars.
        if (mErrorSnackbar != null &&
                mErrorSnackbar.isShownOrQueued()) {
            return;
        }

        mErrorSnackbar = createSnackbar(R.string.error_snackbar_no_network);
        // createSnackbar returns null when no root view is found; then nothing is shown and the
        // field stays null.
        if (mErrorSnackbar != null) {
            mErrorSnackbar.show();
        }
    }

    private void showIsConnectingSnackbar(Boolean isConnecting) {
        Timber.d("Show Connecting: %s", isConnecting);

        // isConnecting is unboxed here, so a null value would throw NullPointerException.
        if (isConnecting) {
            showIsConnectingSnackBar();
        } else {
            hideIsConnectingSnackBar();
        }
    }

    private void hideIsConnectingSnackBar() {
        if (mIsConnectingSnackbar == null ||
                !mIsConnectingSnackbar.isShownOrQueued()) {
            return;
        }

        mIsConnectingSnackbar.dismiss();
        mIsConnectingSnackbar = null;
    }

    private void showIsConnectingSnackBar() {
        if (mIsConnectingSnackbar != null &&
                mIsConnectingSnackbar.isShownOrQueued()) {
            return;
        }

        mIsConnectingSnackbar = createSnackbar(R.string.snackbar_connecting_to_enet_server);
        if (mIsConnectingSnackbar != null) {
            mIsConnectingSnackbar.show();
        }
    }

    /**
     * Picks the view the Snackbar attaches to: a CoordinatorLayout found under the content view,
     * else the content view itself. If there is no content view it uses the toolbar, and with
     * neither it logs and returns null.
     */
    private Snackbar createSnackbar(@StringRes int messageRedId) {
        View snackBarRootView = findViewById(android.R.id.content);
        if (snackBarRootView == null) {

            // if that doesn't exist for some reason use the toolbar
            // but that might overlay the action bar
            if (mToolbar != null) {
                snackBarRootView = mToolbar;
            } else {
                Timber.d("Could not find root view for snackbar.");
                return null;
            }
        } else {
            // prefer a CoordinatorLayout found below the content view, so the snackBar
            // doesn't overlay the action or status bar.
            View rootView = findCoordinatorLayout(
                    (ViewGroup) snackBarRootView);
            if (rootView != null) {
                snackBarRootView = rootView;
            }
        }

        // This color is set as the snackbar view's background. LENGTH_INDEFINITE keeps the
        // snackbar up until a hide method dismisses it.
        final int textColor =
                ContextCompat.getColor(this, R.color.insta_cyan_dark);

        Snackbar snackbar = Snackbar.make(snackBarRootView, messageRedId, Snackbar.LENGTH_INDEFINITE);
        snackbar.getView().setBackgroundColor(textColor);
        return snackbar;
    }

    /**
     * Checks children in order. A CoordinatorLayout child is returned directly, and the first
     * child that is some other ViewGroup ends the loop with the result of searching inside it,
     * which may be null.
     */
    @Nullable
    private static View findCoordinatorLayout(@NonNull ViewGroup root) {
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View nextChild = root.getChildAt(i);
            if (nextChild instanceof CoordinatorLayout) {
                return nextChild;
            } else if (nextChild instanceof ViewGroup) {
                return findCoordinatorLayout((ViewGroup) nextChild);
            }
        }

        return null;
    }

    /**
     * The field is cleared whether or not the dialog was showing, so the next update start builds
     * a new dialog.
     */
    private void dismissDatabaseUpdateDialog() {
        if (mDatabaseUpdateProgressDialog != null &&
                mDatabaseUpdateProgressDialog.isShowing()) {
            mDatabaseUpdateProgressDialog.dismiss();
        }

        mDatabaseUpdateProgressDialog = null;
    }

    private void showDatabaseUpdateDialog() {
        // An already-open dialog is kept, so a repeated start event does not open a second one.
        if (mDatabaseUpdateProgressDialog != null) {
            return;
        }

        // Lollipop and later use ProgressDialog with the dialog theme; older versions build an
        // AlertDialog around a progress view from ProgressDialogFragment. Both are non-cancelable,
        // so only onDatabaseUpdateEnded or onStop close them.
        if (mAndroidVersionUtil.hasLollipop()) {
            ProgressDialog progressDialog = new ProgressDialog(this, R.style.AppTheme_Dialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setTitle(R.string.server_configuration_update_dialog_title);
            progressDialog.setMessage(getString(R.string.server_configuration_update_dialog_message));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            mDatabaseUpdateProgressDialog = progressDialog;
        } else {
            View progressDialogView =
                    ProgressDialogFragment.createProgressDialogView(this, R.string.server_configuration_update_dialog_message);

            AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                    .setTitle(R.string.server_configuration_update_dialog_title)
                    .setView(progressDialogView)
                    .setCancelable(false)
                    .create();
            dialog.show();

            mDatabaseUpdateProgressDialog = dialog;
        }

    }

}
