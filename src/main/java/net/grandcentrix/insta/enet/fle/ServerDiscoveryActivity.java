/*
 * The presenter drives this screen through ServerDiscoveryView, reporting when a search is
 * required, has started or has finished, and when a connection is being made. The activity only
 * shows the status text and progress, or moves on to login or home. Errors appear as a dialog that
 * cannot be cancelled, and its answer goes back to the presenter with the dialog's identifier. An
 * error type passed in the intent is handed to the presenter in onCreate.
 */
package net.grandcentrix.insta.enet.fle;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.lifecycle.SelectedConnectionNotRequired;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.util.VersionUtil;
import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;
import net.grandcentrix.libenet.ErrorType;

/**
 * The launcher: opens home when a connection is already selected, otherwise searches the local
 * network for servers and hands them to the login screen.
 */
public class ServerDiscoveryActivity extends AbstractPresenterActivity<ServerDiscoveryPresenter>
        implements ServerDiscoveryView, SelectedConnectionNotRequired,
        QuestionDialogFragment.OnQuestionAnsweredListener {

    /**
     * The key is shared by createIntentWithErrorType and onCreate; the ErrorType travels as a
     * Serializable extra.
     */
    private static final String EXTRA_ERROR_TYPE = "error_type";

    @BindView(R.id.discovery_progress)
    ProgressBar mProgress;

    @BindView(R.id.discovery_status_text)
    TextView mStatusText;

    @BindView(R.id.version_text)
    TextView mVersionText;

    @Inject
    VersionUtil mVersionUtil;

    /**
     * Creates the intent that restarts the app with the server discovery, which first shows the
     * given error.
     */
    public static Intent createIntentWithErrorType(Activity activity, ErrorType errorType) {
        final Intent intent = new Intent(activity, ServerDiscoveryActivity.class);
        intent.putExtra(EXTRA_ERROR_TYPE, errorType);
        return intent;
    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_server_discovery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A normal launch carries no such extra, so the cast gives null and the presenter is told
        // nothing.
        final ErrorType errorType = (ErrorType) getIntent().getSerializableExtra(EXTRA_ERROR_TYPE);
        if (errorType != null) {
            mPresenter.setErrorType(errorType);
        }

        mVersionText.setText(mVersionUtil.getVersionName());
    }

    @Override
    public void onServerDiscoveryRequired() {
        // A search starts only when the presenter asks for one, so the presenter decides between
        // opening home and searching.
        mPresenter.startDiscovery();
    }

    @Override
    public void onServerDiscoveryStarted() {
        showStatus(R.string.fle_discovery_searching);
    }

    @Override
    public void onDiscoveryFinished(@NonNull List<Server> discoveredServers) {
        // Progress and status are cleared for every result, empty or not.
        mProgress.setVisibility(View.INVISIBLE);
        mStatusText.setText(null);

        // An empty result is reported by the presenter as an error; confirming it searches again.
        if (!discoveredServers.isEmpty()) {
            LoginActivity.startLoginActivity(this, discoveredServers);
            // Finished so back from the login screen does not return to the search.
            finish();
        }
    }

    @Override
    public void onConnectingToServer() {
        showStatus(R.string.fle_discovery_connecting);
    }

    @Override
    public void onOpenHome() {
        // The activity finishes so that back from home does not return to this screen.
        HomeActivity.startHomeActivity(this);
        finish();
    }

    @Override
    public void showError(@StringRes int title, @StringRes int description) {
        // Only the progress bar is hidden; the status text stays in place behind the dialog.
        mProgress.setVisibility(View.INVISIBLE);
        // It cannot be cancelled, so it always ends in onQuestionAnswered.
        new QuestionDialogFragment
                .Builder(this)
                .setTheme(R.style.AppTheme_Dialog_Dark)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(R.string.generic_ok)
                .setCancelable(false)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {

    }

    @Override
    public void onQuestionAnswered(@StringRes int identifier, int which) {
        // The which argument is ignored, because the dialog has only a positive button; the
        // identifier alone tells the presenter which question was answered.
        mPresenter.onQuestionDialogConfirmed(identifier);
    }

    private void showStatus(@StringRes int status) {
        // Each status also shows the progress bar again, for example after an error dialog had
        // hidden it.
        mProgress.setVisibility(View.VISIBLE);
        mStatusText.setText(status);
    }
}
