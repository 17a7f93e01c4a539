/*
 * Turns a duration given in seconds into hour and minute text in short or long unit form, using
 * format strings from resources. The public method splits the seconds and chooses which parts to
 * show; the private helpers fill one template each. The range error message formats the dialog's
 * minimum and maximum in the same way.
 */
package net.grandcentrix.insta.enet.util;

import android.content.Context;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.dialog.OverlayTerminationDialog;

/**
 * DurationFormatter formats duration in seconds (integer) to a string.
 */

public final class DurationFormatter {

    /**
     * @param duration duration in seconds
     * @param shortForm use short or long unit forms
     * @return Formatted text for duration in h and m
     */
    public static String getStringFromDuration(final Context context, int duration, final boolean shortForm) {

        // Integer division drops the remainder, so 5400 seconds gives 1 hour.
        int durationHours = duration / 3600;
        // Leftover seconds below a full minute are discarded: 5400 gives 30 minutes, and 59 gives
        // 0.
        int durationMinutes = (duration % 3600) / 60;

        // Under an hour only minutes are shown, which yields a zero-minute text for inputs under
        // 60 seconds.
        if (durationHours == 0) {
            return getMinutesFromDuration(context, durationMinutes, shortForm);
        }

        if (durationMinutes == 0) {
            return getHoursFromDuration(context, durationHours, shortForm);
        }

        // Both parts appear, joined by a space, only when hours and minutes are both non-zero.
        return getHoursFromDuration(context, durationHours, shortForm) + " " + getMinutesFromDuration(context, durationMinutes, shortForm);
    }


    private static String getHoursFromDuration(Context context, int durationHours, final boolean shortForm) {
        final String durationFormat = context.getString(shortForm ? R.string.duration_format_hours : R.string.duration_format_hours_long);
        return String.format(durationFormat, String.valueOf(durationHours));
    }


    private static String getMinutesFromDuration(Context context, int durationMinutes, final boolean shortForm) {
        final String durationFormat = context.getString(shortForm ? R.string.duration_format_minutes : R.string.duration_format_minutes_long);
        return String.format(durationFormat, String.valueOf(durationMinutes));
    }

    public static String getDurationNotInRangeError(final Context context) {
        // Both bounds use the short form, so they match the units shown elsewhere in the dialog.
        return context.getString(R.string.validation_error_not_in_range,
                getStringFromDuration(context, OverlayTerminationDialog.DURATION_INPUT_SECONDS_MIN, true),
                getStringFromDuration(context, OverlayTerminationDialog.DURATION_INPUT_SECONDS_MAX, true));
    }


}
