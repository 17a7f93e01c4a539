/*
 * Screen for a linked tado account that shows the account name, lists of assigned and unassigned
 * zones, and the default overlay termination mode with its timer duration. It passes user actions
 * to TadoAccountPresenter, which drives the screen back through the TadoAccountView methods. Radio
 * and duration input reach the presenter through Rx streams set up in onStart. Assigning a zone
 * round-trips through TadoZoneAssignmentActivity via startActivityForResult and onActivityResult,
 * keyed by REQUEST_CODE_ASSIGNMENT. The save, disconnect and sync progress methods share one
 * progress dialog, and the error and question methods build QuestionDialogFragments.
 */
package net.grandcentrix.insta.enet.systems.tado;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.rx.RxDurationInputView;
import net.grandcentrix.insta.enet.rx.RxEnetRadioGroup;
import net.grandcentrix.insta.enet.util.DurationFormatter;
import net.grandcentrix.insta.enet.widget.AbstractListCardView;
import net.grandcentrix.insta.enet.widget.DurationInputEditText;
import net.grandcentrix.insta.enet.widget.EnetRadioGroup;
import net.grandcentrix.insta.enet.widget.ListCardItemDivider;
import net.grandcentrix.insta.enet.widget.RecyclerViewItemClickListener;
import net.grandcentrix.insta.enet.widget.dialog.ProgressDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;
import net.grandcentrix.libenet.OverlayTerminationMode;

import timber.log.Timber;

