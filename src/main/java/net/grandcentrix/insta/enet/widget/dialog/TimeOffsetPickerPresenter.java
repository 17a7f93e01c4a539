/*
 * Holds the logic behind the time offset dialog. It maps NumberPicker indices to signed minute
 * offsets, keeps the current index and formats the texts shown by the view. The fragment must call
 * setAstroMode, then attachView, onConfigurePicker and onStart in that order. The button callbacks
 * added by onCreateDialog read the listener from the view and report the astro mode together with
 * the offset.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.content.DialogInterface;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;
import android.widget.NumberPicker;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetAstroMode;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.AstroModeFormatter;

class TimeOffsetPickerPresenter extends AbstractPresenter<TimeOffsetPickerView> {

    static final int PICKABLE_INCREMENT_MINUTES = 5;

    // total span: -2 hours .. 2 hours
    static final int PICKABLE_RANGE_MINUTES = 4 * 60;

    /**
     * 240 / 5 = 48 steps, so the picker spans indices 0..48: 49 values, with index 24 at offset 0.
     */
    private static final int TOTAL_PICKER_STEPS = PICKABLE_RANGE_MINUTES / PICKABLE_INCREMENT_MINUTES;

    private EnetAstroMode mAstroMode;

    /**
     * Starts at 24, which is offset 0. The value survives onStop/onStart while the fragment keeps
     * the same presenter, and onConfigurePicker restores the picker to it.
     */
    private int mCurrentPickerIndex = TOTAL_PICKER_STEPS / 2;

    @Inject
    TimeOffsetPickerPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    protected void onStart() {
        if (mAstroMode == null) {
            throw new IllegalStateException("AstroMode must not be null. Call #setAstroMode before #onStart!");
        }

        // NumberPicker.setValue does not invoke the value-change listener, so the initial offset
        // text is pushed here explicitly.
        onPickedIndexChanged(mCurrentPickerIndex);

        mView.showAstroModeName(AstroModeFormatter.format(mView, mAstroMode));
    }

    @VisibleForTesting
    void onCancel(DialogInterface dialog, int which) {
        if (mView.getListener() != null) {
            mView.getListener().onCancel(dialog);
        }
    }

    // passes the selected offset in minutes to the listener
    @VisibleForTesting
    void onClickPositive(DialogInterface dialog, int which) {
        if (mView.getListener() != null) {
            int minutes = pickerIndexToTimeOffset(mCurrentPickerIndex);
            mView.getListener().onTimeOffsetSelected(mAstroMode, minutes);
        }
    }

    void onConfigurePicker(final NumberPicker numberPicker) {
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(TOTAL_PICKER_STEPS);
        // Labels each cell with its signed minute offset instead of the raw index.
        numberPicker.setFormatter(index -> {
            int timeOffset = pickerIndexToTimeOffset(index);
            return mView.getString(R.string.timer_dialog_timeoffset_picker_cell_text, timeOffset);
        });
        numberPicker.setOnValueChangedListener(
                (NumberPicker picker, int oldVal, int newVal) -> onPickedIndexChanged(newVal));

        numberPicker.setValue(mCurrentPickerIndex);
    }

    AlertDialog.Builder onCreateDialog(AlertDialog.Builder builder) {
        builder.setNegativeButton(R.string.generic_cancel, this::onCancel)
                .setPositiveButton(R.string.generic_ok, this::onClickPositive)
                .setTitle(R.string.timer_dialog_timeoffset_title);
        return builder;
    }

    @VisibleForTesting
    void onPickedIndexChanged(final int pickerIndex) {
        mCurrentPickerIndex = pickerIndex;
        int minutes = pickerIndexToTimeOffset(mCurrentPickerIndex);

        mView.showTimeDiffText(AstroModeFormatter.formatDialog(mView, minutes));
    }

    void setAstroMode(final EnetAstroMode mode) {
        mAstroMode = mode;
    }

    /**
     * Centres the range on zero: index 0 gives (0 - 24) * 5 = -120, index 25 gives +5, and index
     * 48 gives +120.
     */
    private static int pickerIndexToTimeOffset(int pickerIndex) {
        return (pickerIndex - (TOTAL_PICKER_STEPS / 2)) * PICKABLE_INCREMENT_MINUTES;
    }
}
