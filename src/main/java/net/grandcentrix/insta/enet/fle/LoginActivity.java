/*
 * Login screen that gathers username, password and target server and forwards each change to
 * LoginPresenter. The presenter drives the screen back through the LoginView methods. The server
 * list arrives as a Parcelable extra and is shown in a spinner. A private path can replace the
 * spinner with a free-text input that parses an IPv4 address and optional serial. Reactive view
 * subscriptions are registered in onStart through addViewSubscriptions. A login success opens the
 * home screen and closes this activity.
 */
package net.grandcentrix.insta.enet.fle;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.di.DebugBuildType;
import net.grandcentrix.insta.enet.lifecycle.SelectedConnectionNotRequired;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.util.KeyboardUtil;
import net.grandcentrix.insta.enet.util.ResourceUtil;
import net.grandcentrix.insta.enet.util.VersionUtil;
import net.grandcentrix.insta.enet.widget.dialog.ProgressDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;

import timber.log.Timber;

public class LoginActivity extends AbstractPresenterActivity<LoginPresenter>
        implements LoginView, SelectedConnectionNotRequired,
        QuestionDialogFragment.OnQuestionAnsweredListener {

    /**
     * Intent extra key; createIntent writes it, and both onCreate and showServerInput read it
     * back.
     */
    private static final String EXTRA_SERVER_LIST = "server_list";
    /**
     * Separates address and serial in the free-text suggestions and in parsing typed text, so both
     * sides must use the same string.
     */
    private static final String SPLIT_CHARACTER = " - ";
    @BindColor(R.color.white)
    int mSpinnerArrowTintColor;

    @BindView(R.id.hostname)
    AppCompatSpinner mHostnameSpinner;

    /**
     * Stays null until showServerInput adds it; a non-null value marks that the input has already
     * been added.
     */
    private AutoCompleteTextView mServerInputView;

    @BindView(R.id.login_button)
    Button mLoginButton;

    @BindView(R.id.password)
    EditText mPassword;

    @BindView(R.id.server_connected_text)
    TextView mServerConnectedText;

    @Inject
    ServerSpinnerAdapter mServerSpinnerAdapter;

    @BindView(R.id.username)
    EditText mUsername;

    @BindView(R.id.version_text)
    TextView mVersionText;

    @Inject
    VersionUtil mVersionUtil;

    @Inject
    DebugBuildType mDebugBuildType;

    public static void startLoginActivity(Context context, List<Server> serverList) {
        context.startActivity(createIntent(context, serverList));
    }

    public static Intent createIntent(Context context, List<Server> serverList) {
        // putParcelableArrayListExtra requires an ArrayList, so the incoming list is copied into
        // one; Server must be Parcelable for this extra.
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_SERVER_LIST, new ArrayList<>(serverList));
        return intent;
    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<Server> serverList = getIntent().getParcelableArrayListExtra(EXTRA_SERVER_LIST);
        // With a missing or empty list the presenter is never given a list, and only a warning is
        // logged.
        if (serverList == null || serverList.isEmpty()) {
            Timber.w("No server list was passed to the activity...");
        } else {
            mPresenter.setServerList(serverList);
        }

        // SRC_ATOP tints the spinner background, including its arrow, with the bound white colour.
        mHostnameSpinner.getBackground().setColorFilter(mSpinnerArrowTintColor, PorterDuff.Mode.SRC_ATOP);
        mHostnameSpinner.setAdapter(mServerSpinnerAdapter);

        // Login fields are prefilled only for the DEVELOPMENT build type, from string resources
        // looked up by name.
        if (mDebugBuildType == DebugBuildType.DEVELOPMENT) {
            mUsername.setText(ResourceUtil.stringByName(this, "debug_login_email"));
            mPassword.setText(ResourceUtil.stringByName(this, "debug_login_password"));
        }

        mVersionText.setText(mVersionUtil.getVersionName());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Each field change goes straight to the presenter, and errors are only printed, so a
        // failing stream stops updating without ending the screen.
        addViewSubscriptions(
                RxTextView.textChanges(mUsername)
                        .subscribe(mPresenter::setUsername, Throwable::printStackTrace),
                RxTextView.textChanges(mPassword)
                        .subscribe(mPresenter::setPassword, Throwable::printStackTrace),
                RxAdapterView.itemSelections(mHostnameSpinner)
                        // ignore initial call
                        .skip(1)
                        .map(position -> mServerSpinnerAdapter.getItem(position))
                        .subscribe(mPresenter::setServer, Throwable::printStackTrace)
        );
    }

    @Override
    public void enableLoginButton(boolean enable) {
        mLoginButton.setEnabled(enable);
    }

    @OnClick(R.id.login_button)
    public void onLoginButton() {
        //close soft keyboard
        KeyboardUtil.closeSoftKeyboard(this);
        mPresenter.doLogin();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {

    }

    @Override
    public void onQuestionAnswered(@StringRes int identifier, int which) {
        // The identifier and button index are ignored; any answer to the error dialog is forwarded
        // to the presenter.
        mPresenter.onErrorDialogConfirmed();
    }

    @Override
    public void openHome() {
        HomeActivity.startHomeActivity(this);
        // finish() removes the login screen from the back stack, so Back from home does not return
        // here.
        finish();
    }

    @Override
    public void setServerList(List<Server> serverList) {
        // Clearing first replaces the adapter's contents rather than appending to them.
        mServerSpinnerAdapter.clear();
        mServerSpinnerAdapter.addAll(serverList);
    }

    @Override
    public void showConnectedToServerText(boolean show, String hostname) {
        mServerConnectedText.setVisibility(show ? View.VISIBLE : View.GONE);

        // The text is only updated when shown; hiding leaves the old text in place.
        if (show) {
            final String text = getString(R.string.fle_login_hostname_connect_to, hostname);
            mServerConnectedText.setText(text);
        }
    }

    @Override
    public void showError(@StringRes int titleRes, @StringRes int messageRes) {
        // Not cancelable, so the dialog closes only through its OK button, which reaches
        // onQuestionAnswered.
        new QuestionDialogFragment
                .Builder(this)
                .setTheme(R.style.AppTheme_Dialog_Dark)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(R.string.generic_ok)
                .setCancelable(false)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showServerList(boolean show) {
        mHostnameSpinner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSyncInProgress(boolean show) {
        if (show) {
            new ProgressDialogFragment
                    .Builder(this)
                    .setTitle(R.string.fle_login_syncdata_title)
                    .setMessage(R.string.fle_login_syncdata_message)
                    .setTheme(R.style.AppTheme_Dialog_Dark)
                    .showSingleInstance(getSupportFragmentManager());

        } else {
            // State-loss-tolerant dismissal lets the dialog be hidden even after the activity's
            // state has been saved.
            ProgressDialogFragment.dismissAllowingStateLoss(getSupportFragmentManager());
        }
    }

    /**
     * Swaps the spinner and connected text for an autocomplete field whose suggestions look like
     * "address - serial". Every text change is parsed into a Server for the presenter, or into
     * null when parsing fails.
     */
    private void showServerInput() {

        // Guard that makes repeat calls do nothing, so the view and its subscription are added
        // only once.
        if (mServerInputView != null) {
            return;
        }

        mHostnameSpinner.setVisibility(View.GONE);
        mServerConnectedText.setVisibility(View.GONE);

        List<Server> serverList = getIntent().getParcelableArrayListExtra(EXTRA_SERVER_LIST);
        // A missing extra yields an empty suggestion list instead of a NullPointerException.
        if (serverList == null) {
            serverList = new ArrayList<>();
        }
        List<String> remoteServers
                = new ArrayList<>();
        for (Server server : serverList) {
            remoteServers.add(server.getAddress() + SPLIT_CHARACTER + server.getSerial());
        }

        mServerInputView = new AutoCompleteTextView(this);
        mServerInputView.setThreshold(0);
        mServerInputView.setAdapter(new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_1,
                remoteServers));

        // Clicking forces the suggestion list open even when the typed text would not trigger it.
        mServerInputView.setOnClickListener(v -> {
            mServerInputView.showDropDown();
        });

        // add mServerInputView on the location of mServerConnectedText
        final LinearLayout parent = (LinearLayout) mServerConnectedText.getParent();
        // Inserting at the connected text's index puts the input where that text was and moves the
        // text one position down.
        final int indexOfChild = parent.indexOfChild(mServerConnectedText);
        parent.addView(mServerInputView, indexOfChild);

        addViewSubscriptions(RxTextView.textChanges(mServerInputView)
                .subscribe(text -> {
                    try {
                        final String[] splitText = text.toString().split(SPLIT_CHARACTER, 2);

                        final String[] split = splitText[0].split("\\.");
                        byte[] host = new byte[split.length];
                        for (int i = 0; i < split.length; ++i) {
                            // byteValue keeps the low eight bits, so 192 becomes the signed byte
                            // -64, which is the same bit pattern InetAddress expects.
                            host[i] = Integer.valueOf(split[i]).byteValue();
                        }

                        // Any byte count other than 4 or 16 throws here, so partial input such as
                        // "192.168" ends in the catch block.
                        final InetAddress address = InetAddress.getByAddress(host);
                        // use port 443
                        final Server customServer = new Server(address, 443,
                                splitText.length > 1 ? splitText[1] : "");
                        mPresenter.setServer(customServer);
                    } catch (Exception e) {
                        // Non-numeric parts or a wrong address length clear the presenter's
                        // server, so invalid text never leaves a stale selection.
                        mPresenter.setServer(null);
                    }
                }, Throwable::printStackTrace));
    }
}