public class TadoAccountActivity extends AbstractPresenterActivity<TadoAccountPresenter> implements TadoAccountView,
        QuestionDialogFragment.OnQuestionAnsweredListener {

    /**
     * Request code used by openAssignmentActivity and matched in onActivityResult; results
     * arriving under any other request code get only the super call.
     */
    static final int REQUEST_CODE_ASSIGNMENT = 291;

    /**
     * Key of the string extra that onActivityResult reads from the result intent on RESULT_OK and
     * hands to the presenter as the assigned location UID.
     */
    static final String EXTRA_RESULT_ASSIGN_LOCATION_UID = "extra_result_assign_location";

    @BindView(R.id.account_name)
    TextView mAccountName;

    @BindView(R.id.assigned_empty)
    View mAssignedEmpty;

    @BindView(R.id.assigned_progress)
    View mAssignedProgress;

    @BindView(R.id.assigned_recyclerview)
    RecyclerView mAssignedRecyclerView;

    @BindView(R.id.duration_input_layout)
    TextInputLayout mDurationInputLayout;

    @BindView(R.id.duration_input_view)
    DurationInputEditText mDurationInputView;

    @BindView(R.id.menu_anchor)
    View mMenuAnchor;

    @BindView(R.id.radio_group)
    EnetRadioGroup mRadioGroup;

    @BindView(R.id.sync_button)
    View mTadoSyncButton;

    @BindView(R.id.unassigned_empty)
    View mUnassignedEmpty;

    @BindView(R.id.unassigned_progress)
    View mUnassignedProgress;

    @BindView(R.id.unassigned_recyclerview)
    RecyclerView mUnassignedRecyclerView;

    /**
     * Each list has its own adapter instance, and its click handler reads items from that same
     * adapter, so the pairing set up in onCreate must stay matched.
     */
    private final VirtualDeviceDelegationAdapter mAssignedAdapter = new VirtualDeviceDelegationAdapter();

    private final VirtualDeviceDelegationAdapter mUnassignedAdapter = new VirtualDeviceDelegationAdapter();

    /**
     * Builds a plain intent with no extras, because the screen needs no arguments to start.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, TadoAccountActivity.class);
    }

    public static void startTadoAccountActivity(final Context context) {
        context.startActivity(createIntent(context));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.tado_account_title);

        // Both lists get the same layout, divider and transition setup, and their click listeners
        // resolve positions against the adapter passed alongside, which must be the one set on
        // that RecyclerView.
        configureRecyclerView(mAssignedRecyclerView, mAssignedEmpty);
        mAssignedRecyclerView.setAdapter(mAssignedAdapter);
        setOnItemClickListener(mAssignedRecyclerView, mAssignedAdapter, this::onAssignedItemClick);

        configureRecyclerView(mUnassignedRecyclerView, mUnassignedEmpty);
        mUnassignedRecyclerView.setAdapter(mUnassignedAdapter);
        setOnItemClickListener(mUnassignedRecyclerView, mUnassignedAdapter, this::onUnassignedItemClick);

        final Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            // Toolbar navigation goes to the presenter's onClose, like the back button, instead of
            // finishing directly; the null check covers a missing toolbar.
            toolbar.setNavigationOnClickListener(view -> mPresenter.onClose());
        }

        // Gives the input a starting value, so the initial value durationChanges emits in onStart
        // is whatever the view holds then: 0 unless showTerminationModeDuration has set another.
        mDurationInputView.setDuration(0);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Both streams emit the current value on subscribe, which the skip(1) calls drop so that
        // only later changes reach the presenter. For the duration stream, distinctUntilChanged
        // runs before skip, so skip removes exactly the initial value. Starting at 0, a repeated 0
        // is filtered, a later 30 reaches onDurationChanged once, and a second 30 is dropped. An
        // error ends a stream after its stack trace is printed.
        addViewSubscriptions(
                RxEnetRadioGroup.checkedChanges(mRadioGroup)
                        .skip(1) // Skip the initial checked change
                        .map(checkedId -> {
                            // Any checked ID other than radio_automatic or radio_timer, including
                            // radio_manual, maps to MANUAL.
                            switch (checkedId) {
                                case R.id.radio_automatic:
                                    return OverlayTerminationMode.AUTOMATIC;
                                case R.id.radio_timer:
                                    return OverlayTerminationMode.TIMER;
                                default:
                                    return OverlayTerminationMode.MANUAL;
                            }
                        })
                        .subscribe(mPresenter::onDefaultOverlayTerminationModeChanged, Throwable::printStackTrace),
                RxDurationInputView.durationChanges(mDurationInputView)
                        .distinctUntilChanged()
                        .skip(1)
                        .subscribe(duration -> mPresenter.onDurationChanged(duration), Throwable::printStackTrace));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Adds the items from menu_tado_account, and returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu_tado_account, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never finishes the activity by itself; the presenter's
        // onClose decides, just as for toolbar navigation.
        mPresenter.onClose();
    }

    @Override
    public void showTadoAccount(final String accountName) {
        mAccountName.setText(accountName);
    }

    @Override
    public void showAssignedZones(final List<VirtualDeviceAdapter.VirtualDevice> zones) {
        // The empty view shows only for a zero-size list. setItems replaces the whole list, so
        // notifyDataSetChanged rebinds every row.
        mAssignedEmpty.setVisibility(zones.size() == 0 ? View.VISIBLE : View.GONE);
        mAssignedAdapter.setItems(zones);
        mAssignedAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUnassignedZones(final List<VirtualDeviceAdapter.VirtualDevice> zones) {
        // Applies the same empty-view rule as showAssignedZones to the unassigned list.
        mUnassignedEmpty.setVisibility(zones.size() == 0 ? View.VISIBLE : View.GONE);
        mUnassignedAdapter.setItems(zones);
        mUnassignedAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAssignedLoadingProgress(boolean show) {
        if (show) {
            // Showing progress hides the empty view, but hiding progress does not restore it; the
            // next showAssignedZones call sets it again from the list size.
            mAssignedEmpty.setVisibility(View.GONE);
        }
        mAssignedProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUnassignedLoadingProgress(boolean show) {
        // Follows the same rule as showAssignedLoadingProgress, applied to the unassigned list's
        // views.
        if (show) {
            mUnassignedEmpty.setVisibility(View.GONE);
        }
        mUnassignedProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Receives clicks from the assigned list through the listener wired in onCreate and forwards
     * the clicked device to the presenter.
     */
    public void onAssignedItemClick(View view, VirtualDeviceAdapter.VirtualDevice device, int position) {
        mPresenter.onAssignedItemClick(device);
    }

    /**
     * Receives clicks from the unassigned list and forwards the clicked device to the presenter.
     */
    public void onUnassignedItemClick(View view, VirtualDeviceAdapter.VirtualDevice device, int position) {
        mPresenter.onUnassignedItemClick(device);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CODE_ASSIGNMENT are handled. RESULT_OK reads the location UID
        // extra from data, which must then be non-null. RESULT_CANCELED goes to the cancel
        // callback and result code 100 to the lock callback. Any other result code is ignored.
        if (requestCode == REQUEST_CODE_ASSIGNMENT) {
            if (resultCode == RESULT_OK) {
                Timber.d("onActivityResult SUCCESS: %s", data.getStringExtra(EXTRA_RESULT_ASSIGN_LOCATION_UID));
                mPresenter.onResultUpdateAssignment(data.getStringExtra(EXTRA_RESULT_ASSIGN_LOCATION_UID));
            } else if (resultCode == RESULT_CANCELED) {
                Timber.d("onActivityResult CANCEL");
                mPresenter.onResultCancelAssignment();
            } else if (resultCode == 100) {
                Timber.d("onActivityResult ERROR_LOCK");
                mPresenter.onResultLockAssignment();
            }
        }
    }

    @Override
    public void showError(@StringRes int title, @StringRes int message) {
        // The user can cancel this error dialog, unlike the lock error and question dialogs, which
        // are built with setCancelable(false).
        new QuestionDialogFragment.Builder(this)
                .setCancelable(true)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.tado_account_error_positive_button)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showTadoLockError() {
        // Not cancelable, so the dialog stays until its positive button is pressed.
        new QuestionDialogFragment.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.tado_lock_error_active_ibn_title)
                .setMessage(R.string.tado_lock_error_active_ibn_message)
                .setPositiveButton(R.string.tado_account_lock_positive_button)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showSaveProgress(boolean show) {
        // The save, disconnect and sync progress methods share one dialog. Showing any of them
        // replaces the open one, and hiding any of them dismisses whichever is open; for example,
        // showSaveProgress(false) also closes a sync progress dialog.
        if (show) {
            showProgressDialog(R.string.tado_account_save_assignment_progress_title,
                    R.string.tado_account_save_assignment_progress_message);
        } else {
            hideProgress();
        }
    }

    @Override
    public void showDisconnectProgress(boolean show) {
        if (show) {
            showProgressDialog(R.string.tado_account_disconnect_progress_title,
                    R.string.tado_account_disconnect_progress_message);
        } else {
            hideProgress();
        }
    }

    @Override
    public void showTadoSyncProgress(boolean show) {
        if (show) {
            showProgressDialog(R.string.tado_account_synchronise_progress_title,
                    R.string.tado_account_synchronise_progress_message);
        } else {
            hideProgress();
        }
    }

    @Override
    public void enableTadoSync(boolean enabled) {
        // Sets whether the sync button wired to syncTado can be pressed.
        mTadoSyncButton.setEnabled(enabled);
    }

    private void showProgressDialog(@StringRes int titleId, @StringRes int messageId) {
        // Dismisses any open progress dialog first, so the new title and message replace the old
        // dialog instead of stacking on it.
        ProgressDialogFragment.dismissAllowingStateLoss(getSupportFragmentManager());

        new ProgressDialogFragment.Builder(this)
                .setCancelable(false)
                .setTitle(titleId)
                .setMessage(messageId)
                .showSingleInstance(getSupportFragmentManager());
    }

    private void hideProgress() {
        ProgressDialogFragment.dismissAllowingStateLoss(getSupportFragmentManager());
    }

    @Override
    public void showQuestion(final int titleId, final int messageId, final int positiveButton, final int negativeButton) {
        // Shows a question with resource IDs chosen by the caller. This activity implements
        // OnQuestionAnsweredListener, and answers arrive in onQuestionAnswered.
        new QuestionDialogFragment.Builder(this)
                .setCancelable(false)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(positiveButton)
                .setNegativeButton(negativeButton)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showTerminationMode(OverlayTerminationMode terminationMode) {
        // The duration input is enabled only for TIMER. AUTOMATIC, MANUAL and any other value
        // through default disable it, and default checks radio_manual.
        switch (terminationMode) {
            case AUTOMATIC:
                mRadioGroup.check(R.id.radio_automatic);
                mDurationInputView.setEnabled(false);
                break;
            case TIMER:
                mRadioGroup.check(R.id.radio_timer);
                mDurationInputView.setEnabled(true);
                break;
            default:
                mRadioGroup.check(R.id.radio_manual);
                mDurationInputView.setEnabled(false);
        }
    }

    @Override
    public void showTerminationModeDuration(int time) {
        mDurationInputView.setDuration(time);
    }

    @Override
    public void finishAndOpenTadoLogin() {
        // Finishes this screen and then starts login from this activity, unlike openLoginActivity,
        // which keeps this screen and starts login from the application context.
        finish();
        TadoLoginActivity.startTadoLoginActivity(this);
    }

    @Override
    public void showErrorDurationInvalid(int min, int max) {
        // The error text comes from DurationFormatter and shows under the field on the
        // TextInputLayout until hideErrorDurationInvalid passes null.
        mDurationInputLayout.setError(DurationFormatter.getDurationNotInRangeError(this));
    }

    @Override
    public void hideErrorDurationInvalid() {
        mDurationInputLayout.setError(null);
    }

    @Override
    public void onQuestionAnswered(int questionId, int answer) {
        mPresenter.onQuestionAnswered(questionId);
    }

    @Override
    public void openAssignmentActivity(String locationUid, @Nullable String locationName) {
        // Started for a result so that onActivityResult receives the outcome under
        // REQUEST_CODE_ASSIGNMENT; locationName may be null.
        startActivityForResult(
                TadoZoneAssignmentActivity.createIntent(this, locationUid, locationName),
                REQUEST_CODE_ASSIGNMENT);
    }

    @Override
    public void openLoginActivity() {
        TadoLoginActivity.startTadoLoginActivity(this.getApplicationContext());
    }

    private void configureRecyclerView(final RecyclerView recyclerView, final View empty) {
        // Sets a vertical, non-reversed list with nested scrolling turned off.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new ListCardItemDivider(this, R.dimen.list_card_divider_offset_basic, R.dimen
                .list_card_divider_height, R.color.list_card_divider));

        // With the item animator removed, the RecyclerView does not animate row changes itself;
        // the parent's LayoutTransition set below animates layout changes among the parent's
        // children.
        recyclerView.setItemAnimator(null);

        // LayoutTransition enables APPEARING, DISAPPEARING, CHANGE_APPEARING and
        // CHANGE_DISAPPEARING by default. CHANGING is off by default, so enabling it also animates
        // children whose layout changes for other reasons. The RecyclerView's parent must be a
        // ViewGroup for the cast that follows.
        final LayoutTransition transition = new LayoutTransition();
        transition.enableTransitionType(LayoutTransition.CHANGING);
        transition.enableTransitionType(LayoutTransition.APPEARING);
        transition.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        transition.enableTransitionType(LayoutTransition.DISAPPEARING);
        transition.enableTransitionType(LayoutTransition.CHANGE_APPEARING);

        ((ViewGroup) recyclerView.getParent()).setLayoutTransition(transition);
    }

    private void setOnItemClickListener(RecyclerView recyclerView,
                                        ListDelegationAdapter<List<VirtualDeviceAdapter.VirtualDevice>> adapter,
                                        AbstractListCardView.OnItemClickListener<VirtualDeviceAdapter.VirtualDevice>
                                                listener) {
        // Each click is resolved against the adapter's items at click time, so positions follow
        // the latest setItems call; a position outside that list makes get throw.
        recyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(this, (clickedView, position) -> {
            final VirtualDeviceAdapter.VirtualDevice item = adapter.getItems().get(position);
            listener.onItemClick(clickedView, item, position);
        }));
    }

    @OnClick(R.id.menu_anchor)
    void openPopupMenu() {
        // Opens the popup from the menu_anchor view, aligned to its end edge.
        final PopupMenu popup = new PopupMenu(this, mMenuAnchor, Gravity.END);
        popup.getMenu().add(0, R.id.menu_delete, 0, R.string.tado_account_disconnect_tado_menu_item);
        // The menu holds a single item, so any click is handled as disconnecting and goes to
        // onRemoveSystem.
        popup.setOnMenuItemClickListener(item -> {
            mPresenter.onRemoveSystem();
            return true;
        });
        popup.show();
    }

    @Override
    public void onDatabaseUpdateStarted() {
        super.onDatabaseUpdateStarted();

        // After the base class handling runs, closes any open question dialog when a database
        // update starts.
        QuestionDialogFragment.dismissAllowingStateLoss(getSupportFragmentManager());
    }

    @Override
    protected boolean shouldShowConnectionError() {
        return true;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {

    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tado_account;
    }

    @Override
    protected boolean shouldShowDatabaseUpdateInProgress() {
        return false;
    }

    @OnClick(R.id.sync_button)
    public void syncTado() {
        // The sync button forwards straight to the presenter; whether it can be pressed is set
        // through enableTadoSync.
        mPresenter.onSyncTado();
    }
}
