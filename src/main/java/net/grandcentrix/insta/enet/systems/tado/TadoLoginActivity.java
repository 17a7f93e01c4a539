/*
 * Shows the Tado sign-in screen, forwards user input to TadoLoginPresenter and renders whatever
 * state the presenter pushes back. While started, every edit of the email and password fields is
 * streamed to the presenter, and the two buttons call onLogin or tearDownTado. The presenter
 * answers through the TadoLoginView methods, which toggle the form and buttons and show or hide
 * tagged progress dialogs and question dialogs. Dialog answers either go back to the presenter or
 * close the screen, depending on how the dialog was built.
 */
package net.grandcentrix.insta.enet.systems.tado;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.util.KeyboardUtil;
import net.grandcentrix.insta.enet.widget.dialog.ProgressDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;

public final class TadoLoginActivity extends AbstractPresenterActivity<TadoLoginPresenter> implements
        TadoLoginView {

    /**
     * Each progress dialog is shown under one of these fragment tags, and the matching hide method
     * dismisses by the same tag, so a show and its hide must use the same constant.
     */
    private static final String TAG_LOGIN_PROGRESS = "tado_login_progress_dialog";
    private static final String TAG_CREATE_HARDWARE_PROGRESS = "tado_create_hardware_progress_dialog";
    private static final String TAG_DISCONNECT = "tado_disconnect_progress_dialog";

    @BindView(R.id.email)
    TextView mEmail;

    @BindView(R.id.login_button)
    View mLoginButton;

    @BindView(R.id.tado_remove_button)
    View mTadoRemoveButton;

    @BindView(R.id.password)
    TextView mPassword;

    @BindView(R.id.tado_login_group)
    ViewGroup mLoginForm;

    @BindView(R.id.progressbar)
    View mProgressBar;

    /**
     * Explicit intent with no extras; the screen takes no arguments.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TadoLoginActivity.class);
    }

    public static void startTadoLoginActivity(Context context) {
        context.startActivity(createIntent(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // RxTextView.textChanges emits the current text as soon as it is subscribed, so the
        // presenter receives the field contents on every start, not only after edits. Errors in
        // either stream are only printed.
        addViewSubscriptions(RxTextView
                        .textChanges(mEmail)
                        .subscribe(mPresenter::emailChanged, Throwable::printStackTrace),
                RxTextView.textChanges(mPassword)
                        .subscribe(mPresenter::passwordChanged, Throwable::printStackTrace));
    }

    @Override
    public void showTadoLockError() {
        // Not cancelable and with only a positive button, so the user can leave it only by
        // answering, which hands the question id to the presenter.
        new QuestionDialogFragment.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.tado_lock_error_active_ibn_title)
                .setMessage(R.string.tado_lock_error_active_ibn_message)
                .setPositiveButton(R.string.tado_account_lock_positive_button)
                .setListener(new QuestionDialogFragment.DefaultOnQuestionAnsweredListener() {
                    @Override
                    public void onQuestionAnswered(int questionId, int answer) {
                        mPresenter.onQuestionAnswered(questionId);
                    }
                })
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tado_login;
    }

    @Override
    public void showLoginForm(boolean show) {
        // The form and the progress bar are mutually exclusive: true shows the form and hides the
        // bar, false does the reverse. INVISIBLE keeps both views' layout space, so switching does
        // not shift the screen.
        mProgressBar.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        mLoginForm.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void enableLoginButton(boolean enable) {
        mLoginButton.setEnabled(enable);
    }

    @Override
    public void enableTadoRemoveButton(boolean enable) {
        // Uses GONE rather than INVISIBLE, so a hidden remove button gives its space back to the
        // layout.
        mTadoRemoveButton.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoginProgress() {
        // Dismisses by tag with state loss allowed, so the presenter may call this even after the
        // activity has saved its state.
        ProgressDialogFragment.dismissAllowingStateLoss(getSupportFragmentManager(),
                TAG_LOGIN_PROGRESS);
    }

    @Override
    public void hideCreateHardwareProgress() {
        ProgressDialogFragment.dismissAllowingStateLoss(getSupportFragmentManager(),
                TAG_CREATE_HARDWARE_PROGRESS);
    }

    @Override
    public void openTadoAccountActivity() {
        TadoAccountActivity.startTadoAccountActivity(this);
    }

    @Override
    public void showError(@StringRes int titleRes, @StringRes int messageRes) {
        new QuestionDialogFragment.Builder(this)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(R.string.tado_login_error_positive_button)
                .setCancelable(true)
                .showSingleInstance(getSupportFragmentManager());
    }

    /**
     * When removeTado is true, any answer is passed to the presenter with the dialog id so it can
     * continue the teardown; otherwise any answer just closes this screen. The dialog is
     * cancelable, and no handling is attached to cancelling it here.
     */
    @Override
    public void showErrorWithConfirmation(int titleRes, int messageRes, int positiveButtonRes,
            final boolean removeTado) {
        new QuestionDialogFragment.Builder(TadoLoginActivity.this)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(positiveButtonRes)
                .setCancelable(true)
                .setListener(new QuestionDialogFragment.DefaultOnQuestionAnsweredListener() {
                    @Override
                    public void onQuestionAnswered(int id, int result) {
                        if (removeTado) {
                            mPresenter.onErrorConfirmation(id);
                        } else {
                            TadoLoginActivity.this.finish();
                        }
                    }
                })
                .showSingleInstance(TadoLoginActivity.this.getSupportFragmentManager());
    }

    @Override
    protected boolean shouldShowDatabaseUpdateInProgress() {
        return false;
    }

    @Override
    public void showLoginProgress() {
        showProgress(R.string.tado_login_progress_title, R.string.tado_login_progress_message,
                TAG_LOGIN_PROGRESS);
    }

    @Override
    public void showCreateHardwareProgress() {
        showProgress(R.string.tado_login_progress_create_bridge_title,
                R.string.tado_login_progress_create_bridge_message, TAG_CREATE_HARDWARE_PROGRESS);
    }

    @Override
    public void showDisconnectProgress() {
        showProgress(R.string.tado_login_auto_disconnect_progress_title,
                R.string.tado_login_auto_disconnect_progress_message,
                TAG_DISCONNECT);
    }

    /**
     * Shared by all three progress dialogs; the tag passed here is what the matching hide method
     * uses to find the dialog again.
     */
    private void showProgress(@StringRes int titleRes, @StringRes int messageRes, String tag) {
        new ProgressDialogFragment.Builder(this)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .showSingleInstance(getSupportFragmentManager(), tag);
    }

    @OnClick(R.id.login_button)
    public void clickLogin() {
        // The presenter is called before the soft keyboard is closed; the remove button follows
        // the same order.
        mPresenter.onLogin();
        KeyboardUtil.closeSoftKeyboard(this);
    }

    @OnClick(R.id.tado_remove_button)
    public void clickRemoveTado() {
        mPresenter.tearDownTado();
        KeyboardUtil.closeSoftKeyboard(this);
    }

}
