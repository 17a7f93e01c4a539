/*
 * Wraps the platform TimePickerDialog in a DialogFragment whose initial time comes from
 * showSingleInstance(fragmentManager, hour, minute). The chosen hour and minute are wrapped in an
 * EnetTriggerTime and passed to the listener. A cancel is forwarded to the listener's onCancel.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetTriggerTime;

public class TriggerTimePickerDialog
        extends AbstractDialogFragment<TriggerTimePickerDialog.OnTriggerTimeSelectedListener>
        implements TimePickerDialog.OnTimeSetListener {

    public static interface OnTriggerTimeSelectedListener extends DialogInterface.OnCancelListener {

        public void onTriggerTimeSelected(EnetTriggerTime triggerTime);
    }

    /**
     * Set only by showSingleInstance and not stored in the arguments; it stays 0 if the fragment
     * is shown another way.
     */
    private int mDefaultHour;

    private int mDefaultMinute;

    public TriggerTimePickerDialog() {
        super(OnTriggerTimeSelectedListener.class);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (mListener != null) {
            mListener.onCancel(dialog);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The last argument picks a 12- or 24-hour clock to match the device setting.
        return new TimePickerDialog(getContext(), R.style.AppTheme_Dialog, this, mDefaultHour, mDefaultMinute, DateFormat.is24HourFormat(getContext()));
    }

    @Override
    public void onTimeSet(final TimePicker view, final int hourOfDay, final int minute) {
        if (mListener != null) {
            mListener.onTriggerTimeSelected(new EnetTriggerTime(hourOfDay, minute));
        }
    }

    public void showSingleInstance(final FragmentManager fragmentManager, final int hour,
            final int minute) {
        // The defaults must be assigned before the dialog is shown, because onCreateDialog reads
        // these fields.
        mDefaultHour = hour;
        mDefaultMinute = minute;
        super.showSingleInstance(fragmentManager);
    }
}
