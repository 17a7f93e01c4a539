/*
 * Shows a dialog where the user picks a delay in minutes and seconds and returns it as total
 * seconds to an OnDeferredTimeSelectedListener. The delay is passed in the argument bundle.
 * onAttach injects the presenter, and onCreateDialog seeds the presenter and builds the dialog
 * around the inflated layout. onStart then attaches this view and lets the presenter configure
 * both pickers and the summary text. The presenter owns the selected values, and this fragment
 * only renders them and exposes the listener.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;

public class DeferredTimePickerDialogFragment
        extends AbstractDialogFragment<DeferredTimePickerDialogFragment.OnDeferredTimeSelectedListener>
        implements DeferredTimePickerView {

    /**
     * The positive button calls onDeferredTimeSelected with the total in seconds, and the negative
     * button calls the inherited onCancel.
     */
    public interface OnDeferredTimeSelectedListener extends DialogInterface.OnCancelListener {

        void onDeferredTimeSelected(int durationInSeconds);
    }

    private static final String ARG_DIALOG_PRESELECTED_DELAY = "arg_delay";

    @BindView(R.id.deferred_time_text)
    TextView mDeferredTimeTextView;

    @BindView(R.id.minutes_picker)
    MaterialNumberPicker mMinutesPicker;

    @BindView(R.id.seconds_picker)
    MaterialNumberPicker mSecondsPicker;

    /**
     * This has the same signature as the inherited title helper, so calling it through this class
     * hides that one. It stores only the delay and never a title. A negative delay is rejected
     * before any bundle is built.
     */
    @NonNull
    @SuppressLint("ResourceType")
    public static Bundle argumentBundleFor(final int delaySeconds) {
        if (delaySeconds < 0) {
            throw new IllegalArgumentException("delaySeconds must be 0 or larger");
        }
        Bundle args = new Bundle();
        args.putInt(ARG_DIALOG_PRESELECTED_DELAY, delaySeconds);
        return args;
    }

    @Inject
    DeferredTimePickerPresenter mPresenter;

    public DeferredTimePickerDialogFragment() {
        super(OnDeferredTimeSelectedListener.class);
    }

    @Override
    public OnDeferredTimeSelectedListener getListener() {
        return mListener;
    }

    @MainThread
    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        // This must run before onStart configures the pickers so that they open at the preselected
        // delay. With no arguments, getArgInt yields 0 and the dialog opens at zero.
        mPresenter.setTotalDelay(getArgDelaySeconds());

        final View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_deferred_time, null, false);
        ButterKnife.bind(this, view);

        final AlertDialog.Builder builder =
                new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog);
        builder.setView(view);
        return mPresenter.onCreateDialog(builder).create();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attach first, because the picker formatters and the text update in onStart read the
        // presenter's view.
        mPresenter.attachView(this);
        mPresenter.onConfigureMinutesPicker(mMinutesPicker);
        mPresenter.onConfigureSecondsPicker(mSecondsPicker);
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.detachView();
    }

    private int getArgDelaySeconds() {
        return getArgInt(ARG_DIALOG_PRESELECTED_DELAY);
    }

    @MainThread
    @Override
    public void selectDeferredTime(final int minutes, final int seconds) {
        mMinutesPicker.setValue(minutes);
        mSecondsPicker.setValue(seconds);
    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @MainThread
    @Override
    public void showDeferredTimeText(final String deferredTimeText) {
        mDeferredTimeTextView.setText(deferredTimeText);
    }

    /**
     * This replaces the arguments with just the delay and then shows the dialog under the class's
     * simple name. If a fragment with that tag is already in the manager, nothing is shown.
     */
    public void showSingleInstance(
            @NonNull final FragmentManager manager,
            final int delaySeconds) {

        setArguments(argumentBundleFor(delaySeconds));
        showSingleInstance(manager);
    }
}
