/*
 * Hosts the astro-mode time offset picker as a passive view: the fragment inflates
 * dialog_astro_mode, binds its widgets and leaves all logic to TimeOffsetPickerPresenter. The
 * astro mode travels in the arguments, and onCreateDialog hands it to the presenter before
 * onStart. In onStart the presenter is attached, configures the NumberPicker and pushes the
 * initial texts back through showAstroModeName and showTimeDiffText. The presenter's button
 * handlers reach OnTimeOffsetSelectedListener through getListener, and onStop detaches the
 * presenter.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetAstroMode;

/**
 * Dialog allowing the user to configure an astro mode trigger time.
 */
public class TimeOffsetPickerDialogFragment
        extends AbstractDialogFragment<TimeOffsetPickerDialogFragment.OnTimeOffsetSelectedListener>
        implements TimeOffsetPickerView {

    private static final String ARG_ASTRO_MODE = "astro_mode";

    @BindView(R.id.number_picker)
    NumberPicker mNumberPicker;

    @Inject
    TimeOffsetPickerPresenter mPresenter;

    @BindView(R.id.timediff_text)
    TextView mTimeDiffTextView;

    @BindView(R.id.astromode_name)
    TextView mAstroModeName;

    /**
     * Rejects null and NONE when the arguments are built. A null mode would otherwise only surface
     * as an IllegalStateException in the presenter's onStart.
     */
    public static Bundle argumentBundleFor(final EnetAstroMode astroMode) throws IllegalArgumentException {
        if (astroMode == null || astroMode == EnetAstroMode.NONE) {
            throw new IllegalArgumentException("astroMode must not be null or EnetAstroMode#NONE!");
        }
        final Bundle args = new Bundle();
        args.putSerializable(ARG_ASTRO_MODE, astroMode);
        return args;
    }

    public TimeOffsetPickerDialogFragment() {
        super(OnTimeOffsetSelectedListener.class);
    }

    @Override
    protected void handleInjection() {
        // Supplies mPresenter from the app component. It must have happened before onCreateDialog,
        // which uses the presenter first.
        App.component().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching must come first, because the picker formatter and the presenter's onStart both
        // call back into this view.
        mPresenter.attachView(this);
        mPresenter.onConfigurePicker(mNumberPicker);
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.detachView();
    }

    @Override
    public OnTimeOffsetSelectedListener getListener() {
        return mListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // onCreateDialog runs before onStart in the DialogFragment lifecycle, which meets the
        // presenter's rule that the mode is set before its onStart.
        mPresenter.setAstroMode(getArgAstroMode());

        final View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_astro_mode, null, false);
        ButterKnife.bind(this, view);

        AlertDialog.Builder b = new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog);
        b.setView(view);
        // The presenter adds the title and both buttons to the builder and returns the same
        // builder.
        return mPresenter.onCreateDialog(b).create();
    }

    @Override
    public void showAstroModeName(final String astroModeName) {
        mAstroModeName.setText(astroModeName);
    }

    public void showSingleInstance(final FragmentManager fragmentManager,
                                   final EnetAstroMode astroMode) {
        setArguments(argumentBundleFor(astroMode));
        showSingleInstance(fragmentManager);
    }

    @Override
    public void showTimeDiffText(final String timeDiffText) {
        mTimeDiffTextView.setText(timeDiffText);
    }

    private EnetAstroMode getArgAstroMode() {
        return (EnetAstroMode) getArgSerializable(ARG_ASTRO_MODE);
    }

    /**
     * Receives the astro mode and the chosen offset in minutes, from -120 to 120 in steps of 5.
     */
    public interface OnTimeOffsetSelectedListener extends DialogInterface.OnCancelListener {

        void onTimeOffsetSelected(final EnetAstroMode astroMode, final int timeDiffMinutes);
    }
}
