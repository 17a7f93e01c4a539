/*
 * Holds the selected minutes and seconds for the deferred time dialog and turns them into picker
 * setup, summary text and listener calls. The fragment seeds it with setTotalDelay and builds the
 * dialog buttons through onCreateDialog. After attachView it configures the pickers, whose change
 * listeners write back into the stored values and refresh the text.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.content.DialogInterface;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;
import android.widget.NumberPicker;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;
import net.grandcentrix.insta.enet.util.DeferredTimeFormatter;

class DeferredTimePickerPresenter extends AbstractPresenter<DeferredTimePickerView> {

    static final int MAX_PICKABLE_MINUTES = 60;

    private int mSelectedMinutes = 0, mSelectedSeconds = 0;

    @Inject
    DeferredTimePickerPresenter(final DataManager dataManager) {
        super(dataManager);
    }

    @Override
    protected void onStart() {
        updateDeferredTimeTimeText();
    }

    @VisibleForTesting
    void onCancel(final DialogInterface dialog, final int which) {
        // The listener is optional; without one, the cancel click does nothing here.
        if (mView.getListener() != null) {
            mView.getListener().onCancel(dialog);
        }
    }

    @VisibleForTesting
    void onClickPositive(final DialogInterface dialog, final int which) {
        if (mView.getListener() != null) {
            // Converts back to total seconds, so 2 minutes 5 seconds gives 2 * 60 + 5 = 125. The
            // largest pickable value is 60 * 60 + 59 = 3659.
            mView.getListener().onDeferredTimeSelected(mSelectedMinutes * 60 + mSelectedSeconds);
        }
    }

    void onConfigureMinutesPicker(final NumberPicker minutesPicker) {
        minutesPicker.setMinValue(0);
        minutesPicker.setMaxValue(MAX_PICKABLE_MINUTES);
        minutesPicker.setFormatter(
                value -> DeferredTimeFormatter.formatMinutesShort((ResourceProvidingView) mView, value));
        minutesPicker.setOnValueChangedListener(
                (picker, oldVal, newVal) -> onMinutesChanged(newVal));
        // Applied after the bounds and the listener so the picker shows the stored selection. That
        // selection survives a stop and restart because it lives in this presenter.
        minutesPicker.setValue(mSelectedMinutes);
    }

    void onConfigureSecondsPicker(final NumberPicker secondsPicker) {
        secondsPicker.setMinValue(0);
        secondsPicker.setMaxValue(59);
        secondsPicker.setFormatter(
                value -> DeferredTimeFormatter.formatSecondsShort((ResourceProvidingView) mView, value));
        secondsPicker.setOnValueChangedListener(
                (picker, oldVal, newVal) -> onSecondsChanged(newVal));
        secondsPicker.setValue(mSelectedSeconds);
    }

    AlertDialog.Builder onCreateDialog(AlertDialog.Builder builder) {
        return builder
                .setNegativeButton(R.string.generic_cancel, this::onCancel)
                .setPositiveButton(R.string.generic_ok, this::onClickPositive)
                .setTitle(R.string.conjunction_dialog_deferred_time_title);

    }

    @VisibleForTesting
    void onMinutesChanged(final int newValue) {
        mSelectedMinutes = newValue;
        updateDeferredTimeTimeText();
    }

    void onSecondsChanged(final int newValue) {
        mSelectedSeconds = newValue;
        updateDeferredTimeTimeText();
    }

    /**
     * Splits a total into picker values: 125 seconds gives 125 / 60 = 2 minutes and 125 % 60 = 5
     * seconds.
     */
    void setTotalDelay(int totalDelay) {
        this.mSelectedMinutes = totalDelay / 60;
        this.mSelectedSeconds = totalDelay % 60;
    }

    /**
     * This needs an attached view, since it is called from onStart and from the picker change
     * callbacks.
     */
    private void updateDeferredTimeTimeText() {
        final String formattedDeferredTime =
                DeferredTimeFormatter.formatMinutesAndSeconds(mView, mSelectedMinutes,
                        mSelectedSeconds);
        mView.showDeferredTimeText(formattedDeferredTime);
    }
}
