/*
 * Shows a weekday selection dialog whose content and callbacks are built by
 * WeekdayPickerPresenter. The initially selected weekdays travel as a serializable ArrayList in
 * the arguments. onCreateDialog hands them to the presenter together with a themed builder. The
 * presenter's view is the OnWeekdaysSelectedListener itself, attached in onListenerAttached, and
 * onStart only forwards to the presenter.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetWeekday;

public class WeekdayPickerDialogFragment
        extends AbstractDialogFragment<WeekdayPickerDialogFragment.OnWeekdaysSelectedListener> {

    private static final String ARG_SELECTED_WEEKDAYS = "arg_selected_weekdays";

    @Inject
    WeekdayPickerPresenter mPresenter;

    public WeekdayPickerDialogFragment() {
        super(OnWeekdaysSelectedListener.class);
    }

    public static Bundle argumentBundleFor(List<EnetWeekday> selectedWeekdays) {
        final Bundle args = new Bundle();
        // Copies the selection into an ArrayList because putSerializable needs a Serializable type
        // and a List need not be one. The copy also keeps later changes to the caller's list out
        // of the arguments. A null list throws NullPointerException here.
        args.putSerializable(ARG_SELECTED_WEEKDAYS, new ArrayList<>(selectedWeekdays));
        return args;
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder b = new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog);
        return mPresenter.onCreateDialog(b, getArgSelectedWeekdays()).create();
    }

    public void showSingleInstance(final FragmentManager fragmentManager,
            final List<EnetWeekday> selectedWeekdays) {
        setArguments(argumentBundleFor(selectedWeekdays));
        showSingleInstance(fragmentManager);
    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @Override
    protected void onListenerAttached(final OnWeekdaysSelectedListener listener) {
        // The listener itself serves as the presenter's view, so the presenter reports the
        // selection straight to it.
        mPresenter.attachView(listener);
    }

    private List<EnetWeekday> getArgSelectedWeekdays() {
        final List<EnetWeekday> enetWeekdays =
                (List<EnetWeekday>) getArgSerializable(ARG_SELECTED_WEEKDAYS);
        // A missing argument, as when the fragment is shown without argumentBundleFor, yields an
        // empty list, so the presenter always receives a non-null selection.
        return enetWeekdays == null ? (new ArrayList<>()) : enetWeekdays;
    }

    public interface OnWeekdaysSelectedListener extends DialogInterface.OnCancelListener {

        public void onWeekdaysSelected(List<EnetWeekday> selectedWeekdays);
    }
}
