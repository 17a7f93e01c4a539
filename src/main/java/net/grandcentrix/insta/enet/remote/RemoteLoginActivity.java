/*
 * Provides the login screen for a remote account. It feeds email and password text and button
 * clicks into RemoteLoginPresenter. Its RemoteLoginView methods turn requests into UI: enabling
 * the login button, progress and question dialogs, web pages in a Custom Tab, and the remote
 * settings screen. Answers from the question dialogs come back through onQuestionAnswered. onStart
 * relies on mEmail, mPassword and mPresenter already being set.
 */
package net.grandcentrix.insta.enet.remote;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;

import java.net.URL;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.util.KeyboardUtil;
import net.grandcentrix.insta.enet.widget.dialog.ProgressDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;

public class RemoteLoginActivity extends AbstractPresenterActivity<RemoteLoginPresenter>
        implements RemoteLoginView,
        QuestionDialogFragment.OnQuestionAnsweredListener {

    @BindView(R.id.email)
    EditText mEmail;

    @BindView(R.id.login_button)
    View mLoginButton;

    @BindView(R.id.password)
    EditText mPassword;

    CompositeDisposable mSubscriptions;

    /**
     * Starts this screen with a plain explicit intent carrying no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RemoteLoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // RxTextView.textChanges emits the current text on subscribe and then every edit, so the
        // presenter gets each field's initial contents as well as each keystroke. Errors are only
        // printed. Both subscriptions go into one CompositeDisposable handed to
        // addViewSubscriptions, so they stay grouped.
        addViewSubscriptions(
                new CompositeDisposable(
                        RxTextView.textChanges(mEmail)
                                .subscribe(
                                        mPresenter::emailChanged,
                                        Throwable::printStackTrace),
                        RxTextView.textChanges(mPassword)
                                .subscribe(
                                        mPresenter::passwordChanged,
                                        Throwable::printStackTrace)));
    }

    @Override
    public void enableLoginButton(boolean enable) {
        mLoginButton.setEnabled(enable);
    }

    @OnClick(R.id.forgot_password)
    public void handleForgotPassword() {
        mPresenter.handleForgotPassword();
    }

    @OnClick(R.id.login_button)
    public void handleLogIn() {
        mPresenter.attemptLogIn();

        KeyboardUtil.closeSoftKeyboard(this);
    }

    @OnClick(R.id.create_account)
    public void handleRegisterAccount() {
        mPresenter.handleRegisterAccount();
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.dismissAllowingStateLoss(getSupportFragmentManager(), null);
    }

    @Override
    public void onQuestionAnswered(@StringRes int tag, int answerCode) {
        // Only the tag is forwarded: it is the label of the pressed button, so overwrite and
        // cancel arrive apart.
        mPresenter.onQuestionAnswered(tag);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // do nothing for the moment
    }

    @Override
    public void openRemoteAccountSettings() {
        // Opens remote settings on top of this screen; this activity is not finished here.
        startActivity(RemoteSettingsActivity.createIntent(this));
    }

    @Override
    public void showError(@StringRes int title, @StringRes int description) {
        // Has a single OK button and is cancelable, unlike the other question dialogs here, so the
        // user can dismiss it without answering.
        new QuestionDialogFragment.Builder(this)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(R.string.generic_ok)
                .setCancelable(true)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showIsNotAdmin(@StringRes int title, @StringRes int description,
            @StringRes int okButton) {
        // Not cancelable, so the dialog closes only through the given okButton label, whose answer
        // arrives in onQuestionAnswered.
        new QuestionDialogFragment.Builder(this)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(okButton)
                .setCancelable(false)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showProgress(@StringRes int title, @StringRes int description) {
        // Shown until hideProgress dismisses it.
        new ProgressDialogFragment.Builder(this)
                .setTitle(title)
                .setMessage(description)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showServerEmailMismatch(@Nullable String serverEmail) {
        // The server email fills the message's format argument; a null serverEmail is formatted as
        // the text null.
        final String text = getString(R.string.remote_access_error_server_email_mismatch_message,
                serverEmail);

        // Has overwrite and cancel buttons and is not cancelable, so the user must pick one. The
        // choice reaches the presenter through onQuestionAnswered.
        new QuestionDialogFragment.Builder(this)
                .setTitle(R.string.remote_access_error_server_email_mismatch_title)
                .setMessage(text)
                .setPositiveButton(R.string.remote_access_dialog_overwrite)
                .setNegativeButton(R.string.remote_access_dialog_cancel)
                .setCancelable(false)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showWebPage(URL url) {
        // Opens the page in a Custom Tab with the page title shown and the toolbar in the app's
        // primary colour. The java.net.URL is converted to an Android Uri through its string form.
        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.build().launchUrl(this, Uri.parse(url.toString()));
    }

    @Override
    protected void handleInjection() {
        // Hands this activity to the app component for field injection before the presenter is
        // used.
        App.component().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        // The layout must contain the email, password, login_button, forgot_password and
        // create_account ids, which the view binding looks up as required.
        return R.layout.activity_remote_login;
    }

    @Override
    protected boolean shouldShowConnectionError() {
        return true;
    }
}
